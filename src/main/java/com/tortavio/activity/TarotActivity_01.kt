/*
 * Second tarot screen, opened by TarotActivity's start; next moves on to TarotActivity_02.
 */
package com.tortavio.activity

import android.view.View
import com.evrevex.lichlotter.R
import androidx.viewbinding.ViewBinding
import com.evrevex.lichlotter.activity.BaseActivity

class TarotActivity_01 : BaseActivity<ViewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_tarot_01

    override fun initViews() {

    }

    /**
     * Like TarotActivity.start, it ignores the View it is given.
     */
    fun next(view: View) {
        startActivity(TarotActivity_02::class.java)
    }
}
