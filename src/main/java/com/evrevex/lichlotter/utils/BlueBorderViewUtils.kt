/*
 * Creates LinearLayout rows and BlueBorderView text cells, and sizes a cell to share its row's
 * width equally with its siblings.
 */
package com.evrevex.lichlotter.utils

import android.content.Context
import android.widget.LinearLayout
import com.evrevex.lichlotter.view.BlueBorderView

class BlueBorderViewUtils {

    companion object {

        fun getLayout(ctx: Context): LinearLayout {
            return LinearLayout(ctx)
        }

        fun getBorderView(ctx: Context, str: String): BlueBorderView {
            val textView = BlueBorderView(ctx)
            textView.text = str
            return textView
        }

        fun initBorderView(view: BlueBorderView) {
            // set layout margin
            val margin = 5
            // Only a view already added to a LinearLayout has LinearLayout.LayoutParams here. For
            // any other view the method changes nothing, so call it after addView.
            val params = view.layoutParams
            if (params is LinearLayout.LayoutParams) {
                // Zero width with weight 1 splits the row evenly: three cells each take a third,
                // less the margins.
                params.width = 0
                params.weight = 1.0f
                params.setMargins(margin, margin, margin, margin)
                view.layoutParams = params
            }
        }

    }

}
