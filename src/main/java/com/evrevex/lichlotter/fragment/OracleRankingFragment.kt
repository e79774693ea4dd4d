/*
 * Shows the world ranking in a one-column list and the current user's place in it. initViews
 * builds the adapter over the shared list, passing it the stored login phone, then posts the
 * ranking request. On success the list is rebuilt as one blank entry followed by the parsed
 * rankings, the adapter is refreshed and updateMyRank labels the user's rank. Because the blank
 * entry sits at index 0, each ranked entry's list index equals its 1-based rank.
 */
package com.evrevex.lichlotter.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evrevex.lichlotter.adapter.OracleRankingAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentOracleRankingBinding
import com.evrevex.lichlotter.entity.GameRankingEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleRankingFragment: BaseFragment<FragmentOracleRankingBinding>(FragmentOracleRankingBinding::inflate) {

    lateinit var adapter: OracleRankingAdapter
    val list = ArrayList<GameRankingEntity>()

    override fun initViews() {
        val my_phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        this.adapter = OracleRankingAdapter(ctx, my_phone, list)
        binding.rvList.layoutManager = GridLayoutManager(ctx, 1)
        binding.rvList.adapter = adapter
        initRankingList()
    }

    private fun initRankingList() {
        val user_phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_WORLD_RANKING)
            .add("user_phone", user_phone)
            .post(object: HttpUtils.Listener {
                override fun success(result: String) {
                    val rankings = Gson().fromJson<List<GameRankingEntity>>(
                        result,
                        object: TypeToken<List<GameRankingEntity>>() {}.type
                    )
                    this@OracleRankingFragment.list.clear()
                    // The blank entry takes index 0, so the first parsed ranking lands at index 1
                    // and is shown as "#1".
                    this@OracleRankingFragment.list.add(GameRankingEntity())
                    this@OracleRankingFragment.list.addAll(rankings)
                    adapter.notifyDataSetChanged()
                    updateMyRank()
                }
                // On failure the list and the rank text keep whatever they held before.
                override fun fail(msg: String) {

                }
            })
    }


    private fun updateMyRank() {
        val user_phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        // Stays -1 when no entry matches; if several entries match, the last one's index wins.
        var rank: Int = -1
        this.list.forEachIndexed { index: Int, entity: GameRankingEntity ->
            if (user_phone == entity.user_phone) {
                rank = index
            }
        }
        // Requiring rank > 0 leaves out the blank entry at index 0; e.g. a match at index 3 shows
        // "#3".
        binding.tvMyRank.text = if (rank > 0) ("我的名次：#"+rank) else "暂无名次"
    }



}
