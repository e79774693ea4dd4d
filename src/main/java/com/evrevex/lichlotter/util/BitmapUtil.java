/*
 * Turns a content Uri into a 200x200 JPEG file in the app's external files directory. The Uri is
 * decoded into a Bitmap, scaled, then written. saveHead chains the three steps in that order. A
 * decode exception falls back to the launcher icon, and a write exception yields null.
 */
package com.evrevex.lichlotter.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.evrevex.lichlotter.R;
import com.evrevex.lichlotter.activity.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    public static Bitmap getBitmapFromUri(BaseActivity context, Uri uri) {
        try {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r");
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
            pfd.close();
            return bitmap;
        } catch (Exception e) {
            // Any exception, such as a Uri that cannot be opened, yields the launcher icon instead
            // of the picked image.
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
    }

    public static Bitmap compressBitmap(Bitmap bitmap) {
        // Scales to exactly 200 by 200 with filtering, whatever the source aspect ratio.
        return Bitmap.createScaledBitmap(bitmap, 200, 200, true);
    }

    public static File saveBitmap(Bitmap bitmap) {
        try {
            // Each call gets a new timestamped file name from PathUtil.getHeadPath.
            File head = new File(PathUtil.getHeadPath());
            FileOutputStream out = new FileOutputStream(head);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            return head;
        } catch (Exception e) {
            return null;
        }
    }

    public static File saveHead(BaseActivity context, Uri uri) {
        Bitmap bitmap;

        bitmap = getBitmapFromUri(context, uri);
        bitmap = compressBitmap(bitmap);
        return saveBitmap(bitmap);
    }
}
