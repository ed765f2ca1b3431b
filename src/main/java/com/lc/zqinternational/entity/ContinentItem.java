/*
 * One region entry that can be serialized and selected. It holds a classify id, a title, an image
 * path, a description, an area number and an int flag, with field names that match the sample keys
 * above.
 */
package com.lc.zqinternational.entity;

import java.io.Serializable;

public class ContinentItem implements Serializable {
    /**
     * goods_classify_id : 3
     * title : 亚洲
     * web_file : /uploads/PCAimage/5e51de4d96b8a.jpeg
     * describe : 亚洲
     */

    public int goods_classify_id;
    public String title;
    public String web_file;
    public String describe;
    public String area_number;
    public int kaifang;

    /**
     * Selection flag with no key in the sample. It defaults to false.
     */
    public boolean isSelecte;

    /**
     * Builds a debug string from the id, title, web_file, describe and isSelecte. area_number and
     * kaifang are not included in the string.
     */
    @Override
    public String toString() {
        return "ContinentItem{" +
                "goods_classify_id=" + goods_classify_id +
                ", title='" + title + '\'' +
                ", web_file='" + web_file + '\'' +
                ", describe='" + describe + '\'' +
                ", isSelecte=" + isSelecte +
                '}';
    }
}
