/*
 * Logs every message at error level under the tag lotter.
 */
package com.evrevex.lichlotter.util;

import android.util.Log;

public class LogUtil {

    public static void log(String string){
        Log.e("lotter",string);
    }
}
