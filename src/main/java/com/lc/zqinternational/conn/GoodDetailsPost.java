/*
 * Fetches the detail of one goods item and builds Info by hand. Scalar fields go onto the embedded
 * GoodItem, and the store object supplies the store id, name and logo. The attr and tags arrays
 * become attribute and tag entities, and pictures becomes a list of strings. The on-sale and
 * collected flags are true only for the value 1. A nonzero code or missing result gives null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.GoodAttributeEntity;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.TagEntity;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情: the goods with its pictures, attributes, tags and shop, and whether the member has
 * collected it.
 */
@HttpInlet(Conn.GOOD_DETAILS)
public class GoodDetailsPost extends BaseAsyPost<GoodDetailsPost.Info> {
    public String goods_id;

    public GoodDetailsPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        // item is the same object as info.goodItem, so filling item fills the returned Info.
        GoodItem item = info.goodItem;
        item.id = result.optString("goods_id");
        item.title = result.optString("goods_name");
        item.thumb_img = result.optString("file");
        item.price = result.optString("price");
        item.shop_price = result.optString("shop_price");
        item.sales_volume = result.optString("sales_volume");
        item.goods_number = result.optString("goods_number");
        // The group, bargain and limit flags default to "0" when absent, rather than the empty
        // string the other fields get.
        item.is_group = result.optString("is_group", "0");
        item.group_price = result.optString("group_price");
        item.group_num = result.optString("group_num");
        item.is_bargain = result.optString("is_bargain", "0");
        item.cut_price = result.optString("cut_price");
        item.is_limit = result.optString("is_limit", "0");
        item.limit_price = result.optString("limit_price");
        // The server's freight value is stored under freight_status on the item.
        item.freight_status = result.optString("freight");
        JSONObject store = result.optJSONObject("store");
        // Without a store object, the store id, shop name and logo all stay null.
        if (store != null) {
            item.store_id = store.optString("store_id");
            item.shopName = store.optString("store_name");
            info.store_logo = store.optString("logo");
        }
        JSONArray attrs = result.optJSONArray("attr");
        // Each array loop tests for null in its condition, so an absent array leaves its list
        // empty. A non-object entry makes getJSONObject throw.
        for (int i = 0; attrs != null && i < attrs.length(); i++) {
            item.attrList.add(JsonUtil.parseJsonToBean(attrs.getJSONObject(i).toString(), GoodAttributeEntity.class));
        }
        JSONArray tags = result.optJSONArray("tags");
        for (int i = 0; tags != null && i < tags.length(); i++) {
            item.tagList.add(JsonUtil.parseJsonToBean(tags.getJSONObject(i).toString(), TagEntity.class));
        }
        JSONArray pictures = result.optJSONArray("pictures");
        for (int i = 0; pictures != null && i < pictures.length(); i++) {
            info.pictures.add(pictures.getString(i));
        }
        // optString turns a numeric 1 into "1", so both 1 and "1" count as true. Any other value,
        // or none, is false.
        info.is_on_sale = "1".equals(result.optString("is_on_sale"));
        info.is_collect = "1".equals(result.optString("is_collect"));
        return info;
    }

    /**
     * Holder whose lists start empty, so absent arrays give empty lists rather than null.
     */
    public static class Info {
        public GoodItem goodItem = new GoodItem();
        public List<String> pictures = new ArrayList<>();
        public String store_logo;
        /** False once the goods is taken off the shelves. */
        public boolean is_on_sale;
        public boolean is_collect;
    }
}
