/*
 * Runs a random draw over the current lot list. onResume loads the list and builds a grid of
 * bordered views, three per row. Start begins a main-thread handler loop that grays every view and
 * highlights one at random every 50 ms. Stop halts the loop, shows the highlighted text, and once
 * the dialog closes removes that entry and rebuilds the grid.
 */
package com.evrevex.lichlotter.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.appcompat.app.AlertDialog
import com.evrevex.lichlotter.databinding.ActivityLotter04Binding
import com.evrevex.lichlotter.utils.BlueBorderViewUtils
import com.evrevex.lichlotter.utils.LotterUtils
import com.evrevex.lichlotter.view.BlueBorderView
import kotlin.math.floor

class Lotter04Activity : BaseActivity<ActivityLotter04Binding>(ActivityLotter04Binding::inflate) {
    /**
     * The view highlighted by the latest handler tick; it is null before any tick and after each
     * rebuild, so Stop shows no dialog then.
     */
    private var nowView:BlueBorderView?=null
    override fun initViews() {
        binding.includeTopBarLotter.ivSettings.setOnClickListener {
            startActivity(SettingsActivity::class.java)
        }
        binding.tvStop.setOnClickListener {
            handleStop()
        }
        binding.tvStart.setOnClickListener {
            handleStart()
        }
    }

    private fun handleStart() {
        // An empty list means an empty viewList, and the handler's viewList[0] would throw.
        if(localList.isNotEmpty()){
            handler.sendEmptyMessage(0)
        }
    }

    private fun handleStop() {
        // Clearing the queue first freezes the highlight, so nowView matches what the user sees.
        handler.removeCallbacksAndMessages(null)
        nowView?.let {
            val drawn = it.text.toString()
            val trim = drawn.trim()
            AlertDialog.Builder(ctx)
                .setMessage("抽到了：$trim")
                .setPositiveButton("好的"){ di,_->
                    di.dismiss()
                }.setOnDismissListener{
                    // Removes by the untrimmed view text, since the trimmed form is only for the
                    // message; only the first equal entry is dropped.
                    localList.remove(drawn)
                    initLotter()
                }.show()
        }
    }

    override fun getTopBarTitle(): String {
        return "抽签"
    }

    override fun onResume() {
        super.onResume()
        val nowLotter = LotterUtils.getNowLotter(ctx)
        // The returned list becomes the working list, so later removals change that object; the
        // cast fails if it is not an ArrayList.
        localList = nowLotter as ArrayList<String>
        initLotter()
    }

    private var localList = arrayListOf<String>()
    private val viewList= arrayListOf<BlueBorderView>()

    private fun initLotter() {
        nowView = null
        // Resetting nowView, viewList and the rows together keeps viewList indices aligned with
        // the views on screen.
        viewList.clear()
        binding.ll.removeAllViews()
        // This first layout is never attached, because index 0 always replaces it; an empty list
        // adds no row.
        var layout = BlueBorderViewUtils.getLayout(ctx)
        localList.forEachIndexed {index,string->
            // start a new row every three items
            if(index%3==0){
                // For example, five entries give a row of three and a row of two.
                layout = BlueBorderViewUtils.getLayout(ctx)
                binding.ll.addView(layout)
            }
            val borderView = BlueBorderViewUtils.getBorderView(ctx, string)
            layout.addView(borderView)
            BlueBorderViewUtils.initBorderView(borderView)
            viewList.add(borderView)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    private val handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            resetViewList()
            // Picks an index from 0 to size-1; with size 5 and a random value of 0.99, floor(4.95)
            // gives 4.
            val i = floor(Math.random() * viewList.size).toInt()
            val borderView = viewList[i]
            borderView.setBlue()
            nowView = borderView
            // Re-posts itself, so the loop runs until Stop or onPause clears the queue.
            sendEmptyMessageDelayed(0,50)
        }
    }

    private fun resetViewList() {
        for (borderView in viewList) {
            borderView.setGray()
        }
    }
}
