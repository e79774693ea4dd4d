/*
 * Runs a card-draw screen. Each time it resumes, it fetches the user's spirit and soul point
 * totals, stores them in two fields and shows them. Tapping the summon area draws a card only if
 * the stored spirit total is at least 10; otherwise it opens a dialog whose confirm calls
 * watchAdvertisement. A successful draw loads the card's level badge, role image and border, spins
 * the card back for one second, then swaps it for the face and fetches the totals again. Every
 * request sends the saved login phone number as user_phone.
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

class OracleSummonActivityBack : BaseActivity<ActivityOracleSummonBinding>(ActivityOracleSummonBinding::inflate) {

    override fun getTopBarTitle(): String {
        return "抽签"
    }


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
        // This runs on first display and on every return from another screen, such as
        // OracleMyCardActivity, so the totals are refreshed each time the screen comes back.
        initUserGameData()
    }

    private fun initUserGameData() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(
            ctx,
            AppConfig.API_GAME_GET_USER_GAME_DATA
        ).add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    val entity = EntityUtils.handleResult(result, GameDataEntity::class.java)
                    // handleShowDialog reads these stored totals. Until the first response arrives
                    // they stay at 0, so a tap in that window opens the dialog rather than
                    // drawing.
                    nowSpiritPoints = entity.spirit_points
                    nowSoulPoints = entity.soul_points
                    binding.tvSpiritPoints.text = entity.spirit_points.toString()
                    binding.tvSoulPoints.text = entity.soul_points.toString()
                }

                // On failure, the stored totals and their labels keep their previous values.
                override fun fail(msg: String) {
                }

            })
    }

    /**
     * 抽签消耗10点灵息
     */
    var nowSpiritPoints = 0
    private fun handleShowDialog() {
        // For example, a stored total of 25 draws and 9 opens the dialog. Nothing here subtracts
        // the 10, so the stored value changes only when initUserGameData completes.
        if (nowSpiritPoints >= 10) {
            handleSummon()
        } else {
            showSummonDialog()
        }
    }

    var nowSoulPoints = 0
    private fun showSummonDialog() {
        val dialog = OracleAlertDialog(
            ctx,
            "观看15秒广告获得灵息。（每日恢复100灵息）",
            object : OracleAlertDialog.Listener {
                override fun confirm() {
                    watchAdvertisement()
                }
            }
        )
        dialog.show()
    }

    private fun watchAdvertisement() {
    }

    private fun handleReward() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(
            ctx,
            AppConfig.API_GAME_WATCH_AD
        ).add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                // The totals are fetched again instead of adjusted locally, so the labels show
                // whatever the server returns.
                override fun success(result: String) {
                    // 重新获取积分
                    initUserGameData()
                }

                override fun fail(msg: String) {
                }
            })
    }

    private fun handleSummon() {
        val userPhone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(
            ctx,
            AppConfig.API_GAME_DRAW_CARD
        ).add("user_phone", userPhone)
            .post(object : HttpUtils.Listener {
                override fun success(result: String) {
                    val entity = EntityUtils.handleResult(result, GameCardEntity::class.java)
                    handleDrawCard(entity)
                }

                override fun fail(msg: String) {
                    // The draw views are left as they were; only the message is shown.
                    showToast(msg)
                }

            })
    }

    private fun handleDrawCard(role: GameCardEntity) {
        // The back is shown and the face hidden first, so the new card's images load out of sight
        // while the back spins.
        binding.ivCardBg.visibility = View.VISIBLE
        binding.rlCard.visibility = View.GONE
        // 初始化卡片
        val roundTransformation = RoundTransformation()
        val levelImage = GameUtils.getLevelImage(role.card_level)
        val roleImageUrl = GameUtils.getRoleImageUrl(role.card_type)
        Picasso.get().load(levelImage).into(binding.ivRoleLevel)
        Picasso.get().load(roleImageUrl).transform(roundTransformation).into(binding.ivCard)
        Picasso.get().load(R.mipmap.oracle_card_border).transform(roundTransformation).into(binding.ivCardBorder)
        binding.tvRoleName.text = role.card_name
        /**
         * 旋转动画
         */
        val animator = ObjectAnimator.ofFloat(binding.ivCardBg, "rotationY", 0f, 720f)
        animator.duration = 1000
        animator.start()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The back is hidden and the face shown only after the spin ends, which reveals
                // the card loaded above.
                binding.ivCardBg.visibility = View.GONE
                binding.rlCard.visibility = View.VISIBLE
            }
        })
        // 重新拉取数据
        initUserGameData()
    }


    private fun initBg() {
        // A background is chosen each time the views are initialised, so it can differ between
        // visits.
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }
}
