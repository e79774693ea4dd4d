/*
 * Opens the oracle section. Setup picks a random background, records ENTER_ORACLE, links three
 * tiles to their activities, and posts the stored phone number to the spirit-points claim
 * endpoint.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityLotter05Binding
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.utils.SpUtils

class Lotter05Activity : BaseActivity<ActivityLotter05Binding>(ActivityLotter05Binding::inflate) {
    override fun initViews() {
        initBg()
        // Saved as the text "true" through the string store, not as a boolean.
        SpUtils.saveString(ctx,SpKey.ENTER_ORACLE,"true")
        binding.rlSummon.setOnClickListener {
            startActivity(OracleSummonActivity::class.java)
        }
        binding.rlLotter.setOnClickListener {
            startActivity(OracleLotterActivity::class.java)
        }
        binding.rlWorld.setOnClickListener {
            startActivity(OracleWorldActivity::class.java)
        }
        initGameData()
    }

    private fun initGameData() {
        val phone = SpUtils.getString(ctx,SpKey.LOGIN_USER_PHONE)
        // Both the result and the failure of the claim are ignored, so nothing on this screen
        // waits on it, and a new claim is sent each time initViews runs.
        HttpUtils(ctx,AppConfig.API_GAME_CLAIM_SPIRIT_POINTS)
            .add("user_phone",phone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                }

                override fun fail(msg: String) {

                }
            })
    }

    private fun initBg() {
        val randomOracleBg = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(randomOracleBg)
    }

    override fun getTopBarTitle(): String {
        return "星辰之谕"
    }
}
