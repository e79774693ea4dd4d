package com.evrevex.lichlotter.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkUtil {

    /**
     * Hands the APK at path to the system installer. The file goes out through the app's
     * FileProvider (res/xml/file_paths), as the system takes no file:// address.
     */
    public static void install(Context context, String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Whether the APK at path is a build of this app. The system installer refuses an update of
     * this package that is signed with another certificate, so a file changed on its way here is
     * then never installed.
     */
    public static boolean isThisApp(Context context, String path) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(path, 0);
        return info != null && context.getPackageName().equals(info.packageName);
    }
}
