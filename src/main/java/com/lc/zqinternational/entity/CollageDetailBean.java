/*
 * Gathers the detail data for a group activity: ids, paging counters, a goods list and one
 * CollinglItem. The two id strings default to empty strings rather than null, and stillleft
 * defaults to zero.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.CollinglItem;
import com.lc.zqinternational.recycler.item.GoodsItem;

import java.util.ArrayList;
import java.util.List;

public class CollageDetailBean {

    public String group_activity_attach_id = "";
    public String member_id = "";
    public int total;// 拼团总数
    public int current_page; // 当前页
    public int per_page; //"每页条数"
    public int code;
    public String message;
    public List<GoodsItem> list = new ArrayList<>();
    /**
     * Has no default value, so it is null until set.
     */
    public CollinglItem collinglItem;
    public int stillleft;

    }
