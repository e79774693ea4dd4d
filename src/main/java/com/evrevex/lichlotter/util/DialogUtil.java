/*
 * Creates, without showing, an AlertDialog whose content is the dialog_setting layout; the caller
 * shows it and looks up its views.
 */
package com.evrevex.lichlotter.util;

import android.content.Context;
import androidx.appcompat.app.AlertDialog;

import com.evrevex.lichlotter.R;

public class DialogUtil {

    public static AlertDialog getDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(R.layout.dialog_setting);
        AlertDialog dialog = builder.create();
        return dialog;
    }
}
