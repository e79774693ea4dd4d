package com.evrevex.lichlotter.entity;

/**
 * @ClassName: OptionEntity
 * @Description: 选项
 */
public class OptionEntity {
    private String string;
}
