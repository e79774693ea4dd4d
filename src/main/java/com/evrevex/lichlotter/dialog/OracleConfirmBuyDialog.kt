/*
 * Shows the card from a GameOrderEntity before buying it: level badge, role picture, name and
 * price, with images loaded by Picasso. Cancel just closes the dialog; confirm closes it and then
 * calls onConfirmBuy, so the purchase itself is left to the listener.
 */
package com.evrevex.lichlotter.dialog

import android.widget.ImageView
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.entity.GameOrderEntity
import com.evrevex.lichlotter.utils.GameUtils
import com.evrevex.lichlotter.view.RoundTransformation
import com.squareup.picasso.Picasso

class OracleConfirmBuyDialog : BaseDialog {

    private val entity: GameOrderEntity
    private val listener: Listener

    constructor(ctx: BaseActivity<*>, entity: GameOrderEntity, listener: Listener) : super(ctx) {
        this.entity = entity
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_oracle_confirm_buy
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)

        val ivCard = findViewById<ImageView>(R.id.iv_card)
        val ivCardBorder = findViewById<ImageView>(R.id.iv_card_border)
        val ivRoleLevel = findViewById<ImageView>(R.id.iv_role_level)
        val tvRoleName = findViewById<TextView>(R.id.tv_role_name)
        val tvPrice = findViewById<TextView>(R.id.tv_price)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = findViewById<TextView>(R.id.tv_confirm)
        // One RoundTransformation instance is applied to both the role picture and its border
        // frame.
        val round = RoundTransformation()
        // The order's card level and card type pick the images through GameUtils; the name and
        // price are shown as given.
        val levelImage = GameUtils.getLevelImage(entity.order_card_level)
        val roleImage = GameUtils.getRoleImageUrl(entity.order_card_type)
        Picasso.get().load(levelImage).into(ivRoleLevel)
        Picasso.get().load(roleImage).transform(round).into(ivCard)
        Picasso.get().load(R.mipmap.oracle_card_border).transform(round).into(ivCardBorder)
        tvRoleName.text = entity.order_card_name
        // The price is turned into text through a string template, so a value of 100 shows as
        // "100".
        tvPrice.text = "${entity.order_price}"

        tvCancel.setOnClickListener {
            dismiss()
        }

        tvConfirm.setOnClickListener {
            dismiss()
            listener.onConfirmBuy()
        }
    }

    interface Listener {

        fun onConfirmBuy()

    }

}
