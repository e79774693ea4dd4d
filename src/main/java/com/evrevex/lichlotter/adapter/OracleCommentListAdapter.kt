/*
 * A RecyclerView adapter that shows GameCommentEntity items in item_list_comment rows, read by
 * position from the list it was given. Each bind fills the id, author, text, time and reply count,
 * and sets a click listener on the content area. A tap opens OracleCommentActivity with the whole
 * entity as an Intent extra, but only for entities whose topic is 0.
 */
package com.evrevex.lichlotter.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.activity.OracleCommentActivity
import com.evrevex.lichlotter.constant.IntentKey
import com.evrevex.lichlotter.entity.GameCommentEntity

class OracleCommentListAdapter(private val ctx: BaseActivity<*>,private val list:MutableList<GameCommentEntity>):RecyclerView.Adapter<OracleCommentListAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tv_id: TextView = view.findViewById(R.id.tv_id)
        val tv_user_name: TextView = view.findViewById(R.id.tv_user_name)
        val tv_content: TextView = view.findViewById(R.id.tv_content)
        val tv_time: TextView = view.findViewById(R.id.tv_time)
        val tv_reply: TextView = view.findViewById(R.id.tv_reply)
        val ll_content: LinearLayout = view.findViewById(R.id.ll_content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_list_comment,parent,false)
        return ViewHolder(view)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val entity = list[position]
        // The id is shown with a leading '#'. For example, id 42 is shown as "#42".
        holder.tv_id.text = "#${entity.id}"
        holder.tv_user_name.text = entity.user_name
        holder.tv_content.text = entity.content
        holder.tv_time.text = entity.time_string
        // A reply count of 0 shows as blank text rather than "0". Both branches set the text
        // because holders are recycled, and a skipped branch would leave the previous row's count
        // visible.
        if (entity.reply==0){
            holder.tv_reply.text = ""
        }else{
            holder.tv_reply.text = entity.reply.toString()
        }

        // The listener captures the entity from this bind, and each rebind of the holder replaces
        // it. Taps on entities whose topic is not 0 do nothing.
        holder.ll_content.setOnClickListener {
            // Only top-level comments open the detail screen
            if (entity.topic==0){
                ctx.startActivity(Intent(ctx,OracleCommentActivity::class.java).apply {
                    // The entity is passed under IntentKey.COMMENT_DETAIL, so the detail screen
                    // must read it back with that same key.
                    putExtra(IntentKey.COMMENT_DETAIL,entity)
                })
            }
        }
    }

    override fun getItemCount(): Int = list.size
}
