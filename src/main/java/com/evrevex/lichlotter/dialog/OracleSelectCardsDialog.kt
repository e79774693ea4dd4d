/*
 * Shows the user's cards in a three-column grid. The adapter is built in the constructor over the
 * list field; initViews attaches it and then requests the card list with the login phone. On
 * success the JSON array is parsed with Gson, the list is replaced in place and the adapter is
 * notified; a failed request leaves the grid empty.
 */
package com.evrevex.lichlotter.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.adapter.OracleSelectCardAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleSelectCardsDialog : BaseDialog {

    /**
     * The adapter holds this same list object, so it must be cleared and refilled, never
     * reassigned.
     */
    val list: ArrayList<GameCardEntity> = ArrayList()
    val adapter: OracleSelectCardAdapter

    constructor(ctx: BaseActivity<*>) : super(ctx) {
        adapter = OracleSelectCardAdapter(ctx, list)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_oracle_select_cards
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)

        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(ctx, 3)
        rvList.adapter = adapter
        initCardList()
    }

    private fun initCardList() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_CARD_LIST)
            .add("user_phone", phone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    // The TypeToken keeps the element type, so Gson builds GameCardEntity objects
                    // rather than plain maps.
                    val newList: List<GameCardEntity> = Gson().fromJson(result, object : TypeToken<List<GameCardEntity>>() {}.type)

                    list.clear()
                    list.addAll(newList)
                    adapter.notifyDataSetChanged()
                }

                // No message is shown on failure.
                override fun fail(msg: String) {
                }

            })
    }

}
