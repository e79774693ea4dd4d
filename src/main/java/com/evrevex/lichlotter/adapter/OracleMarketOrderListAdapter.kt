/*
 * A RecyclerView adapter for market orders. Each row loads a rounded border, a role image chosen
 * by card type and a level image chosen by card level through Picasso, then shows the card name
 * and price. The action button's label depends on listType. A tap reports only the row position to
 * the caller's Listener, which decides what buying or removing means.
 */
package com.evrevex.lichlotter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.entity.GameOrderEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

/**
 * listType is compared with the exact string "buy". Any other value, including a different letter
 * case, gets the second label.
 */
class OracleMarketOrderListAdapter(private val ctx: BaseActivity<*>,private val listType:String,private val list:MutableList<GameOrderEntity>,private val listener:Listener): RecyclerView.Adapter<OracleMarketOrderListAdapter.ViewHolder>() {
    /**
     * The listener receives only the position, so it must look the order up in a list that matches
     * this adapter's.
     */
    interface Listener{
        fun onItemClick(position:Int)
    }
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val iv_role: ImageView = view.findViewById(R.id.iv_role)
        val iv_border: ImageView = view.findViewById(R.id.iv_border)
        val iv_level: ImageView = view.findViewById(R.id.iv_level)
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val tv_price: TextView = view.findViewById(R.id.tv_price)
        val tv_buy: TextView = view.findViewById(R.id.tv_buy)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_order,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = list[position]
        // A new transformation is built on every bind and shared by the border and role loads, so
        // both images are rounded the same way.
        val roundTransformation = RoundTransformation()
        val roleImage = GameUtils.getRoleImageUrl(entity.order_card_type)
        val levelImage = GameUtils.getLevelImage(entity.order_card_level)
        // The border is a local mipmap resource. The role and level images come from GameUtils
        // lookups keyed by the order's card type and level.
        Picasso.get().load(R.mipmap.oracle_card_border).transform(roundTransformation).into(holder.iv_border)
        Picasso.get().load(roleImage).transform(roundTransformation).into(holder.iv_role)
        Picasso.get().load(levelImage).into(holder.iv_level)
        holder.tv_name.text = entity.order_card_name
        holder.tv_price.text = entity.order_price.toString()
        // The lambda keeps the position from this bind. Inserting or removing rows without
        // rebinding would leave it pointing at a different index.
        holder.tv_buy.setOnClickListener { listener.onItemClick(position) }
        // The label is set on every bind because recycled holders may come from rows of the other
        // list type.
        if (listType == "buy"){
            holder.tv_buy.text = "购买"
        }else{
            holder.tv_buy.text = "下架"
        }
    }

    override fun getItemCount(): Int = list.size

}
