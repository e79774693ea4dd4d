/*
 * Holds one result entry as a title and a description, both read-only strings.
 */
package com.evrevex.lichlotter.entity;

/**
 * @ClassName: DreamEntityItem
 * @Description: 解梦
 */
public class DreamEntityItem {
    private String title;
    private String des;

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }
}
