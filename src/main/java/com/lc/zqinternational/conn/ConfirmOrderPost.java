/*
 * Prices an order before it is placed and turns the reply into rows for a list. Each shop becomes
 * one OrderShopItem, with a ShopPayLineItem between consecutive shops. inlet picks the endpoint
 * from the fields that are set. A non-zero code or a missing result returns null instead of an
 * Info.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.OrderShopItem;
import com.lc.zqinternational.recycler.item.ShopPayLineItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单: what an order of the chosen cart rows (cart_id, 购物车确认订单) or of goods bought at
 * once (goods_id, products_id, number: 立即购买) comes to, shop by shop. Unused fields stay null
 * and are not sent.
 */
public class ConfirmOrderPost extends BaseAsyPost<ConfirmOrderPost.Info> {
    public String cart_id;
    public String goods_id;
    public String products_id;
    public Integer number;

    public ConfirmOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected String inlet() {
        // A non-null cart_id alone decides the cart endpoint, so leave it null for a buy-now order
        // or the cart path is used.
        return cart_id != null ? Conn.CAR_CONFIRM_ORDER : Conn.CONFIRM_ORDER_BUY_NOW;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.total_money = result.optString("total_money");
        JSONArray shops = result.optJSONArray("shops");
        for (int i = 0; shops != null && i < shops.length(); i++) {
            JSONObject shop = shops.getJSONObject(i);
            // A separator goes before every shop except the first, so three shops give shop, line,
            // shop, line, shop: five rows.
            if (i > 0) {
                info.list.add(new ShopPayLineItem());
            }
            OrderShopItem item = new OrderShopItem();
            item.store_id = shop.optString("store_id");
            item.store_name = shop.optString("store_name");
            item.number = shop.optInt("number");
            item.money = shop.optString("money");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public String total_money;
        public List<Item> list = new ArrayList<>();
    }
}
