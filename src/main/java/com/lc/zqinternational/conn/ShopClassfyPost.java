/*
 * Fetches a store's categories and flattens them into one row list for display. The first row
 * holds the store's goods count. Each top category then adds either a single row, when it has no
 * children, or a heading row followed by one row holding all its children. For example [A, B with
 * b1 and b2] becomes [count, A, B, (b1, b2)].
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ShopClassfyInfo;
import com.lc.zqinternational.recycler.item.ShopAllGoodItem;
import com.lc.zqinternational.recycler.item.ShopClassfyOneItem;
import com.lc.zqinternational.recycler.item.ShopClassfySingleItem;
import com.lc.zqinternational.recycler.item.ShopClassfyTwoItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 店铺分类
 */
@HttpInlet(Conn.STORE_CLSSFY)
public class ShopClassfyPost extends BaseAsyPost<ShopClassfyInfo> {
    public String store_id;

    public ShopClassfyPost(AsyCallBack<ShopClassfyInfo> back) {
        super(back);
    }

    @Override
    protected ShopClassfyInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        ShopClassfyInfo info = new ShopClassfyInfo();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // The code is kept whatever it is; a nonzero code or a missing result leaves the list
        // empty, without even the count row.
        if (info.code == 0 && result != null) {
            ShopAllGoodItem allGoodItem = new ShopAllGoodItem();
            allGoodItem.goods_count = result.optInt("goods_count");
            info.list.add(allGoodItem);
            JSONArray list = result.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject first = list.getJSONObject(i);
                JSONArray children = first.optJSONArray("children");
                if (children == null || children.length() == 0) {
                    info.list.add(new ShopClassfySingleItem(first.optString("id"), first.optString("title")));
                    continue;
                }
                ShopClassfyOneItem oneItem = new ShopClassfyOneItem();
                oneItem.id = first.optString("id");
                oneItem.title = first.optString("title");
                info.list.add(oneItem);
                ShopClassfyTwoItem twoItem = new ShopClassfyTwoItem();
                // All children go into the same twoItem, so a category with any number of children
                // adds exactly two rows.
                for (int j = 0; j < children.length(); j++) {
                    JSONObject second = children.getJSONObject(j);
                    twoItem.list.add(new ShopClassfySingleItem(second.optString("id"), second.optString("title")));
                }
                info.list.add(twoItem);
            }
        }
        return info;
    }
}
