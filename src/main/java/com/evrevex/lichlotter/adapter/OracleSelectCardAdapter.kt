/*
 * A RecyclerView adapter for choosing cards. Tapping a card's role image marks its position in the
 * selected map and rebinds that row. Selected rows draw at full opacity and the rest at half
 * opacity. When the map holds five positions, the matching cards are collected and passed to
 * OracleLotterActivity.confirmCards, but only if the hosting activity is that class.
 */
package com.evrevex.lichlotter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.activity.OracleLotterActivity
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

class OracleSelectCardAdapter(private val ctx: BaseActivity<*>,private val list: MutableList<GameCardEntity>): RecyclerView.Adapter<OracleSelectCardAdapter.ViewHolder>() {
/**
 * The keys are list positions, and the values are only ever set to true. The size counts distinct
 * tapped positions, so tapping the same card twice does not add to it.
 */
val selected:HashMap<Int,Boolean> = HashMap()
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val iv_role: ImageView = view.findViewById(R.id.iv_role)
        val iv_border: ImageView = view.findViewById(R.id.iv_border)
        val iv_level: ImageView = view.findViewById(R.id.iv_level)
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val ll_bg: LinearLayout = view.findViewById(R.id.ll_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_select_card,parent,false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = list[position]
        val roundTransformation = RoundTransformation()
        val roleImage = GameUtils.getRoleImageUrl(entity.card_type)
        val levelImage = GameUtils.getLevelImage(entity.card_level)
        Picasso.get().load(R.mipmap.oracle_card_border).transform(roundTransformation).into(holder.iv_border)
        Picasso.get().load(roleImage).transform(roundTransformation).into(holder.iv_role)
        Picasso.get().load(levelImage).into(holder.iv_level)
        holder.tv_name.text = entity.card_name
        // handleSelect runs before notifyItemChanged so that the rebind sees the new map entry and
        // switches the row to full opacity.
        holder.iv_role.setOnClickListener {
            handleSelect(position)
            notifyItemChanged(position)
        }
        // A missing key yields null, which is not equal to true, so an untapped card is drawn at
        // 0.5 alpha.
        if (selected[position]==true){
            holder.ll_bg.alpha = 1.0f
        }else{
            holder.ll_bg.alpha = 0.5f
        }
    }
    override fun getItemCount(): Int = list.size

    // Once five cards are picked, hand them to the lottery screen
    private fun handleSelect(position:Int){
        selected[position] = true
        // This is an exact check on five. It fires on the tap that adds the fifth distinct
        // position, and again on any later tap of an already selected card, since the size stays
        // at 5.
        if (selected.size==5){
            val selectList = ArrayList<GameCardEntity>()
            // HashMap key order is not tap order, so the cards in selectList may come out in a
            // different order from the one they were picked in.
            selected.keys.forEach {
                selectList.add(list[it])
            }
            // With any other host activity, the five cards are collected and then dropped.
            if (ctx is OracleLotterActivity){
                ctx.confirmCards(selectList)
            }
        }
    }
}
