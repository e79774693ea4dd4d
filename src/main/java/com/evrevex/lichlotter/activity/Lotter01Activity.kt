/*
 * Wheel draw screen. Each resume loads the current option list into the lottery view and redraws
 * it. Start spins the pointer with a random rotation animation. Returning from settings reloads
 * the list through onResume.
 */
package com.evrevex.lichlotter.activity

import com.evrevex.lichlotter.databinding.ActivityLotter01Binding
import com.evrevex.lichlotter.utils.AnimationUtils
import com.evrevex.lichlotter.utils.LotterUtils

class Lotter01Activity : BaseActivity<ActivityLotter01Binding>(ActivityLotter01Binding::inflate) {

    override fun initViews() {
        binding.includeTopBarLotter.ivSettings.setOnClickListener {
            startActivity(SettingsActivity::class.java)
        }
        binding.tvStart.setOnClickListener {
            handleStart()
        }
    }

    override fun onResume() {
        super.onResume()
        initLotter()
    }

    private fun initLotter() {
        val list = LotterUtils.getNowLotter(ctx)
        // An empty list leaves whatever the view last drew in place.
        if (list.isNotEmpty()) {
            binding.lotterView.setLotterData(list as ArrayList<String>)
            binding.lotterView.invalidate()
        }
    }

    private fun handleStart() {
        val animation = AnimationUtils.createRandomRotateAnimation()
        binding.pointerView.startAnimation(animation)
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }

}
