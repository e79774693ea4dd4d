/*
 * Builds file paths for the app. A LichLotter folder on shared external storage holds the
 * downloaded APK. Voice recordings and head images get timestamped names in the app's own external
 * files directory. getApkPath prepares a fresh empty APK file to download into, while
 * getNowApkPath only names that same file.
 */
package com.evrevex.lichlotter.util;

import android.os.Environment;

import com.evrevex.lichlotter.application.LotterApplication;

import java.io.File;
import java.util.Date;

public class PathUtil {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getLotterPath() {
        File root = Environment.getExternalStorageDirectory();
        // The folder is created on first use; null comes back when the storage root does not
        // exist.
        if (root.exists()){
            File lotterFile = new File(root,"/LichLotter");
            if (!lotterFile.exists()){
                lotterFile.mkdirs();
            }
            return lotterFile.getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String getApkPath(){
        try{
            String lotterPath = getLotterPath();
            File apk = new File(lotterPath,"/LichLotter.apk");
            // Deleting and then recreating the file leaves an empty file, so a new download never
            // writes over the bytes of an older APK.
            if (apk.exists()){
                apk.delete();
            }
            apk.createNewFile();
            return apk.getAbsolutePath();
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getNowApkPath(){
        try{
            String lotterPath = getLotterPath();
            File apk = new File(lotterPath,"/LichLotter.apk");
            return apk.getAbsolutePath();
        } catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getVoicePath(){
        // The current time in milliseconds gives calls made at different times distinct names.
        String fileName = "_voice_" + new Date().getTime();
        return LotterApplication.getApp().getExternalFilesDir(null) + File.separator + fileName + ".amr";
    }

    public static String getHeadPath(){
        String fileName = "_head_" + new Date().getTime();
        return LotterApplication.getApp().getExternalFilesDir(null) + File.separator + fileName + ".jpg";
    }
}
