/*
 * Builds bordered text views for a row. getBorderView creates one with its text. initBorderView
 * spreads the view evenly, with weight 1 and a margin of 5 on each side.
 */
package com.evrevex.lichlotter.util;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrevex.lichlotter.activity.BaseActivity;
import com.evrevex.lichlotter.view.BlueBorderView;

public class BorderViewUtil {

    public static LinearLayout getLayout(BaseActivity context) {
        return new LinearLayout(context);
    }

    public static BlueBorderView getBorderView(BaseActivity context, String string) {
        BlueBorderView borderView = new BlueBorderView(context);
        borderView.setText(string);
        return borderView;
    }

    public static void initBorderView(BlueBorderView borderView) {
        ViewGroup.LayoutParams params = borderView.getLayoutParams();
        // Only takes effect once the view sits in a LinearLayout, because before that its params
        // are null or of another type; otherwise the view is left unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) params;
            linearParams.weight = 1;
            linearParams.topMargin = 5;
            linearParams.bottomMargin = 5;
            linearParams.leftMargin = 5;
            linearParams.rightMargin = 5;
            borderView.setLayoutParams(linearParams);
        }
    }
}
