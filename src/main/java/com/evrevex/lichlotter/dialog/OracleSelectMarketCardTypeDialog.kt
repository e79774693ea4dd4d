/*
 * Lets the user pick a card type from a one-column list whose first entry is "所有谕灵", followed by
 * role names. Names come from the JSON cached under ROLE_LIST_STRING when present; otherwise they
 * are fetched with the login phone and the raw response is cached for next time. The adapter
 * receives this dialog and reports a tap through handleSelectCardType, which passes the position
 * and name to the listener and closes.
 */
package com.evrevex.lichlotter.dialog

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.adapter.OracleSelectMarketCardTypeAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleSelectMarketCardTypeDialog : BaseDialog {

    private val listener: Listener
    /**
     * Shared with the adapter, so it is refilled in place; once loaded, position 0 is the "所有谕灵"
     * entry, so role i of the server list sits at position i + 1.
     */
    val list: ArrayList<String> = ArrayList()
    val adapter: OracleSelectMarketCardTypeAdapter

    constructor(ctx: BaseActivity<*>, listener: Listener) : super(ctx) {
        this.listener = listener
        adapter = OracleSelectMarketCardTypeAdapter(ctx, this, list)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_oracle_select_cards
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)

        val rvList = findViewById<RecyclerView>(R.id.rv_list)
        rvList.layoutManager = GridLayoutManager(ctx, 1)
        rvList.adapter = adapter
        initRoleList()
    }

    private fun initRoleList() {
        val cacheRoleListStr = SpUtils.getString(ctx, SpKey.ROLE_LIST_STRING)
        // The network is used only when the cached string is empty; a cached list is never
        // refreshed here.
        if (cacheRoleListStr.isNotEmpty()) {
            val newList: List<String> = Gson().fromJson(cacheRoleListStr, object : TypeToken<List<String>>() {}.type)

            list.clear()
            list.add("所有谕灵")
            list.addAll(newList)
            adapter.notifyDataSetChanged()
            return
        }

        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_ROLE_LIST)
            .add("user_phone", phone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    val newList: List<String> = Gson().fromJson(result, object : TypeToken<List<String>>() {}.type)

                    list.clear()
                    list.add("所有谕灵")
                    list.addAll(newList)
                    adapter.notifyDataSetChanged()

                    // 将谕灵数据缓存
                    SpUtils.saveString(ctx, SpKey.ROLE_LIST_STRING, result)
                }

                override fun fail(msg: String) {
                }

            })
    }


    fun handleSelectCardType(position: Int, name: String) {
        listener.onItemClick(position, name)
        dismiss()
    }


    interface Listener {

        fun onItemClick(position: Int, name: String)

    }

}
