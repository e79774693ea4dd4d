/*
 * Wraps a list of entries, each a date and title string; Result is a non-static inner class, so
 * each instance belongs to an enclosing HistoryEntity.
 */
package com.evrevex.lichlotter.entity;

import java.util.List;

/**
 * @ClassName: HistoryEntity
 * @Description: 历史上的今天
 */
public class HistoryEntity {
    private List<Result> result;

    public List<Result> getResult() {
        return result;
    }

    public class Result {
        private String date;
        private String title;

        public String getDate() {
            return date;
        }

        public String getTitle() {
            return title;
        }
    }
}
