/*
 * Drives the summon screen: it shows the user's spirit and soul points and lets them draw a card.
 * onResume fetches the points into two cached fields and the two counters. Tapping summon checks
 * the cached spirit points and either opens a dialog or posts a draw request. A drawn card's
 * images load while the card back spins, then the face replaces the back and the points are
 * refetched. The mine button opens OracleMyCardActivity.
 */
package com.evrevex.lichlotter.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityOracleSummonBinding
import com.evrevex.lichlotter.dialog.OracleAlertDialog
import com.evrevex.lichlotter.entity.EntityUtils
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.entity.GameDataEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

class OracleSummonActivity : BaseActivity<ActivityOracleSummonBinding>(ActivityOracleSummonBinding::inflate) {
    /**
     * These cache the last successful fetch. They stay at 0 until the first response arrives, so a
     * summon tap before then takes the dialog path.
     */
    var nowSpiritPoints = 0
    var nowSoulPoints = 0
    override fun initViews() {
        initBg()

        binding.rlSummon.setOnClickListener {
            handleShowDialog()
        }
        binding.rlMine.setOnClickListener {
            startActivity(OracleMyCardActivity::class.java)
        }
    }

    override fun onResume() {
        super.onResume()
        initUserGameData()
    }

    /**
     * Both the cached fields and the counters are overwritten on success. On failure only a toast
     * appears, and the previous values remain.
     */
    private fun initUserGameData() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_GET_USER_GAME_DATA)
            .add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    val data = EntityUtils.handleResult(result, GameDataEntity::class.java)
                    nowSpiritPoints = data.spirit_points
                    nowSoulPoints = data.soul_points
                    binding.tvSpiritPoints.text = data.spirit_points.toString()
                    binding.tvSoulPoints.text = data.soul_points.toString()
                }

                override fun fail(msg: String) {
                    showToast(msg)
                }

            })
    }

    private fun handleShowDialog() {
        // The check uses the cached value. For example, 9 opens the dialog and 10 posts a draw.
        if (nowSpiritPoints<10){
            showSummonDialog()
        }else{
            handleSummon()
        }

    }

    private fun showSummonDialog() {
        OracleAlertDialog(ctx,"灵息不足。（每日恢复100灵息）",object :
            OracleAlertDialog.Listener{
           // Confirming the dialog calls watchAdvertisement.
           override fun confirm(){
                watchAdvertisement()
            }

        }).show()
    }

    private fun handleSummon() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_DRAW_CARD)
            .add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    // The draw response is turned into a single GameCardEntity before it is shown.
                    val role = EntityUtils.handleResult(result, GameCardEntity::class.java)
                    handleDrawCard(role)
                }

                override fun fail(msg: String) {
                   showToast(msg)
                }

            })
    }

    private fun  handleDrawCard(role: GameCardEntity){
        // The back is shown and the face hidden first, so each new draw starts from the spinning
        // back even if a previous card is still visible.
        binding.ivCardBg.visibility = View.VISIBLE
        binding.rlCard.visibility = View.GONE
        val trans = RoundTransformation()
        // The level badge and the role image come from URLs built from card_level and card_type.
        // The border is a local resource, and both the role image and the border get the same
        // rounding transformation.
        val urlCardLevel = GameUtils.getLevelImage( role.card_level)
        val urlCard = GameUtils.getRoleImageUrl( role.card_type)
        Picasso.get().load(urlCardLevel).into(binding.ivRoleLevel)
        Picasso.get().load(urlCard).transform(trans).into(binding.ivCard)
        Picasso.get().load(R.mipmap.oracle_card_border).transform(trans).into(binding.ivCardBorder)
        binding.tvRoleName.text = role.card_name
        // Two full turns around the Y axis over 1000 ms. When the animation ends, the listener
        // hides the back and reveals the card face.
        val anim = ObjectAnimator.ofFloat(binding.ivCardBg, "rotationY", 0f, 720f).setDuration(1000)
        anim.start()
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.ivCardBg.visibility = View.GONE
                binding.rlCard.visibility = View.VISIBLE
            }
        })
        // The points refresh is sent right away without waiting for the animation, so the counters
        // can change while the card is still turning.
        initUserGameData()
    }

    private fun initBg() {
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }

    override fun getTopBarTitle(): String{
        return "抽签"
    }

    /**
     * Posts the watch-ad request for the signed-in user. On success it refetches the points so the
     * counters update. A failure is ignored.
     */
    private fun handleReward() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_WATCH_AD)
            .add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    initUserGameData()
                }

                override fun fail(msg: String) {

                }

            })
    }


    private fun watchAdvertisement() {


    }


}
