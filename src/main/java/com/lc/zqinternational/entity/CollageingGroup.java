/*
 * An adapter Item that wraps CollageingGroupList entries. BaseBroList fills it with at most two
 * entries before starting the next group.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

public class CollageingGroup extends Item {

    public List<CollageBroItem.CollageingGroupList> list = new ArrayList<>();
}
