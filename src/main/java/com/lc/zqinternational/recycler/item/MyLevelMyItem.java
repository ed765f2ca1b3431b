package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.adapter.Item;

/**
 * The distributor's level card: who, which level, how many people invited, and the next level
 * with the number of invited people it needs (next_name empty at the top level).
 */
public class MyLevelMyItem extends Item {
    public String distribution_id;
    public String nickname;
    public String level_name;
    public int fans;
    public String next_name;
    public int next_fans;
}
