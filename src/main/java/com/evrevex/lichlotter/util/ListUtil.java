/*
 * List helpers: a null-or-empty check, the twelve zodiac sign names in order from Aries, and
 * de-duplication of lottery items by their string form.
 */
package com.evrevex.lichlotter.util;

import com.evrevex.lichlotter.entity.UserLotterItemEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * 获取星座列表
     * @return
     */
    public static List<String> getStarList() {
        List<String> list = new ArrayList<>();
        list.add("白羊座");
        list.add("金牛座");
        list.add("双子座");
        list.add("巨蟹座");
        list.add("狮子座");
        list.add("处女座");
        list.add("天秤座");
        list.add("天蝎座");
        list.add("射手座");
        list.add("摩羯座");
        list.add("水瓶座");
        list.add("双鱼座");
        return list;
    }

    /**
     * Keeps the first occurrence of each distinct toString value in input order, then rebuilds
     * each item by splitting that string on commas, so the items only survive intact if toString
     * joins the options with commas.
     */
    public static List<UserLotterItemEntity> removeDuplicates(List<UserLotterItemEntity> list){
        List<String> stringList = new ArrayList<>();
        List<UserLotterItemEntity> entityList;

        for (UserLotterItemEntity entity:list) {
            if (!stringList.contains(entity.toString())){
                stringList.add(entity.toString());
            }
        }
        entityList = new ArrayList<>();
        for (String string:stringList) {
            List<String> options = new ArrayList<>(Arrays.asList(string.split(",")));
            // split already drops trailing empty strings, so "a,b," gives [a, b]; this check
            // matters for an empty string, whose split is [""], leaving an empty options list.
            if (options.size() > 0 && options.get(options.size() - 1).isEmpty()){
                options.remove(options.size()-1);
            }
            entityList.add(new UserLotterItemEntity(options));
        }
        return entityList;
    }
}
