/*
 * Reads the installed app's version name and version code from the package manager; a failed
 * lookup returns an empty string or 0.
 */
package com.evrevex.lichlotter.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evrevex.lichlotter.activity.BaseActivity;

public class VersionUtil {

    public static String getVersion(BaseActivity context){
        String version = "";

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            version = pInfo.versionName; //版本名
        } catch (Exception e){

        }
        return version;
    }

    public static int getVersionCode(BaseActivity context){
        int versionCode = 0;

        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            // versionCode is the int field, which newer API levels deprecate in favour of a long
            // version code.
            versionCode = pInfo.versionCode; //版本号
        } catch (Exception e){

        }
        return versionCode;
    }
}
