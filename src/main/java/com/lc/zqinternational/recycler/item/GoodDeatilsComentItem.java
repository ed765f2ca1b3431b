/*
 * Plain data holder, extending Item, for one row of a goods comment list; its fields are filled
 * directly and never checked.
 */
package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * One comment of a goods item.
 */
public class GoodDeatilsComentItem extends Item {
    public String nickname;
    public String avatar;
    public int star;
    public String content;
    public String attr;
    public String create_time;
}
