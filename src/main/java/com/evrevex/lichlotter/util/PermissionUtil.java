/*
 * Asks for external storage write or read permission when it is not granted yet, and does nothing
 * when it is. If Android says a rationale should be shown, BaseActivity shows an explanation
 * dialog instead of the system prompt. Otherwise the system dialog opens, and its result reaches
 * the activity's permission callback with requestCode.
 */
package com.evrevex.lichlotter.util;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evrevex.lichlotter.activity.BaseActivity;

public class PermissionUtil {

    public static void requestWrite(BaseActivity context,int requestCode) {
        int writeCheck = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (writeCheck != PackageManager.PERMISSION_GRANTED) {
            // This branch makes no request, so the caller has to call again after the user has
            // read the explanation.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (context != null) {
                    context.showAlertDialog("如果需要更新抽签器APP的话," +
                            "需要打开读写权限哦~");
                }
            } else {
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode);
            }
        }
    }

    public static void requestRead(BaseActivity context,int requestCode) {
        int readCheck = ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (readCheck != PackageManager.PERMISSION_GRANTED) {
            // Same flow as requestWrite, for read permission, with the same explanation text.
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                if (context != null) {
                    context.showAlertDialog("如果需要更新抽签器APP的话," +
                            "需要打开读写权限哦~");
                }
            } else {
                ActivityCompat.requestPermissions(context,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        requestCode);
            }
        }
    }

}
