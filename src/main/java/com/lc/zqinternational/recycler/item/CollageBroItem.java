package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A group-buy goods with its price, group size and the groups of it still open for joining.
 */
public class CollageBroItem extends Item {
    public String goods_id;
    public String title;
    public String thumb_img;
    public String group_price;
    public int group_num;
    public List<CollageingGroupList> groups = new ArrayList<>();

    /** An open group: its leader and how many members it still needs. */
    public static class CollageingGroupList {
        public String group_activity_attach_id;
        public String nickname;
        public int stillleft;
    }
}
