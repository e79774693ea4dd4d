/*
 * Displays cards in item_list_card rows. Each bind loads through Picasso a rounded border, the
 * rounded role picture for card_type and a level badge for card_level, then writes the card name.
 * Tapping the role picture opens OracleCardDetailActivity and passes the whole GameCardEntity as
 * an extra under IntentKey.CARD_DETAIL, so the detail screen reads the card from its intent.
 */
package com.evrevex.lichlotter.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.activity.OracleCardDetailActivity
import com.evrevex.lichlotter.constant.IntentKey
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

class OracleCardListAdapter(

    private val ctx: BaseActivity<*>,

    private val list: List<GameCardEntity>

) : RecyclerView

.Adapter<OracleCardListAdapter.ViewHolder>() {

    class ViewHolder(

        view: View

    ) : RecyclerView.ViewHolder(view) {

        val iv_role: ImageView = view.findViewById<ImageView>(R.id.iv_role)

        val iv_border: ImageView = view.findViewById<ImageView>(R.id.iv_border)

        val iv_level: ImageView = view.findViewById<ImageView>(R.id.iv_level)

        val tv_name: TextView = view.findViewById<TextView>(R.id.tv_name)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v =

            LayoutInflater.from(parent.context).inflate(R.layout.item_list_card, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]

        // A new RoundTransformation is made on every bind and shared by the border and role loads.
        val roundTransformation = RoundTransformation()

        val roleUrl = GameUtils.getRoleImageUrl(item.card_type)

        val levelImage = GameUtils.getLevelImage(item.card_level)

        Picasso.get().load(R.mipmap.oracle_card_border).transform(roundTransformation).into(holder.iv_border)

        Picasso.get().load(roleUrl).transform(roundTransformation).into(holder.iv_role)

        Picasso.get().load(levelImage).into(holder.iv_level)

        holder.tv_name.text = item.card_name

        // The listener captures this bind's item. Rebinding the holder for another card replaces
        // the listener, so a tap opens the card currently shown.
        holder.iv_role.setOnClickListener {

            val intent = Intent(ctx, OracleCardDetailActivity::class.java)

            // Passing an object to putExtra needs GameCardEntity to be Serializable or Parcelable;
            // otherwise this call does not compile.
            intent.putExtra(IntentKey.CARD_DETAIL, item)

            ctx.startActivity(intent)

        }

    }

    override fun getItemCount(): Int {

        return list.size

    }

}
