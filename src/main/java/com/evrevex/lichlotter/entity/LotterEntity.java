package com.evrevex.lichlotter.entity;

/**
 * @ClassName: LotterEntity
 * @Description: 记录抽签
 */
public class LotterEntity {
    public String user_phone;
    public String lotter_string;
}
