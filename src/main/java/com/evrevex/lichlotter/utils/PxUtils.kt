/*
 * Converts dp to pixels by multiplying by the display density and truncating, so 3.5dp at density
 * 1.5 returns 5.
 */
package com.evrevex.lichlotter.utils

import android.content.Context

class PxUtils {
    companion object{

        // dp转px
        fun dpToPx(ctx:Context,dp:Float):Int{
            val scale = ctx.getResources().getDisplayMetrics().density
            return (dp * scale).toInt()
        }



    }
}
