/*
 * Holds first-level classify entries with a code, level and message. Each entry is an adapter Item
 * whose thumb defaults to an empty string and whose isSelect flag defaults to false.
 */
package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class ClassfyFragmentInfo {
    public int code;
    public String level;
    public String message;
    public List<ClassFyOneItem> classFyOneItems = new ArrayList<>();


    /**
     * ClassFyOneItem is an inner class, so each entry needs an enclosing ClassfyFragmentInfo
     * instance.
     */
    public class ClassFyOneItem extends Item {
        public String goods_classify_id;
        public String title;
        public String adv_id;
        public String thumb = "";
        public boolean isSelect;
    }
}
