/*
 * Asks the user for a price. Cancel simply closes the dialog. Confirm reads the trimmed price
 * field, passes the text to the listener, and then closes the dialog.
 */
package com.evrevex.lichlotter.dialog

import android.widget.EditText
import android.widget.TextView
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity

class OracleSellDialog(ctx: BaseActivity<*>, private val listener: Listener) : BaseDialog(ctx) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_oracle_sell
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val price = findViewById<EditText>(R.id.et_price).text.toString().trim()
            // Blank or whitespace-only input skips the callback but still closes the dialog. Any
            // other text reaches the listener as a String, so typing " 12 " delivers "12".
            if (price.isNotEmpty()) {
                listener.confirm(price)
            }
            dismiss()
        }
    }

    interface Listener {
        fun confirm(price: String)
    }

}
