/*
 * Stand-in for Umeng's analytics SDK (an analytics service, not served by a registry): events are
 * only written to the log.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", eventId);
    }
}
