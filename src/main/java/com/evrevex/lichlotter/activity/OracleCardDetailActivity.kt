/*
 * Shows one card passed in through the intent and lets the user merge or sell it. initViews paints
 * a random background, then, only when the CARD_DETAIL extra is a GameCardEntity, loads the level
 * badge, role art and border with Picasso and wires the two buttons. Selling takes two steps:
 * handleSell opens OracleSellDialog, whose confirm callback hands the entered price to
 * confirmSell, which posts it to the market-sell endpoint.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.IntentKey
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.databinding.ActivityOracleCardDetailBinding
import com.evrevex.lichlotter.dialog.OracleSellDialog
import com.evrevex.lichlotter.entity.GameCardEntity
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.utils.ImgUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

class OracleCardDetailActivity : BaseActivity<ActivityOracleCardDetailBinding>(ActivityOracleCardDetailBinding::inflate) {
    override fun initViews() {
        initBg()
        val entity = intent.getSerializableExtra(IntentKey.CARD_DETAIL)
        // Any other extra, or none, leaves the views empty and the merge and sell buttons without
        // click listeners.
        if (entity is GameCardEntity) {
            // One RoundTransformation instance is applied to both the card art and its border.
            val transformation = RoundTransformation()

            val levelImgUrl = GameUtils.getLevelImage(entity.card_level)
            val roleImgUrl = GameUtils.getRoleImageUrl(entity.card_type)

            Picasso.get().load(levelImgUrl).into(binding.ivRoleLevel)
            Picasso.get().load(roleImgUrl).transform(transformation).into(binding.ivCard)
            Picasso.get().load(R.mipmap.oracle_card_border).transform(transformation).into(binding.ivCardBorder)
            binding.tvRoleName.text = entity.card_name

            // Merging opens OracleMergeActivity and finishes this screen, so going back does not
            // return to this card.
            binding.tvMerge.setOnClickListener {
                startActivity(OracleMergeActivity::class.java)
                finish()
            }
            binding.tvSell.setOnClickListener {
                handleSell(entity)
            }
        }
    }

    private fun handleSell(card: GameCardEntity) {
        OracleSellDialog(ctx, object:OracleSellDialog.Listener{
            override fun confirm(price: String) {
                confirmSell(card, price)
            }
        }).show()
    }

    private fun confirmSell(card: GameCardEntity, price:String) {
        // The seller is the phone stored under LOGIN_USER_PHONE; the card id and the price are
        // sent as strings, the price exactly as typed in the dialog.
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)

        HttpUtils(ctx, AppConfig.API_GAME_MARKET_SELL)
            .add("user_phone", phone)
            .add("card_id", card.id.toString())
            .add("price", price)
            .post(object : HttpUtils.Listener {
                // A successful sale closes the screen; a failure keeps it open and shows the
                // message from the callback as a toast.
                override fun success(result: String) {
                    finish()
                }

                override fun fail(msg: String) {
                    showToast(msg)
                }
            })
    }

    private fun initBg() {
        val bgId = ImgUtils.getRandomOracleBg()
        binding.rlBg.setBackgroundResource(bgId)
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }
}
