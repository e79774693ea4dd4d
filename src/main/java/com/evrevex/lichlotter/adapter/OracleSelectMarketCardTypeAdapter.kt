/*
 * A RecyclerView adapter listing card-type names inside OracleSelectMarketCardTypeDialog. Row 0
 * shows its string unchanged, and later rows are prefixed with their position. A tap hands both
 * the position and the raw string back to the dialog's handleSelectCardType.
 */
package com.evrevex.lichlotter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.dialog.OracleSelectMarketCardTypeDialog

class OracleSelectMarketCardTypeAdapter(private val ctx: BaseActivity<*>,private val dialog:OracleSelectMarketCardTypeDialog,private val list:MutableList<String>): RecyclerView.Adapter<OracleSelectMarketCardTypeAdapter.ViewHolder>() {
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tv_name: TextView = view.findViewById(R.id.tv_name)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_select_market_card_type,parent,false)
        return ViewHolder(view)    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position==0){
            holder.tv_name.text = list[position]
        }else{
            // Only rows after the first are numbered. For example, position 3 holding "x" shows
            // "#3 x".
            holder.tv_name.text = "#$position ${list[position]}"
        }
        holder.tv_name.setOnClickListener {
            // The dialog receives the unprefixed string, not the displayed text.
            dialog.handleSelectCardType(position,list[position])
        }
    }

    override fun getItemCount(): Int = list.size
}
