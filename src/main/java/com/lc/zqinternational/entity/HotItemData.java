/*
 * One hot article entry that can be serialized. It has an invalid flag, article and collect ids, a
 * title, a date, a file, a collect string and a nested goods file.
 */
package com.lc.zqinternational.entity;

import java.io.Serializable;

public class HotItemData implements Serializable {
    /**
     * article_id : 8
     * title : 吼吼吼
     * date_time : 2020-02-19
     * file :
     */

    public int is_invalid;//是否失效 1是 0否
    public String article_id;
    public String title;
    public String collect_article_id;
    public String date_time;
    public String file;
    public String collect;
    public GoodsFile goods_file;

    /**
     * Inner, non-static class. Serializing a HotItemData that holds one would need GoodsFile to be
     * Serializable as well.
     */
    public class GoodsFile {
        public String file;
    }
}
