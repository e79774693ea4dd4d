/*
 * Renders cards as merge candidates. It reuses the item_list_card layout and binds the border,
 * role picture, level badge and name the same way as the plain card list. A tap on the role
 * picture hands the tapped card and this adapter's type value to the hosting activity's
 * handleSelectedCards, which decides what the selection means. The adapter itself keeps no
 * selection state.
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
import com.evrevex.lichlotter.activity.OracleMergeActivity
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

/**
 * The type value is fixed for the adapter's lifetime and is only forwarded with each tap.
 */
class OracleCardMergeListAdapter(

    private val ctx: BaseActivity<*>,

    private val list: List<GameCardEntity>,

    private val type: Int

) : RecyclerView

.Adapter<OracleCardMergeListAdapter.ViewHolder>() {

    class ViewHolder(

        view: View

    ) : RecyclerView.ViewHolder(view) {

        val iv_role: ImageView = view.findViewById<ImageView>(R.id.iv_role)

        val iv_border: ImageView = view.findViewById<ImageView>(R.id.iv_border)

        val iv_level: ImageView = view.findViewById<ImageView>(R.id.iv_level)

        val tv_name: TextView = view.findViewById<TextView>(R.id.tv_name)

        val ll_bg: LinearLayout = view.findViewById<LinearLayout>(R.id.ll_bg)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v =

            LayoutInflater.from(parent.context).inflate(R.layout.item_list_card, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]

        val roundTransformation = RoundTransformation()

        val roleUrl = GameUtils.getRoleImageUrl(item.card_type)

        val levelImage = GameUtils.getLevelImage(item.card_level)

        Picasso.get().load(R.mipmap.oracle_card_border).transform(roundTransformation).into(holder.iv_border)

        Picasso.get().load(roleUrl).transform(roundTransformation).into(holder.iv_role)

        Picasso.get().load(levelImage).into(holder.iv_level)

        holder.tv_name.text = item.card_name

        holder.iv_role.setOnClickListener {

            // The tap is ignored unless the adapter was created with an OracleMergeActivity. The
            // is check smart-casts ctx, so handleSelectedCards can be called on it.
            when (ctx) {

                is OracleMergeActivity -> {

                    ctx.handleSelectedCards(item, type)

                }

            }

        }

    }

    // The row count follows the list given at construction. Changes to that list show on screen
    // only after a notify call on this adapter.
    override fun getItemCount(): Int {

        return list.size

    }

}
