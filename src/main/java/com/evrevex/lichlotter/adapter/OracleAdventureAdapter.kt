/*
 * Lays out adventure levels as a zigzag of RecyclerView rows, one GameAdventureEntity per row,
 * with even positions using the left half and odd positions the right. Each bind first styles both
 * halves by whether the row's level equals its now value: the current level gets a bright icon and
 * a selector background, any other level a gray icon and a transparent background. It then picks
 * which half is visible and what text it shows. Last, it makes only the visible half of the
 * current level clickable. Taps are reported to the Listener with the bound position.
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
import com.evrevex.lichlotter.entity.GameAdventureEntity

class OracleAdventureAdapter(

    private val ctx: BaseActivity<*>,

    private val list: List<GameAdventureEntity>,

    private val listener: Listener

) : RecyclerView

.Adapter<OracleAdventureAdapter.ViewHolder>() {

    // Callback for a tap on a row; it receives the adapter position the row was bound at.
    interface Listener {

        fun onItemClick(position: Int)

    }

    class ViewHolder(

        view: View

    ) : RecyclerView.ViewHolder(view) {

        val ll_left: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_left)

        val ll_right: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_right)

        val tv_left: TextView = view.findViewById<TextView>(R.id.tv_left)

        val tv_right: TextView = view.findViewById<TextView>(R.id.tv_right)

        val iv_left: ImageView = view.findViewById<ImageView>(R.id.iv_left)

        val iv_right: ImageView = view.findViewById<ImageView>(R.id.iv_right)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v =

            LayoutInflater.from(parent.context).inflate(R.layout.item_list_adventure, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]

        // Both halves get a listener here. setOnClickListener also makes a view clickable, so the
        // isClickable settings further down must run after these calls, or every half would accept
        // taps.
        holder.ll_left.setOnClickListener {

            listener.onItemClick(position)

        }

        holder.ll_right.setOnClickListener {

            listener.onItemClick(position)

        }

        when (item.level == item.now) {

            true -> {

                holder.iv_left.setImageResource(R.mipmap.oracle_spirit_points)

                holder.iv_right.setImageResource(R.mipmap.oracle_spirit_points)

                holder.ll_left.setBackgroundResource(R.drawable.selector_half_transparent_20dp)

                holder.ll_right.setBackgroundResource(R.drawable.selector_half_transparent_20dp)

            }

            false -> {

                holder.iv_left.setImageResource(R.mipmap.oracle_spirit_gray)

                holder.iv_right.setImageResource(R.mipmap.oracle_spirit_gray)

                holder.ll_left.setBackgroundColor(ctx.getColor(R.color.color_transparent))

                holder.ll_right.setBackgroundColor(ctx.getColor(R.color.color_transparent))

            }

        }

        // Beyond the last level: the first extra row shows the completion note, later ones stay empty
        when (item.level > 462) {

            true -> {

                // Level 463 is the first row past 462. Only its right half shows, carrying the
                // completion note, and any higher level hides both halves.
                when (item.level == 463) {

                    true -> {

                        holder.ll_left.visibility = View.INVISIBLE

                        holder.ll_right.visibility = View.VISIBLE

                        holder.tv_right.text = "已完成所有冒险。"

                    }

                    false -> {

                        holder.ll_left.visibility = View.INVISIBLE

                        holder.ll_right.visibility = View.INVISIBLE

                    }

                }

            }

            false -> {

                // Sides alternate by position: position 0 shows on the left, 1 on the right, then
                // 2 on the left again.
                when (position % 2 == 0) {

                    true -> {

                        holder.ll_left.visibility = View.VISIBLE

                        holder.ll_right.visibility = View.INVISIBLE

                        holder.tv_left.text = list[position].level_string

                    }

                    false -> {

                        holder.ll_left.visibility = View.INVISIBLE

                        holder.ll_right.visibility = View.VISIBLE

                        holder.tv_right.text = list[position].level_string

                    }

                }

            }

        }

        // Only the current level is tappable, and only on its visible side. Every other row
        // ignores taps, even though its listeners stay set.
        when (item.level == item.now) {

            true -> {

                when (position % 2 == 0) {

                    true -> {

                        holder.ll_left.isClickable = true

                        holder.ll_right.isClickable = false

                    }

                    false -> {

                        holder.ll_left.isClickable = false

                        holder.ll_right.isClickable = true

                    }

                }

            }

            false -> {

                holder.ll_left.isClickable = false

                holder.ll_right.isClickable = false

            }

        }

    }

    override fun getItemCount(): Int {

        return list.size

    }

}
