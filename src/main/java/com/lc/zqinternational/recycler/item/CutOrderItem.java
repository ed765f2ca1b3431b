package com.lc.zqinternational.recycler.item;

/**
 * A bargain of the member.
 */
public class CutOrderItem {
    public String cut_activity_id;
    public String goods_name;
    public String file;
    public String price;
    public String now_price;
    /** 砍价中, 砍价成功, 砍价失败 or 已支付. */
    public String state;
}
