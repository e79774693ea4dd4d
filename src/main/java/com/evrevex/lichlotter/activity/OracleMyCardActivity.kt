/*
 * Shows the signed-in user's cards in a three-column grid. initViews binds the adapter to the list
 * field once. onResume then refetches the cards every time the screen returns to the foreground,
 * so cards drawn or merged on other screens appear here.
 */
package com.evrevex.lichlotter.activity

import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.adapter.OracleCardListAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityOracleMyCardBinding
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleMyCardActivity : BaseActivity<ActivityOracleMyCardBinding>(ActivityOracleMyCardBinding::inflate) {
    lateinit var adapter:OracleCardListAdapter
    val list = ArrayList<GameCardEntity>()
    override fun initViews() {
        initBg()
        adapter = OracleCardListAdapter(ctx, list)
        binding.rvList.layoutManager = GridLayoutManager(this, 3)
        binding.rvList.adapter = adapter

    }

    /**
     * This runs on the first show as well as on every return, so each visit issues a new request.
     */
    override fun onResume() {
        super.onResume()
        initCardList()

    }

    private fun initCardList() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_CARD_LIST)
            .add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    // The response is parsed as a JSON array of cards, and its contents replace
                    // list in place so that the existing adapter sees them. A failed request
                    // leaves the old contents on screen.
                    val list =
                        Gson().fromJson<List<GameCardEntity>>(result, object : TypeToken<List<GameCardEntity>>() {}.type)
                    this@OracleMyCardActivity.list.clear()
                    this@OracleMyCardActivity.list.addAll(list)
                    adapter.notifyDataSetChanged()

                }

                override fun fail(msg: String) {
                }

            })
    }

    private fun initBg() {
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }

    override fun getTopBarTitle(): String{
        return "抽签"
    }
}
