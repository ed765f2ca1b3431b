package com.lc.zqinternational.recycler.item;

import com.lc.zqinternational.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A category of the home page's category block with its goods.
 */
public class SeasonCateItem {
    public String name;
    public List<GoodItem> goods = new ArrayList<>();
}
