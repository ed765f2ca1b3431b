/*
 * Loads one page of collected goods and builds the result by hand into the nested Info. It reads
 * the paging numbers from result and makes one CollectGoodItem for each entry of result.data.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.CollectGoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏商品列表, one page; null (onFail) unless code 0.
 */
@HttpInlet(Conn.COLLECT_GOOD_LIST)
public class CollectGoodListPost extends BaseAsyPost<CollectGoodListPost.Info> {
    public int page = 1;

    public CollectGoodListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        if (object.optInt("code") != 0) {
            return null;
        }
        // Unlike the optJSONObject reads elsewhere, getJSONObject throws a JSONException when a
        // code-0 reply has no result object, and that exception leaves parser.
        JSONObject result = object.getJSONObject("result");
        Info info = new Info();
        // Always 0 here, since every other code returned above.
        info.code = object.optInt("code");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject good = data.getJSONObject(i);
            CollectGoodItem item = new CollectGoodItem();
            item.collect_goods_id = good.optString("collect_goods_id");
            item.goods_id = good.optString("goods_id");
            // The JSON keys goods_name and file are stored under the item's title and thumb_img
            // fields.
            item.title = good.optString("goods_name");
            item.thumb_img = good.optString("file");
            item.price = good.optString("price");
            item.shop_price = good.optString("shop_price");
            // goods_number is read as an int and is 0 when absent.
            item.goods_number = good.optInt("goods_number");
            info.list.add(item);
        }
        return info;
    }

    /**
     * list starts empty, so a page with no data still gives an empty list, never null.
     */
    public static class Info {
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public List<CollectGoodItem> list = new ArrayList<>();
    }
}
