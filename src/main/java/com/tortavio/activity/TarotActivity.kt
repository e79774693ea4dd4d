/*
 * Tarot intro screen: BaseActivity shows the layout from getLayoutId, and start opens
 * TarotActivity_01.
 */
package com.tortavio.activity

import android.view.View
import com.evrevex.lichlotter.R
import androidx.viewbinding.ViewBinding
import com.evrevex.lichlotter.activity.BaseActivity

class TarotActivity : BaseActivity<ViewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_tarot_new

    override fun initViews() {

    }

    /**
     * The View parameter is unused; it only fits the shape of a view click handler.
     */
    fun start(view: View) {
        startActivity(TarotActivity_01::class.java)
    }
}
