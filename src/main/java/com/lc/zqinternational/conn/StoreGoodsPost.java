/*
 * Fetches a page of one store's goods from whichever path the caller passes in. It then turns
 * result into an Info with the page numbers and one GoodItem per entry of data, keeping each
 * item's store_id.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a store's goods: its home page (STORE_INDEX_HOME), all of them in a store category
 * and order (STORE_ALL_GOOD) or the newest (STORE_NEW_PRODUCT).
 */
public class StoreGoodsPost extends BaseAsyPost<StoreGoodsPost.Info> {
    public String store_id;
    public int page = 1;
    /** 0 default, 1 by sales, 2 price rising, 3 price falling. */
    public int sort;
    public String store_classify_id = "";
    /**
     * The request path, fixed at construction; the class carries no HttpInlet annotation, and
     * inlet() hands this path on instead.
     */
    private final String inlet;

    public StoreGoodsPost(String inlet, AsyCallBack<Info> back) {
        super(back);
        this.inlet = inlet;
    }

    @Override
    protected String inlet() {
        return inlet;
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        JSONObject result = jsonObject.optJSONObject("result");
        // A nonzero code or a missing result yields null rather than an empty Info; an absent data
        // array gives an Info with an empty list.
        if (jsonObject.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.current_page = result.optInt("current_page");
        // Both page numbers are copied as sent, and they still come through when data is missing.
        info.last_page = result.optInt("last_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            GoodItem goodItem = new GoodItem(object.optString("thumb_img"), object.optString("id"));
            goodItem.title = object.optString("title");
            goodItem.price = object.optString("price");
            goodItem.shop_price = object.optString("shop_price");
            goodItem.sales_volume = object.optString("sales_volume");
            goodItem.goods_number = object.optString("goods_number");
            goodItem.store_id = object.optString("store_id");
            info.list.add(goodItem);
        }
        return info;
    }

    public class Info {
        public int current_page;
        public int last_page;
        public List<GoodItem> list = new ArrayList<>();
    }
}
