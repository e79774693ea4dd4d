/*
 * Serializes a list or any object to a JSON string with a default Gson instance.
 */
package com.evrevex.lichlotter.util;

import com.google.gson.Gson;

import java.util.List;

public class GsonUtil {


    public static String toString(List list){
        return new Gson().toJson(list);
    }

    public static String toString(Object object){
        return new Gson().toJson(object);
    }
}
