package com.lc.zqinternational.entity;

import java.util.List;

/**
 * The points-shop categories, one of them chosen.
 */
public class PointClassfyModel extends BaseModel {
    public List<ResultBean> result;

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
