/*
 * A RecyclerView adapter for the ranking table. Position 0 is always drawn as a header with fixed
 * captions. Every later position shows its own index as the rank, the user name (or "-" when the
 * name is empty) and the power value. Any row whose user_phone equals the phone passed in gets a
 * half-transparent background, so the current user stands out.
 */
package com.evrevex.lichlotter.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.entity.GameRankingEntity
import com.evrevex.lichlotter.utils.StringUtils

class OracleRankingAdapter(private val ctx: BaseActivity<*>,private val user_phone:String,private val list:MutableList<GameRankingEntity>):RecyclerView.Adapter<OracleRankingAdapter.ViewHolder>() {
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tv_rank: TextView = view.findViewById(R.id.tv_rank)
        val tv_name: TextView = view.findViewById(R.id.tv_name)
        val tv_power: TextView = view.findViewById(R.id.tv_power)
        val ll_bg: LinearLayout = view.findViewById(R.id.ll_bg)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_ranking,parent,false)
        return ViewHolder(view)    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The entity is read even for position 0. The list must therefore have an element at index
        // 0 standing in for the header, and that element's phone still takes part in the highlight
        // check below.
        val entity = list[position]
        // The first row is the table header
        if (position == 0){
            holder.tv_rank.text = "名次"
            holder.tv_name.text = "昵称"
            holder.tv_power.text = "神谕力"
        }else{
            if (StringUtils.isNotEmpty(entity.user_name)){
                // The rank comes from the position itself because the header takes index 0.
                // Position 1 shows "#1", position 2 shows "#2", and so on.
                holder.tv_rank.text = "#${position}"
                holder.tv_name.text = entity.user_name
                holder.tv_power.text = entity.power.toString()
            }else{
                holder.tv_rank.text = "#${position}"
                holder.tv_name.text = "-"
                holder.tv_power.text = entity.power.toString()
            }
        }
        // Highlight the current user's row
        if (user_phone == entity.user_phone){
            holder.ll_bg.setBackgroundColor(ctx.getColor(R.color.color_half_transparent))
        }else{
            holder.ll_bg.setBackgroundColor(ctx.getColor(R.color.color_transparent))
        }
    }

    override fun getItemCount(): Int = list.size
}
