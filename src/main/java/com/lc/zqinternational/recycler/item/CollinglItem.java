package com.lc.zqinternational.recycler.item;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of a group-buy: its goods, price, members and time left. Posted on the EventBus when
 * the member asks to invite friends to it.
 */
public class CollinglItem {
    public String group_activity_attach_id;
    public String thumb_img;
    public String title;
    public String price;
    public String group_price;
    public int group_num;
    public int stillleft;
    public long time;
    /** 0 running, 1 full (成团), 2 failed. */
    public String state;
    public List<String> members = new ArrayList<>();
}
