/*
 * Loads the cart and flattens the per-store JSON into one list of mixed rows. Each store adds a
 * CarItem header followed by a GoodItem for each of its goods, so one sequence holds both headers
 * and goods. The total piece count is summed while the rows are built. The token handling and the
 * choice between the member and visitor inlets come from CarAsyPost.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.adapter.CarItem;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表: per shop a shop row (CarItem) followed by its goods rows (GoodItem).
 */
@HttpInlet(Conn.SHOPPING_CAR_LIST)
public class CarListPost extends CarAsyPost<CarListPost.Info> {

    public CarListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        // The message is kept for display whatever the code. super.parser runs only for a failed
        // reply, which then yields null.
        TOAST = object.optString("message");
        if (object.optInt("code") != 0) {
            super.parser(object);
            return null;
        }
        Info info = new Info();
        JSONArray shops = object.optJSONArray("result");
        // A missing result or goods array just ends the loop, and a store with no goods still adds
        // its header. For store A with goods g1 and g2 and store B with none, the list becomes A,
        // g1, g2, B.
        for (int i = 0; shops != null && i < shops.length(); i++) {
            JSONObject shop = shops.getJSONObject(i);
            CarItem carItem = new CarItem();
            carItem.store_id = shop.optString("store_id");
            carItem.store_name = shop.optString("store_name");
            info.list.add(carItem);
            JSONArray goods = shop.optJSONArray("goods");
            for (int j = 0; goods != null && j < goods.length(); j++) {
                JSONObject good = goods.getJSONObject(j);
                GoodItem goodItem = new GoodItem();
                goodItem.cart_id = good.optString("cart_id");
                goodItem.goods_id = good.optString("goods_id");
                goodItem.products_id = good.optString("products_id");
                // Each goods row copies its store's id, so it knows its store without looking back
                // at the header before it.
                goodItem.store_id = carItem.store_id;
                goodItem.title = good.optString("goods_name");
                goodItem.thumb_img = good.optString("file");
                goodItem.attr = good.optString("attr");
                goodItem.price = good.optString("price");
                goodItem.shop_price = good.optString("shop_price");
                goodItem.number = good.optInt("number");
                goodItem.goods_number = good.optInt("goods_number");
                info.list.add(goodItem);
                // Adds the pieces of this row, not one per row: rows of 2 and 3 pieces give a
                // number of 5, not 2.
                info.number += goodItem.number;
            }
        }
        return info;
    }

    public static class Info {
        public List<Item> list = new ArrayList<>();
        /** Pieces in the cart. */
        public int number;
    }
}
