/*
 * Stores the user's lottery items as JSON under the settings key in shared preferences. getList
 * reads and parses that value. If the value is missing, unparsable or an empty list, getList
 * replaces it with the local default list from LotterUtils and saves that. add and remove each
 * read the whole list, change it and write all of it back.
 */
package com.evrevex.lichlotter.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrevex.lichlotter.application.LotterApplication;
import com.evrevex.lichlotter.entity.UserLotterItemEntity;
import com.evrevex.lichlotter.utils.LotterUtils;
import com.evrevex.lichlotter.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsUtil {


    public static String getSettingString(){
        return SpUtils.Companion.getString(LotterApplication.getApp(), "settings");
    }

    public static List<UserLotterItemEntity> getList() {
        List<UserLotterItemEntity> list;
        String settingString = getSettingString();

        if (StringUtil.isEmpty(settingString)){
            return createNewListAndSave();
        }
        try {
            list = new Gson().fromJson(settingString, new TypeToken<List<UserLotterItemEntity>>() {
            }.getType());
        } catch (Exception e) {
            list = createNewListAndSave();
        }
        return list == null || list.isEmpty() ? createNewListAndSave() : list;
    }

    public static List<UserLotterItemEntity> createNewListAndSave() {
        List<UserLotterItemEntity> list = new ArrayList<>(LotterUtils.Companion.getLocal(LotterApplication.getApp()));

        SpUtils.Companion.saveString(LotterApplication.getApp(), "settings", GsonUtil.toString(list));
        return list;
    }

    public static int getSize() {
        return getList().size();
    }

    public static void add(String string) {
        if (!StringUtil.isEmpty(string)) {
            // The string must be a JSON array of strings; ["a","b"] becomes one new item with
            // those two options, and malformed JSON throws out of this method.
            List<String> list = new Gson().fromJson(string, new TypeToken<List<String>>() {
            }.getType());
            add(list);
        }
    }

    public static void add(List<String> list) {
        List<UserLotterItemEntity> entityList = getList();

        entityList.add(new UserLotterItemEntity(list));
        SpUtils.Companion.saveString(LotterApplication.getApp(), "settings", GsonUtil.toString(entityList));
    }

    public static void remove(int i) {
        List<UserLotterItemEntity> entityList = getList();
        // Indexes at or past the size are ignored. Removing the last item stores an empty array,
        // which the next getList replaces with the defaults.
        if (entityList != null && entityList.size() > i) {
            entityList.remove(i);
            SpUtils.Companion.saveString(LotterApplication.getApp(), "settings", GsonUtil.toString(entityList));
        }
    }
}
