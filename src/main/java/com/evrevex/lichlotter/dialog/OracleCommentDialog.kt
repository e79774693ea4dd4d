/*
 * Collects a comment and posts it to the comment endpoint with the login phone read from SpUtils
 * and an empty topic. On success the current timestamp is saved under COMMENT_TIME, the listener's
 * onComment is called and the dialog closes; on failure only a toast with the message is shown.
 */
package com.evrevex.lichlotter.dialog

import android.widget.EditText
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.config.AppConfig
import com.evrevex.lichlotter.constant.SpKey
import com.evrevex.lichlotter.http.HttpUtils
import com.evrevex.lichlotter.utils.SpUtils
import com.evrevex.lichlotter.utils.TimeUtils

class OracleCommentDialog : BaseDialog {

    private val listener: Listener

    constructor(ctx: BaseActivity<*>, listener: Listener) : super(ctx) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_oracle_comment
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)

        val cancel = findViewById<TextView>(R.id.tv_cancel)
        val confirm = findViewById<TextView>(R.id.tv_confirm)
        val commentEditText = findViewById<EditText>(R.id.et_comment)

        cancel.setOnClickListener {
            dismiss()
        }

        confirm.setOnClickListener {
            // The text is trimmed but not checked, so whatever remains, including an empty string,
            // goes to handleComment.
            val comment = commentEditText.text.toString().trim()
            handleComment(comment)
        }
    }

    private fun handleComment(comment: String) {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_COMMENT_COMMENT)
            .add("user_phone", phone)
            .add("topic", "")
            .add("content", comment)
            .post(object : HttpUtils.Listener {
                // The response body is not read; any success counts as a posted comment.
                override fun success(result: String) {
                    // 存储评论时间
                    val now = TimeUtils.getTimestamp()
                    SpUtils.saveString(ctx, SpKey.COMMENT_TIME, now)

                    listener.onComment()
                    dismiss()
                }

                override fun fail(msg: String) {
                    // The dialog stays open with its text, so the comment can be sent again.
                    ctx.showToast(msg)
                }
            })
    }


    /**
     * onComment is called once per successful post, after the timestamp has been stored.
     */
    interface Listener {

        fun onComment()

    }

}
