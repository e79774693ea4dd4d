/*
 * Grid draw screen. Each resume rebuilds rows of bordered option views, three per row, and keeps
 * them in viewList. Start triggers a main-thread handler that every 50 ms calls setGray on every
 * view and setBlue on one picked at random. It reschedules with no tick limit until stop is
 * pressed or the screen pauses.
 */
package com.evrevex.lichlotter.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.evrevex.lichlotter.databinding.ActivityLotter03Binding
import com.evrevex.lichlotter.utils.BlueBorderViewUtils
import com.evrevex.lichlotter.utils.LotterUtils
import com.evrevex.lichlotter.view.BlueBorderView

class Lotter03Activity : BaseActivity<ActivityLotter03Binding>(ActivityLotter03Binding::inflate) {

    /**
     * Filled only by initLotter, in display order; the handler picks indices from it.
     */
    private val viewList = ArrayList<BlueBorderView>()

    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            resetViewList()
            // For example, six views and 0.5 give 3.0, which becomes 3, the first view of the
            // second row.
            val random = Math.random() * viewList.size
            val index = Math.floor(random).toInt()
            val view = viewList[index]
            view.setBlue()
            this.sendEmptyMessageDelayed(0, 50)
        }
    }

    override fun initViews() {
        binding.includeTopBarLotter.ivSettings.setOnClickListener {
            startActivity(SettingsActivity::class.java)
        }
        binding.tvStop.setOnClickListener {
            handler.removeCallbacksAndMessages(null)
        }
        binding.tvStart.setOnClickListener {
            handleStart()
        }
    }

    private fun handleStart() {
        val list = LotterUtils.getNowLotter(ctx)
        if (list.isNotEmpty()) {
            handler.sendEmptyMessage(0)
        }
    }

    override fun onResume() {
        super.onResume()
        initLotter()
    }

    //每三个选项放入一行
    private fun initLotter() {
        // Clearing the list and the container first keeps repeated resumes from stacking duplicate
        // rows.
        viewList.clear()
        binding.ll.removeAllViews()
        val list = LotterUtils.getNowLotter(ctx)
        var ll = BlueBorderViewUtils.getLayout(ctx)
        list.forEachIndexed { index, data ->
            if (index % 3 == 0) {
                ll = BlueBorderViewUtils.getLayout(ctx)
                binding.ll.addView(ll)
            }
            val v = BlueBorderViewUtils.getBorderView(ctx, data)
            ll.addView(v)
            BlueBorderViewUtils.initBorderView(v)
            viewList.add(v)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    private fun resetViewList() {
        viewList.forEach {
            it.setGray()
        }
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }

}
