package com.evrevex.lichlotter.util;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;
import android.view.Window;

import com.evrevex.lichlotter.R;

public class DialogUtil {

    public static AlertDialog getDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_setting);
        return dialog;
    }
}
