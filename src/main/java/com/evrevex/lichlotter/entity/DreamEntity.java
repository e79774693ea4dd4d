/*
 * Holds a parsed response: a reason, an error code kept as a string, and a list of DreamEntityItem
 * entries, all read-only.
 */
package com.evrevex.lichlotter.entity;

import java.util.List;

/**
 * @ClassName: DreamEntity
 * @Description: 解梦
 */
public class DreamEntity {
    private String reason;
    private String error_code;
    private List<DreamEntityItem> result;

    public String getReason() {
        return reason;
    }

    public String getError_code() {
        return error_code;
    }

    public List<DreamEntityItem> getResult() {
        return result;
    }
}
