/*
 * Shows the logged-in user's profile stats and lets the user change the nickname. initViews
 * fetches the profile once and attaches a rename dialog to the nickname view; the dialog's confirm
 * callback posts the new name. Both requests send the phone number stored under
 * SpKey.LOGIN_USER_PHONE.
 */
package com.evrevex.lichlotter.fragment

import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.FragmentOracleMeBinding
import com.evrevex.lichlotter.dialog.OracleChangeNameDialog
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.GameMeInfoEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils

class OracleMeFragment : BaseFragment<FragmentOracleMeBinding>(FragmentOracleMeBinding::inflate) {

    override fun initViews() {
        initMeInfo()
        binding.tvNickname.setOnClickListener {
            OracleChangeNameDialog(ctx, object : OracleChangeNameDialog.Listener{
                override fun confirm(name: String) {
                    handleChangeName(name)
                }
            }).show()
        }
    }

    /**
     * The response body becomes the displayed nickname; an empty body leaves the current name
     * unchanged, and a failure shows the server message.
     */
    fun handleChangeName(name: String) {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_WORLD_CHANGE_NAME)
            .add("user_phone", phone)
            .add("nickname", name)
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    if (result.isNotEmpty()) {
                        binding.tvNickname.text = result
                    }
                }

                override fun fail(msg: String) {
                    showToast(msg)
                }
            })
    }

    /**
     * The result goes through EntityUtils.handleResult into a GameMeInfoEntity before display; on
     * failure nothing changes, so the views keep their layout text.
     */
    private fun initMeInfo() {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_WORLD_ME_INFO)
            .add("user_phone", phone)
            .post(object : HttpUtils.Listener{
                override fun success(result: String) {
                    val entity = EntityUtils.handleResult(result, GameMeInfoEntity::class.java)
                    handleEntityView(entity)
                }

                override fun fail(msg: String) {

                }
            })
    }

    /**
     * Copies five fields to their views, converting the four numeric ones with toString.
     */
    private fun handleEntityView(entity: GameMeInfoEntity) {
        binding.tvNickname.text = entity.user_name
        binding.tvCardCount.text = entity.user_cards.toString()
        binding.tvPower.text = entity.user_power.toString()
        binding.tvSpiritPoints.text = entity.spirit_points.toString()
        binding.tvSoulPoints.text = entity.soul_points.toString()
    }

}
