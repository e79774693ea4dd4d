/*
 * Asks for a nickname and passes it to the listener only after checking it; a failed check shows a
 * toast and leaves the dialog open for another try.
 */
package com.evrevex.lichlotter.dialog

import android.widget.EditText
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity

class OracleChangeNameDialog : BaseDialog {

    private val listener: Listener

    constructor(ctx: BaseActivity<*>, listener: Listener) : super(ctx) {
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_oracle_change_name
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Spaces at both ends are trimmed before checking, so an entry of only spaces counts
            // as empty.
            val nickname = findViewById<EditText>(R.id.et_nickname).text.toString().trim()
            if (nickname.isEmpty()) {
                ctx.showToast("请输入昵称。")
                return@setOnClickListener
            }

            // Length counts UTF-16 characters: a name of 5 characters passes, while one of 6 is
            // rejected.
            if (nickname.length > 5) {
                ctx.showToast("昵称过长，请输入5个字符。")
                return@setOnClickListener
            }

            listener.confirm(nickname)

            dismiss()
        }
    }

    interface Listener {

        fun confirm(name: String)

    }

}
