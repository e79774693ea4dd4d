/*
 * String helpers: resource lookup, a null-or-empty check, comma joining, lenient int parsing and a
 * fixed busy-service message.
 */
package com.evrevex.lichlotter.util;

import android.content.Context;

import com.evrevex.lichlotter.application.LotterApplication;

import java.util.List;

public class StringUtil {

    public static String getString(int strId) {
        return LotterApplication.getApp().getResources().getString(strId);
    }

    public static String getString(Context context, int strId) {
        return context.getResources().getString(strId);
    }

    public static boolean isEmpty(String name) {
        return name == null || name.length() == 0;
    }

    public static String toString(List<String> list){
        String string = "";

        for (String s:list) {
            // Every element, the last included, gets a trailing comma: [a, b] gives "a,b,", and an
            // empty list gives "".
            string  += s + ",";
        }
        return string;
    }

    public static int parseInt(String string){
        int i;
        try{
            i = Integer.parseInt(string);
        } catch (Exception e){
            // Null, empty or non-numeric input, and values outside the int range, all become 0.
            i = 0;
        }
        return i;
    }

    public static String getErrorString(){
        return "今天用这个功能的人太多了,明天再来吧";
    }
}
