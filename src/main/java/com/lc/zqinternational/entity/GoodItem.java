/*
 * One goods record used in adapters and passed through Java serialization. It combines pricing,
 * stock, cart, promotion flags, shelf times, points fields, attribute options and tags. Several
 * flags are strings with "0" as their default, and price, products_id and cart_id default to empty
 * strings. Because two constructors are declared, callers pick either an empty record or one built
 * from an image and an id.
 */
package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodItem extends Item implements Serializable {

    /**
     * Starts empty, not null.
     */
    public List<String> impletionList = new ArrayList<>();
    public String sales_volume;// 销量
    public String price = "";
    public String shop_price;
    public String goods_number;// 库存
    public String thumb_img;
    public String title;
    public String products_id = "";
    public String cart_id = "";
    public String id;
    public String shop;

    /**
     * The three promotion flags are strings that default to "0". They are compared as text, not as
     * numbers.
     */
    public String is_group = "0";
    public String is_bargain = "0";
    public String is_limit = "0";
    public String limit_price;
    public String cart_file;
    public String group_price;
    public String cut_price;
    /**
     * Plain int, so it is 0 when never set.
     */
    public int discount;//打折力度
    public String store_id;
    /**
     * float, while available_sale and exchange_num are double.
     */
    public float integral_ratio;
    public int cart_number;
    public int star;
    public double available_sale;
    public String member_id;
    public String shopName;
    public String type;//类型 1=>分类 2=>品牌 3=>专题 4=>商品详情

    public List<GoodAttributeEntity> attrList = new ArrayList<>();
    /**
     * Defaults to 1, the product-detail entry point. Set it to 2 when the record comes from the
     * cart.
     */
    public int come = 1;//  1=>商品详情跳转  2=>购物车跳转


    public String states;// 状态：0.未开始、1.正在进行、2已结束
    public double exchange_num;
    public String down_shelf_time;
    public String up_shelf_time; //上架时间
    public String is_distributor = "0";
    public String is_vip;//是否vip 1=>是 0=>否
    public String is_distribution = "0";
    public String freight_status;
    public String number;// 积分专用，库存

    //积分专用
    public String integral;

    /**
     * Defaults to false.
     */
    public boolean tabShop;

    /**
     * Declared explicitly because the second constructor would otherwise remove the default
     * no-argument one.
     */
    public GoodItem() {

    }

    /**
     * Starts empty, not null.
     */
    public List<TagEntity> tagList = new ArrayList<>();

    public String group_success_num;// 已成团
    public String group_num;// 团员数量

    /**
     * Fills only the image and id. Every other field keeps its default.
     */
    public GoodItem(String thumb_img, String id) {
        this.thumb_img = thumb_img;
        this.id = id;
    }


}
