/*
 * Binds GameBookEntity entries into item_list_book rows. Each row shows the card's type number and
 * a name label. The picture depends on whether card_name is empty: an empty name gets the gray
 * placeholder card, and a non-empty one gets the role picture from GameUtils.getRoleImageUrl. Both
 * pictures are rounded by RoundTransformation through Picasso.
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
import com.evrevex.lichlotter.entity.GameBookEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

class OracleBookListAdapter(

    private val ctx: BaseActivity<*>,

    private val list: List<GameBookEntity>

) : RecyclerView

.Adapter<OracleBookListAdapter.ViewHolder>() {

    class ViewHolder(

        view: View

    ) : RecyclerView.ViewHolder(view) {

        val iv_role: ImageView = view.findViewById<ImageView>(R.id.iv_role)

        val tv_name: TextView = view.findViewById<TextView>(R.id.tv_name)

        val tv_type_id: TextView = view.findViewById<TextView>(R.id.tv_type_id)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v =

            LayoutInflater.from(parent.context).inflate(R.layout.item_list_book, parent, false)

        return ViewHolder(v)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]

        // Both branches set the same texts and visibility; only the image source differs.
        when (item.card_name.isEmpty()) {

            true -> {

                val roundTransformation = RoundTransformation()

                Picasso.get()

                    .load(R.mipmap.oracle_card_gray)

                    .transform(roundTransformation)

                    .into(holder.iv_role)

                // tv_type_id carries just the number, for example card_type 12 gives "#12".
                holder.tv_type_id.text = "#${item.card_type}"

                // With an empty name the label keeps its trailing spaces, so card_type 12 becomes
                // "#12   ".
                holder.tv_name.text = "#${item.card_type}   ${item.card_name}"

                holder.tv_name.visibility = View.VISIBLE

            }

            false -> {

                val roundTransformation = RoundTransformation()

                val roleUrl = GameUtils.getRoleImageUrl(item.card_type)

                Picasso.get()

                    .load(roleUrl)

                    .transform(roundTransformation)

                    .into(holder.iv_role)

                holder.tv_type_id.text = "#${item.card_type}"

                // A named card, such as type 12 named X, reads "#12   X".
                holder.tv_name.text = "#${item.card_type}   ${item.card_name}"

                holder.tv_name.visibility = View.VISIBLE

            }

        }

    }

    override fun getItemCount(): Int {

        return list.size

    }

}
