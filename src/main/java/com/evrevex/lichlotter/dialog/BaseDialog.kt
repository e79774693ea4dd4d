/*
 * Runs each dialog's setup in a fixed order: onCreate sets the layout from getLayoutId, then calls
 * initViews, and ctx keeps the owning activity.
 */
package com.evrevex.lichlotter.dialog

import android.app.Dialog
import android.os.Bundle
import com.evrevex.lichlotter.activity.BaseActivity

abstract class BaseDialog : Dialog {

    val ctx: BaseActivity<*>

    constructor(ctx: BaseActivity<*>) : super(ctx) {
        this.ctx = ctx
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initViews, whose findViewById calls need the inflated layout.
        setContentView(getLayoutId())
        initViews()
    }

    /**
     * 获取布局 ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化视图
     */
    abstract fun initViews()

}
