/*
 * Shows an adventure's role cards as item_list_adventure_role rows. Each bind loads three images
 * through Picasso: a rounded border, the rounded role picture from GameUtils.getRoleImageUrl for
 * card_type, and the level badge from GameUtils.getLevelImage for card_level. It then writes the
 * card name. The rows have no click handling.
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
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

class OracleAdventureRoleAdapter(

    private val ctx: BaseActivity<*>,

    private val list: List<GameCardEntity>

) : RecyclerView

.Adapter<OracleAdventureRoleAdapter.ViewHolder>() {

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

            LayoutInflater.from(parent.context).inflate(R.layout.item_list_adventure_role, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]

        // One RoundTransformation is shared by the border and role loads, so both get the same
        // rounding.
        val roundTransformation = RoundTransformation()

        val roleUrl = GameUtils.getRoleImageUrl(item.card_type)

        val levelImage = GameUtils.getLevelImage(item.card_level)

        Picasso.get().load(R.mipmap.oracle_card_border).transform(roundTransformation).into(holder.iv_border)

        Picasso.get().load(roleUrl).transform(roundTransformation).into(holder.iv_role)

        // The level badge is loaded without the rounding transformation.
        Picasso.get().load(levelImage).into(holder.iv_level)

        holder.tv_name.text = item.card_name

    }

    override fun getItemCount(): Int {

        return list.size

    }

}
