/*
 * A dialog with a text label and a bar that track a byte count against a total. initDialog must
 * run before setProgress, since that is where the two views are found.
 */
package com.evrevex.lichlotter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrevex.lichlotter.R;

public class UpdateProgressDialog extends NewBaseDialog {


    private TextView tv_progress;
    private ProgressBar pb_progress;
    /**
     * Last percentage computed, from 0 to 100 while currentLength stays within total.
     */
    private int progress;

    public UpdateProgressDialog(Context context) {
        super(context);
    }

    public UpdateProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdateProgressDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public void initDialog() {
        tv_progress = findViewById(R.id.tv_progress);
        pb_progress = findViewById(R.id.pb_progress);
    }

    public void setProgress(int currentLength, int total) {
        // Shows the raw counts, e.g. "512 / 1024".
        tv_progress.setText(currentLength + " / " + total);
        // Percent of the bar's 100, e.g. 512 of 1024 gives 50.
        progress = (int) (currentLength * 100L / total);
        pb_progress.setProgress(progress);
    }

    /**
     * Returns the value computed by the last setProgress call, 0 before any.
     */
    public int getProgress() {
        return progress;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_progress;
    }
}
