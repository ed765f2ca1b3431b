package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.BigItem;
import com.lc.zqinternational.recycler.item.CopyrightItem;
import com.lc.zqinternational.recycler.item.GoodsItem;
import com.lc.zqinternational.recycler.item.HomeBannerTwoItem;
import com.lc.zqinternational.recycler.item.HomeWntjItem;
import com.lc.zqinternational.recycler.item.HotHotItem;
import com.lc.zqinternational.recycler.item.HotTypeItem;
import com.lc.zqinternational.recycler.item.NewItem;
import com.lc.zqinternational.recycler.item.RushsItem;
import com.lc.zqinternational.recycler.item.SalesItem;
import com.lc.zqinternational.recycler.item.SeasonCateItem;
import com.lc.zqinternational.recycler.item.ThemeBean;
import com.lc.zqinternational.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

public class HomeInfo {
    public int code;
    public String message;
    /**
     * A string code, not an int.
     */
    public String in_state;// 1=》审核中 2==》审核通过
    public String parameter;// 首页是否跳转
    public ThemeBean themeBean; // 首页一大轮播
    /**
     * Starts empty, not null.
     */
    public List<ThemeBean> banners = new ArrayList<>(); //一大轮播广告
    public HomeBannerTwoItem homeBannerTwoItem; //第一轮播
    public HomeWntjItem homeWntjItem;
    /**
     * No default, so it is null until set.
     */
    public List<WordItem> word_list;
    public List<HotTypeItem> typeAdapterList = new ArrayList<>();

    public RushsItem rushsItem;

    public HotHotItem hotHotItem;
    /**
     * Home goods in two shapes, as GoodsItem and as GoodItem. Both start empty.
     */
    public List<GoodsItem> goodList = new ArrayList<>();
    public List<GoodItem> goodItems = new ArrayList<>();

    public SalesItem salesItem;

    public List<BigItem> big_list;
    public CopyrightItem copyrightItem;
    public List<NewItem> new_list;
    public List<SeasonCateItem> season_cate;
    /**
     * A string code, where "2" means open and "1" means closed.
     */
    public String popup_adv_status;//2 开启 1 关闭
    public String popup_adv_img;

    /**
     * Plain ints that are 0 when unset.
     */
    public int cart_number;// 购物车数量
    public int discount;//打折
}
