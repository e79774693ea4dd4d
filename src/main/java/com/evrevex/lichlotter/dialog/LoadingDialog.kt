/*
 * Shows a bare loading dialog whose layout sits on a transparent window background, with the
 * dimming of the screen behind it turned off.
 */
package com.evrevex.lichlotter.dialog

import android.view.WindowManager
import com.evrevex.lichlotter.R
import com.evrevex.lichlotter.activity.BaseActivity

class LoadingDialog : BaseDialog {

    constructor(ctx: BaseActivity<*>) : super(ctx)

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    override fun initViews() {
        window?.setBackgroundDrawableResource(R.color.color_transparent)

        // 去除窗口背景变暗
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

}
