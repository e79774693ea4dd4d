/*
 * Tracks login state through the phone number stored under loginUserPhone in shared preferences. A
 * non-empty value means logged in; logout writes an empty string, which isLogin reads as logged
 * out.
 */
package com.evrevex.lichlotter.util;

import com.evrevex.lichlotter.application.LotterApplication;
import com.evrevex.lichlotter.utils.SpUtils;

public class LoginUtil {

    public static boolean isLogin() {
        return !StringUtil.isEmpty(SpUtils.Companion.getString(LotterApplication.getApp(), "loginUserPhone"));
    }

    public static String getPhone() {
        return SpUtils.Companion.getString(LotterApplication.getApp(), "loginUserPhone");
    }

    public static void logout() {
        SpUtils.Companion.saveString(LotterApplication.getApp(), "loginUserPhone", "");
    }
}
