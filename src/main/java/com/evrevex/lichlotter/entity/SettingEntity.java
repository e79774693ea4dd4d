package com.evrevex.lichlotter.entity;

import com.evrevex.lichlotter.util.ListUtil;

import java.util.List;

/**
 * *抽签设置
 *
 */
public class SettingEntity {
    private List<String> list;

    public SettingEntity(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }


    /**
     * 将设置数据转化为字符串
     */
    @Override
    public String toString() {
        boolean isEmpty = ListUtil.isEmpty(list);
        String str = "";
        if (!isEmpty) {
            for (String option : list) {
                str += option + ",";
            }
        }
        return str;
    }
}
