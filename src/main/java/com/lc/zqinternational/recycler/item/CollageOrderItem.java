package com.lc.zqinternational.recycler.item;

/**
 * A group-buy order of the member; group_activity_attach_id is empty until it is paid.
 */
public class CollageOrderItem {
    public String group_activity_attach_id;
    public String goods_name;
    public String file;
    public int number;
    public String money;
    /** 待付款, 拼团中, 拼团成功 or 拼团失败. */
    public String state;
}
