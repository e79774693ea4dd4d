/*
 * Builds a LayerDrawable with a single layer: a rectangle with 10-pixel rounded corners, filled
 * with a left-to-right two-color gradient. A companion function builds the layer because it must
 * exist before the superclass constructor runs.
 */
package com.evrevex.lichlotter.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

class GradientProgressBarDrawable(context: Context) : LayerDrawable(arrayOf(createGradientDrawable())) {

    companion object {
        private fun createGradientDrawable(): GradientDrawable {
            val gradientDrawable = GradientDrawable()
            gradientDrawable.colors = intArrayOf(Color.parseColor("#FF5722"), Color.parseColor("#FF9800"))
            gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            gradientDrawable.cornerRadius = 10f
            return gradientDrawable
        }
    }
}
