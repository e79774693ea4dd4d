/*
 * Shows a given message with cancel and confirm buttons; cancel only closes the dialog, while
 * confirm closes it and then calls the listener's confirm.
 */
package com.evrevex.lichlotter.dialog

import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity

class OracleAlertDialog : BaseDialog {

    private val text: String
    private val listener: Listener

    constructor(ctx: BaseActivity<*>, text: String, listener: Listener) : super(ctx) {
        this.text = text
        this.listener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_oracle_alert
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)

        findViewById<TextView>(R.id.tv_text).text = text

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            listener.confirm()
        }
    }


    /**
     * Supplied by the caller; confirm is called only from the confirm button, never on cancel.
     */
    interface Listener {

        fun confirm()

    }

}
