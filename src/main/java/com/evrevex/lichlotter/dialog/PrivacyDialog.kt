/*
 * Shows the privacy prompt at startup. It builds a message whose two fixed character ranges open
 * web pages in the hosting activity. Declining finishes the whole activity rather than just the
 * dialog. Agreeing saves a marker in shared preferences and closes the dialog, and that marker is
 * the only state this class writes.
 */
package com.evrevex.lichlotter.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.TextUtils

class PrivacyDialog(ctx: BaseActivity<*>) : BaseDialog(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy
    }

    override fun initViews() {
        initPrivacyTextView()
        val tvNo = findViewById<TextView>(R.id.tv_no)
        val tvYes = findViewById<TextView>(R.id.tv_yes)
        tvNo.setOnClickListener {
            // This finishes the activity itself, so the user cannot continue past the screen
            // without agreeing.
            ctx.finish()
        }
        tvYes.setOnClickListener {
            // The stored value "agreed" is written under PRIVACY_AGREED, so other code can tell
            // whether the user has already consented.
            SpUtils.saveString(ctx, SpKey.PRIVACY_AGREED, "agreed")
            dismiss()
        }
    }

    private fun initPrivacyTextView() {
        val privacyTextView = findViewById<TextView>(R.id.tv_privacy)
        val message = TextUtils.privacyText
        val privacyMessage = SpannableString(message)
        val userPrivacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ctx.startWebActivity(AppConfig.SERVER_ADDRESS + AppConfig.URL_USER_PRIVACY)
            }
        }
        val privacySpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                ctx.startWebActivity(AppConfig.SERVER_ADDRESS + AppConfig.URL_PRIVACY)
            }
        }
        // The offsets index into TextUtils.privacyText: characters 57–60 open the user-privacy
        // page and 64–67 open the privacy page. A shorter text makes setSpan throw, and edited
        // wording must keep these positions in step.
        privacyMessage.setSpan(userPrivacySpan, 57, 61, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyMessage.setSpan(privacySpan, 64, 68, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        privacyTextView.text = privacyMessage
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so the
        // links would do nothing.
        privacyTextView.movementMethod = LinkMovementMethod.getInstance()
    }


}
