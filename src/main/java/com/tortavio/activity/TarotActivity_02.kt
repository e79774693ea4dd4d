/*
 * Third tarot screen, opened by TarotActivity_01's next, showing the activity_tarot_02 layout
 * through BaseActivity's getLayoutId.
 */
package com.tortavio.activity

import android.view.View
import com.evrevex.lichlotter.R
import androidx.viewbinding.ViewBinding
import com.evrevex.lichlotter.activity.BaseActivity

class TarotActivity_02 : BaseActivity<ViewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_tarot_02

    override fun initViews() {

    }

    fun next(view: View) {

    }
}
