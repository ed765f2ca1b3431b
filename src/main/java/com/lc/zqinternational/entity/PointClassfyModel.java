/*
 * Describes one points-shop category as a title and a selected flag, both exposed only through
 * getters.
 */
package com.lc.zqinternational.entity;

/**
 * The points-shop categories, one of them chosen.
 */
public class PointClassfyModel extends BaseModel {
    public static class ResultBean {
        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public boolean isSelect() {
            return select;
        }
    }
}
