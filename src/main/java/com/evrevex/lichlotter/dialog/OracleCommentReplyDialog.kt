/*
 * Posts a reply under a given topic id, reusing the comment layout, and sends the login phone, the
 * topic and the trimmed text to the reply endpoint. On success it records the current timestamp
 * under COMMENT_TIME, the same key the comment dialog writes, calls onComment and closes; on
 * failure it shows the message and stays open.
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

class OracleCommentReplyDialog : BaseDialog {

    /**
     * Sent as its decimal text, so topic 42 goes out as "42".
     */
    private val topic: Int
    private val listener: Listener

    constructor(ctx: BaseActivity<*>, topic: Int, listener: Listener) : super(ctx) {
        this.topic = topic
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
            // The text is trimmed but not checked, so an empty reply is passed on as well.
            val comment = commentEditText.text.toString().trim()
            handleComment(comment)
        }
    }

    private fun handleComment(comment: String) {
        val phone = SpUtils.getString(ctx, SpKey.LOGIN_USER_PHONE)
        HttpUtils(ctx, AppConfig.API_GAME_COMMENT_REPLY)
            .add("user_phone", phone)
            .add("topic", topic.toString())
            .add("content", comment)
            .post(object : HttpUtils.Listener {
                // The response body is ignored; any success counts as a posted reply.
                override fun success(result: String) {
                    // 存储评论时间
                    val now = TimeUtils.getTimestamp()
                    SpUtils.saveString(ctx, SpKey.COMMENT_TIME, now)

                    listener.onComment()
                    dismiss()
                }

                override fun fail(msg: String) {
                    // The dialog stays open with its text, so the reply can be sent again.
                    ctx.showToast(msg)
                }
            })
    }


    interface Listener {

        fun onComment()

    }

}
