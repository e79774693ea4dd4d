/*
 * Parses a JSON array into lottery items and never returns null.
 */
package com.evrevex.lichlotter.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;

import java.util.ArrayList;
import java.util.List;

public class LotterUtil {

    public static List<UserLotterItemEntity> getUserLotterList(String lotter_string) {
        List<UserLotterItemEntity> list;

        try {
            list = new Gson().fromJson(lotter_string, new TypeToken<List<UserLotterItemEntity>>() {
            }.getType());
        } catch (Exception ignored) {
            list = new ArrayList<>();
        }
        // Gson returns null for null or empty input and throws on malformed JSON, so both paths
        // end in an empty mutable list.
        if (list == null) {
            list = new ArrayList<>();
        }

        return list;
    }
}
