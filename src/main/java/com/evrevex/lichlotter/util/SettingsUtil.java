package com.evrevex.lichlotter.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evrevex.lichlotter.entity.SettingEntity;

import java.util.ArrayList;
import java.util.List;

public class SettingsUtil {


    public static String getSettingString(){
        return SpUtil.getString("settings");
    }

    public static List<SettingEntity> getList() {
        List<SettingEntity> list;
        String settingString = getSettingString();

        if (StringUtil.isEmpty(settingString)){
            return createNewListAndSave();
        }
        try {
            list = new Gson().fromJson(settingString, new TypeToken<List<SettingEntity>>() {
            }.getType());
        } catch (Exception e) {
            list = createNewListAndSave();
        }
        return list;
    }

    public static List<SettingEntity> createNewListAndSave() {
        List<SettingEntity> list = new ArrayList<>();

        SpUtil.putString("settings", GsonUtil.toString(list));
        return list;
    }

    public static int getSize() {
        return getList().size();
    }

    public static void add(String string) {
        if (!StringUtil.isEmpty(string)) {
            List<String> list = new Gson().fromJson(string, new TypeToken<List<String>>() {
            }.getType());
            add(list);
        }
    }

    public static void add(List<String> list) {
        List<SettingEntity> entityList = getList();

        entityList.add(new SettingEntity(list));
        SpUtil.putString("settings", GsonUtil.toString(entityList));
    }

    public static void remove(int i) {
        List<SettingEntity> entityList = getList();
        if (entityList != null && entityList.size() > i) {
            entityList.remove(i);
            SpUtil.putString("settings", GsonUtil.toString(entityList));
        }
    }
}
