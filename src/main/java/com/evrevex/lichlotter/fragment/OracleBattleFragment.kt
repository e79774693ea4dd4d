/*
 * One-column list of ten adventure levels around the player's current level, reloaded from the
 * server on every resume. The adapter and handleAdventureData share the same list: the response
 * refills it in place and then notifies the adapter. Tapping a row opens OracleAdventureActivity
 * with that row's level number.
 */
package com.evrevex.lichlotter.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.evrevex.lichlotter.activity.OracleAdventureActivity
import com.evrevex.lichlotter.adapter.OracleAdventureAdapter
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.IntentKey
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentOracleBattleBinding
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.GameAdventureEntity
import com.evrevex.lichlotter.entity.GameDataEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleBattleFragment() : BaseFragment<FragmentOracleBattleBinding>(FragmentOracleBattleBinding::inflate) {
    lateinit var adapter: OracleAdventureAdapter
    /**
     * The adapter holds this exact instance, so it is cleared and refilled in place and never
     * reassigned.
     */
    val list = ArrayList<GameAdventureEntity>()

    override fun initViews() {
        adapter = OracleAdventureAdapter(ctx, list, object : OracleAdventureAdapter.Listener {
            override fun onItemClick(position: Int) {
                val entity = list[position]
                handleClickAdventure(entity)
            }
        })
        binding.rvList.layoutManager = GridLayoutManager(ctx, 1)
        binding.rvList.adapter = adapter

    }

    override fun onResume() {
        super.onResume()
        // The data is fetched on every resume, so progress made in the adventure screen shows up
        // after returning.
        initAdventureData()
    }

    private fun initAdventureData() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        val http = HttpUtils(ctx, AppConfig.API_GAME_GET_USER_GAME_DATA)
                .add("user_phone", phone)
        http.post(object : HttpUtils.Listener {
            override fun success(result: String) {
                val entity = EntityUtils.handleResult(result, GameDataEntity::class.java)
                handleAdventureData(entity)
            }

            override fun fail(msg: String) {

            }
        })
    }

    private fun handleClickAdventure(entity: GameAdventureEntity) {
        // The level is passed as an int extra under IntentKey.ADVENTURE_LEVEL.
        ctx.startActivityWithInt(OracleAdventureActivity::class.java, IntentKey.ADVENTURE_LEVEL, entity.level)
    }

    private fun handleAdventureData(entity: GameDataEntity) {
        var currentLevel: Int = entity.adventure_level
        // A stored level of 0 is treated as 1, so a new player sees the first block.
        if (currentLevel == 0) {
            currentLevel += 1
        }
        // Show the block of ten levels containing the current one (level 0 is skipped)
        val start = currentLevel / 10 * 10
        // Integer division picks the block. For example, level 23 gives start 20 and end 29, and
        // level 1 gives start 0 and end 9.
        val end = start + 9
        list.clear()
        run {
            // Starting at 1 when start is 0 leaves out level 0, so the first block holds nine rows
            // (1–9) while every later block holds ten.
            var i = if (start == 0) {
                start + 1
            } else {
                start
            }
            while (i <= end) {
                val item = GameAdventureEntity(i, "Level-$i", currentLevel)
                list.add(item)
                ++i
            }
        }
        // The list is replaced wholesale, so a full dataset notification is used instead of
        // per-item updates.
        adapter.notifyDataSetChanged()
    }
}
