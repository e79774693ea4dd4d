/*
 * Builds view animations that keep their final state when they end: a five-second spin about the
 * view's centre and a one-second slide.
 */
package com.evrevex.lichlotter.utils

import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation

class AnimationUtils {

    companion object {

        fun createRandomRotateAnimation(): RotateAnimation {
            // The end angle is 1800 degrees, five full turns, plus a random 0 to under 360. For
            // example, random 0.5 gives 1980 degrees.
            val rotate = RotateAnimation(
                0f, 1800f + (Math.random() * 360).toFloat(),
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 5000
            rotate.fillAfter = true
            return rotate
        }

        fun createMoveAnimation(x: Float, y: Float): TranslateAnimation {
            // x and y are offsets from the view's own position, not absolute coordinates.
            val move = TranslateAnimation(0f, x, 0f, y)
            move.duration = 1000
            move.fillAfter = true
            return move
        }
    }
}
