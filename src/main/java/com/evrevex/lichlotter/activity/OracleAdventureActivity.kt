/*
 * Replays a battle whose steps come from the adventure endpoint. Both card lists are copied into
 * list01 and list02, and every history step is scheduled on one main-thread handler, 1400 ms
 * apart. Even steps animate side one and then update side two's HP; odd steps do the reverse.
 * After the last step a dialog shows the win or loss, and confirming it closes the screen.
 */
package com.evrevex.lichlotter.activity

import android.os.Handler
import android.os.Looper
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityOracleAdventureBinding
import com.evrevex.lichlotter.dialog.OracleAlertDialog
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.GameBattleHistoryEntity
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleAdventureActivity : BaseActivity<ActivityOracleAdventureBinding>(ActivityOracleAdventureBinding::inflate) {
    override fun initViews() {
        initBg()
        initAdventureData()
    }

    private fun refreshRoleListView(entity: GameBattleHistoryEntity) {
        val history = entity.history
        binding.rlv01.setList(list01,2)
        binding.rlv02.setList(list02,3)
        // All steps are scheduled at once with delays measured from now instead of chained; for
        // example, index 3 starts at 4200 ms.
        history.forEachIndexed { index, gameBattleHistoryItemEntity ->
            if(index%2==0){
                handler.postDelayed({
                    binding.rlv01.playBattle(gameBattleHistoryItemEntity.role)
                    handler.postDelayed({
                        // The step's hp is shown against entity.hp02 as the total.
                        val hp =  gameBattleHistoryItemEntity.hp.toString() + " / " + entity.hp02.toString()
                        binding.tvProgress02.text = hp
                        // A zero total shows a full bar, which also avoids dividing by zero.
                        if(entity.hp02==0){
                            binding.pbHp02.progress = 100
                        }else{
                            // Integer percentage: hp 37 of 120 gives 3700 / 120 = 30.
                            val progress = gameBattleHistoryItemEntity.hp * 100 / entity.hp02
                            binding.pbHp02.progress = progress
                        }
                    },400)
                },(index*1400).toLong())
            }else{
                handler.postDelayed({
                    binding.rlv02.playBattle(gameBattleHistoryItemEntity.role)
                    handler.postDelayed({
                        val hp =  gameBattleHistoryItemEntity.hp.toString() + " / " + entity.hp01.toString()
                        binding.tvProgress01.text = hp
                        if(entity.hp01==0){
                            binding.pbHp01.progress = 100
                        }else{
                            val progress = gameBattleHistoryItemEntity.hp * 100 / entity.hp01
                            binding.pbHp01.progress = progress
                        }
                    },400)
                },(index*1400).toLong())
            }
            // Called for every step but acts only on the last.
            handleAdventureResult(index,entity)
        }
    }

    private fun handleAdventureResult(index: Int, entity: GameBattleHistoryEntity) {
        val win = entity.win
        // With an empty history no index matches, so no dialog appears and the screen stays open.
        if(index==entity.history.size-1){
            var str = "冒险失败"
            if(win)str = "冒险胜利，获得灵息"
            // Fires one 1400 ms slot after the last step starts; five steps give 4*1400+1400 =
            // 7000 ms.
            handler.postDelayed({
                OracleAlertDialog(ctx,str,object : OracleAlertDialog.Listener{
                    override fun confirm() {
                        finish()
                    }
                }).show()
            },(index*1400+1400).toLong())
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun onPause() {
        super.onPause()
        // Pausing drops the queued steps and the result dialog, and nothing schedules them again
        // on resume.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    private fun initAdventureData() {
        val phone = SpUtils.getString(ctx,SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx,AppConfig.API_GAME_WORLD_ADVENTURE)
            .add("user_phone",phone)
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    val entity = EntityUtils.handleResult(result, GameBattleHistoryEntity::class.java)
                    list01.clear()
                    list02.clear()
                    list01.addAll(entity.list01)
                    list02.addAll(entity.list02)
                    refreshRoleListView(entity)
                }

                override fun fail(msg: String) {
                    showToast(msg)
                    // A failed request shows the message and closes the screen, since there is no
                    // battle to replay.
                    finish()
                }
            })
    }

    private fun initBg() {
        val randomOracleBg = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(randomOracleBg)
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }


    /**
     * Cleared and refilled on each successful response before being passed to the role views.
     */
    val list01 = arrayListOf<GameCardEntity>()
    val list02 = arrayListOf<GameCardEntity>()
}
