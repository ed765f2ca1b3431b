package com.lc.zqinternational.recycler.item;

import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.zqinternational.entity.GoodItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a flash-sale slot's goods; the first page also carries the slot's countdown, or the
 * empty-list placeholder when the slot has no goods.
 */
public class RushGoodsInfo {
    public String message;
    public int code;
    public long current_time;
    public NewRimeItem newRimeItem;
    public int total;
    public int per_page;
    public int current_page;
    public List<GoodItem> goodItems = new ArrayList<>();
    public AsyViewLayout.AsyList asyList;
}
