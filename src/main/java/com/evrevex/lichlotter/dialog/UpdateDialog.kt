/*
 * Announces a new version, shows its code, and offers a button that opens a web page in a browser.
 * When force is true, the decline button is hidden and the dialog cannot be dismissed by Back or
 * an outside tap. Otherwise, declining records a per-version flag in shared preferences and closes
 * the dialog.
 */
package com.evrevex.lichlotter.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.utils.SpUtils

class UpdateDialog(ctx: BaseActivity<*>, private val versionCode: Int, private val force: Boolean) : BaseDialog(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_update
    }

    override fun initViews() {

        initVersionCodeText()

        val tvNo = findViewById<TextView>(R.id.tv_no)
        val tvYes = findViewById<TextView>(R.id.tv_yes)

        tvNo.setOnClickListener {
            // The key combines CANCEL_UPDATE_COUNT with versionCode, so declining version 12 sets
            // a flag only for 12.
            SpUtils.saveString(ctx, SpKey.CANCEL_UPDATE_COUNT + versionCode, "true")
            dismiss()
        }

        tvYes.setOnClickListener {
            // This does not call dismiss, so after returning from the browser a forced dialog is
            // still showing.
            enterWeb()
        }

        // A forced update hides the decline button, leaving only the update button, and cannot be
        // cancelled by Back or an outside tap.
        setCancelable(!force)
        if (force) {
            tvNo.visibility = View.GONE
        } else {
            tvNo.visibility = View.VISIBLE
        }
    }


    private fun initVersionCodeText() {
        val tvText = findViewById<TextView>(R.id.tv_text)
        tvText.text = ("新版本 v$versionCode 已经上线\n快来更新吧！")
    }

    private fun enterWeb() {
        val url = "https://www.update-site.example"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // resolveActivity returns null when no app can view the URI. Skipping startActivity in
        // that case avoids an ActivityNotFoundException.
        if (intent.resolveActivity(ctx.packageManager) != null) { //有浏览器才启动
            ctx.startActivity(intent)
        }
    }


}
