/*
 * Opens MainActivity and finishes itself as soon as BaseActivity calls initViews. onResume repeats
 * that step only while clicked is true.
 */
package com.evrevex.lichlotter

import com.evrevex.lichlotter.activity.BaseActivity
import com.evrevex.lichlotter.databinding.ActivitySplashBinding

class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {
    override fun getTopBarTitle() = "抽签"

    private var clicked = false
    override fun initViews() {
        goMain()
    }

    private fun goMain() {
        startActivity(MainActivity::class.java)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (clicked) {
            goMain()
        }

    }
}
