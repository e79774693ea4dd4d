/*
 * Holds a key and a type that the constructor sets once; no getters expose them.
 */
package com.evrevex.lichlotter.entity;

/**
 * @ClassName: ToutiaoEntity
 * @Description: 头条
 */
public class ToutiaoEntity {
    private String type;
    private String key;

    public ToutiaoEntity(String key, String type) {
        this.key = key;
        this.type = type;
    }
}
