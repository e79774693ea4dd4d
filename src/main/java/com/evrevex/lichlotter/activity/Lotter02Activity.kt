/*
 * Text draw screen. Start kicks a main-thread handler that shows a random option every 50 ms and
 * stops itself after a fixed number of ticks. The count field is shared by the handler and
 * onPause, and onResume shows the first option.
 */
package com.evrevex.lichlotter.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.evrevex.lichlotter.databinding.ActivityLotter02Binding
import com.evrevex.lichlotter.utils.LotterUtils

class Lotter02Activity : BaseActivity<ActivityLotter02Binding>(ActivityLotter02Binding::inflate) {

    private var count = 0

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Checked before incrementing, so ticks with count 0 to 50 each show an option. The
            // 52nd tick sees 51, resets and stops, after about 2.5 s.
            if (count > 50) {
                count = 0
                removeCallbacksAndMessages(null)
                return
            }
            count++
            val list = LotterUtils.getNowLotter(ctx)
            if (list.isNotEmpty()) {
                // Math.random() is below 1, so the floored index stays below size. For example,
                // size 4 and 0.93 give 3.72, which becomes 3.
                val random = Math.random() * list.size
                val index = Math.floor(random).toInt()
                val data = list[index]
                binding.tvText.text = data
            }
            this.sendEmptyMessageDelayed(0, 50)
        }
    }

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

    /**
     * Drops any pending ticks so the text stops changing once the screen is hidden; the next start
     * then runs the full length.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
        count = 0
    }

    private fun initLotter() {
        val list = LotterUtils.getNowLotter(ctx)
        if (list.isNotEmpty()) {
            binding.tvText.text = list[0]
        }
    }

    private fun handleStart() {
        val list = LotterUtils.getNowLotter(ctx)
        if (list.isNotEmpty()) {
            // With an empty list the loop never starts, so the handler never indexes an empty
            // list.
            handler.sendEmptyMessage(0)
        }
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }

}
