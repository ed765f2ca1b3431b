/*
 * Sends the search fields below as one request and turns the reply into a GoodListInfo page: the
 * paging numbers from result, then one GoodItem per entry of result.data, each with its tags. A
 * reply whose code isn't 0 gives null, so the caller gets either a filled page or nothing.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.GoodListInfo;
import com.lc.zqinternational.entity.TagEntity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品搜索: a page of the goods matching the keyword, the category and the brand categories
 * (ids joined by commas), in the order of sort (0 default, 1 sales, 2 price rising, 3 price
 * falling).
 */
@HttpInlet(Conn.GOOD_LIST_SEARCH)
public class SearchGoodsPost extends BaseAsyPost<GoodListInfo> {
    /**
     * Page to fetch, counting from 1; whether it is above 1 is passed to the GoodListInfo built in
     * parser.
     */
    public int page = 1;
    public String goods_name = "";
    public String goods_classify_id = "";
    public String brand_classify_id = "";
    public int sort;

    public SearchGoodsPost(AsyCallBack<GoodListInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodListInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0) {
            return null;
        }
        GoodListInfo info = new GoodListInfo(page > 1);
        info.code = 0;
        info.message = o.optString("message");
        // Unlike the opt calls, getJSONObject throws when result is missing, so such a reply ends
        // parser with an exception rather than an empty page.
        JSONObject result = o.getJSONObject("result");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        // A missing data array, like a missing tags array below, leaves the list empty rather than
        // failing.
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject object = data.getJSONObject(i);
            GoodItem item = new GoodItem(object.optString("thumb_img"), object.optString("id"));
            item.title = object.optString("title");
            item.price = object.optString("price");
            item.shop_price = object.optString("shop_price");
            item.sales_volume = object.optString("sales_volume");
            item.goods_number = object.optString("goods_number");
            JSONArray tags = object.optJSONArray("tags");
            for (int j = 0; tags != null && j < tags.length(); j++) {
                TagEntity tag = new TagEntity();
                tag.tag_bind_goods_id = tags.getJSONObject(j).optString("tag_bind_goods_id");
                tag.tag_name = tags.getJSONObject(j).optString("tag_name");
                item.tagList.add(tag);
            }
            info.singlelist.add(item);
        }
        return info;
    }
}
