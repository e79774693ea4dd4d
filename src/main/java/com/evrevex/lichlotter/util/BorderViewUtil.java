package com.evrevex.lichlotter.util;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrevex.lichlotter.activity.BaseActivity;
import com.evrevex.lichlotter.view.BorderView;

public class BorderViewUtil {

    public static LinearLayout getLayout(BaseActivity context) {
        return new LinearLayout(context);
    }

    public static BorderView getBorderView(BaseActivity context, String string) {
        BorderView borderView = new BorderView(context);
        borderView.setText(string);
        return borderView;
    }

    public static void initBorderView(BorderView borderView) {
        ViewGroup.LayoutParams params = borderView.getLayoutParams();
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) params;
            params1.weight = 1;
            params1.topMargin = 5;
            params1.bottomMargin = 5;
            params1.leftMargin = 5;
            params1.rightMargin = 5;
            borderView.setLayoutParams(params1);
        }
    }
}
