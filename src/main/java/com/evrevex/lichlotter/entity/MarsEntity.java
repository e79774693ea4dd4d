package com.evrevex.lichlotter.entity;

/**
 * @ClassName: MarsEntity
 * @Description: 转化为火星文
 */
public class MarsEntity {
    private String outstr;

    public String getOutstr() {
        return outstr;
    }
}
