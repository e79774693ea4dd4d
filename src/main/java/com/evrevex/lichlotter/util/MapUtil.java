/*
 * Joins map entries into key=value pairs separated by &, without encoding.
 */
package com.evrevex.lichlotter.util;

import java.util.Iterator;
import java.util.Map;

public class MapUtil {
    public static String getStringFromMap(Map<String, String> map) {
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        Map.Entry<String, String> entry;
        String string = "";

        while (iterator.hasNext()) {
            entry = iterator.next();
            string += entry.getKey() + "=" + entry.getValue();
            // Adding & only when another entry follows avoids a trailing separator: {a=1, b=2}
            // gives a=1&b=2 in the map's iteration order, and an empty map gives "".
            if (iterator.hasNext()) {
                string += "&";
            }
        }
        return string;
    }
}
