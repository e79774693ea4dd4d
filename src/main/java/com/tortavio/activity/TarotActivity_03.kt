package com.tortavio.activity

import android.view.View
import com.evrevex.lichlotter.R
import androidx.viewbinding.ViewBinding
import com.evrevex.lichlotter.activity.BaseActivity

class TarotActivity_03 : BaseActivity<ViewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_tarot_02

    override fun initViews() {

    }

    /**
     * Keeps the View parameter that android:onClick handlers require.
     */
    fun start(view: View) {

    }

    /** The shared layout's button calls next(View); here it reaches start. */
    fun next(view: View) = start(view)
}
