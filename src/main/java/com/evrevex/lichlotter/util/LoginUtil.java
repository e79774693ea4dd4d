package com.evrevex.lichlotter.util;

public class LoginUtil {

    public static boolean isLogin() {
        return !StringUtil.isEmpty(SpUtil.getString("loginUserPhone"));
    }

    public static String getPhone() {
        return SpUtil.getString("loginUserPhone");
    }

    public static void logout() {
        SpUtil.putString("loginUserPhone", "");
    }
}
