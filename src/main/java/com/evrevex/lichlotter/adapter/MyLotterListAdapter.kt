/*
 * Shows each UserLotterItemEntity from the list held by BaseAdapter as one item_list_user_lotter
 * row, with the entity's toString() text in tv_text.
 */
package com.evrevex.lichlotter.adapter

import android.view.View
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.entity.UserLotterItemEntity
import java.util.ArrayList

class MyLotterListAdapter(

    list: ArrayList<UserLotterItemEntity>

) : BaseAdapter<UserLotterItemEntity>(

    list

) {

    override fun getLayoutId(): Int {

        return R.layout.item_list_user_lotter

    }

    override fun initViews(index: Int, view: View) {

        val item = list[index]

        val tv_text = view.findViewById<TextView>(R.id.tv_text)

        // Whatever toString() returns is shown as is, so its format alone decides the row text.
        tv_text.text = item.toString()

    }

}
