/*
 * A dialog that reads a number from et_time and hands it to a registered OnConfirmListener when OK
 * is pressed, then closes. setOnConfirmListener must be called before the button is clicked,
 * because the click handler calls the listener directly.
 */
package com.evrevex.lichlotter.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evrevex.lichlotter.R;

public class SetTimeDialog extends NewBaseDialog {
    private Button btn_ok;
    private EditText et_time;
    private OnConfirmListener onConfirmListener;

    public SetTimeDialog(Context context) {
        super(context);
    }

    public SetTimeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SetTimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
    /**
     * Uses findViewById on this dialog, so the layout from getLayoutId must already be set when it
     * runs.
     */
    @Override
    public void initDialog() {
        et_time = findViewById(R.id.et_time);
        // Moves the cursor to the end of any prefilled text.
        et_time.setSelection(et_time.getText().toString().length());
        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Surrounding spaces are trimmed, so " 30 " gives 30. A negative value such as
                    // "-3" passes through unchanged. Empty text or a value beyond int range, such
                    // as "99999999999", throws and takes the catch path.
                    int second = Integer.parseInt(et_time.getText().toString().trim());
                    onConfirmListener.onConfirm(second);
                } catch (Exception e) {
                    // fall back to 5 seconds when the input is not a number
                    onConfirmListener.onConfirm(5);
                }
                // The dialog closes after either branch.
                dismiss();
            }
        });
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * Receives the entered value as an int.
     */
    public interface OnConfirmListener {
        void onConfirm(int second);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_time;
    }
}
