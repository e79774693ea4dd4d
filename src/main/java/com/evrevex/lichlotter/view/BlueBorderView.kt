/*
 * A text view with 20sp centered text and padding that switches between two bordered backgrounds.
 * It starts gray, and setBlue or setGray swaps the drawable.
 */
package com.evrevex.lichlotter.view

import android.content.Context
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.evrevex.lichlotter.R

class BlueBorderView(ctx:Context):AppCompatTextView(ctx) {

    init {
        this.setTextSize(20f)
        this.setGravity(Gravity.CENTER)
        this.setPadding(5, 20, 5, 20)
        setGray()
    }

    fun setBlue(){
        this.setBackgroundResource(R.drawable.shape_bg_blue_border)
    }


    fun setGray(){
        this.setBackgroundResource(R.drawable.shape_bg_gray_border)
    }

}
