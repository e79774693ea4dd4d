/*
 * Nests the payload two levels deep, so callers read it as getResult().getData().getConclusion()
 * or getAnalysis(); each getter returns null until its field is set, so every level needs
 * checking.
 */
package com.evrevex.lichlotter.entity;

/**
 * @ClassName: QQEntity
 * @Description: 查询qq个性签名
 */
public class QQEntity {
    private Result result;

    public Result getResult() {
        return result;
    }

    public class Result {
        private Data data;

        public Data getData() {
            return data;
        }

        public class Data {
            private String conclusion;
            private String analysis;

            public String getConclusion() {
                return conclusion;
            }

            public String getAnalysis() {
                return analysis;
            }
        }
    }
}
