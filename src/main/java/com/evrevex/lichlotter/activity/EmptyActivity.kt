/*
 * Bare screen that inflates the main layout, sets its title and wires no views.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.databinding.ActivityMainBinding

class EmptyActivity: BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    override fun getTopBarTitle(): String {
        return "抽签"
    }

    override fun initViews() {

    }

}
