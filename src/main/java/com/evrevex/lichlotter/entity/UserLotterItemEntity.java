/*
 * Holds one list of draw options; toString joins them with commas, so ["a", "b"] gives "a,b" with
 * no trailing comma, and a null list, as left by the no-argument constructor, gives "".
 */
package com.evrevex.lichlotter.entity;

import android.text.TextUtils;

import java.util.List;

/**
 * *抽签设置
 *
 */
public class UserLotterItemEntity {
    private List<String> list;

    public UserLotterItemEntity() {
    }

    public UserLotterItemEntity(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }


    /**
     * 将设置数据转化为字符串：选项以","连接，末尾没有逗号
     */
    @Override
    public String toString() {
        if (list == null) {
            return "";
        }
        return TextUtils.join(",", list);
    }
}
