/*
 * Asks for the product that matches the chosen attribute values of a goods item. It copies the
 * product id, price, stock count and picture into Info. Null comes back when the code is nonzero
 * or the result object is missing.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 属性价格: the price, stock and picture of the goods in the chosen attribute values
 * (goods_attr: their ids joined with commas).
 */
@HttpInlet(Conn.ATTR_GET_PRICE_IMAGE)
public class GoodAttrPricePost extends BaseAsyPost<GoodAttrPricePost.Info> {
    public String goods_id;
    public String goods_attr;

    public GoodAttrPricePost(AsyCallBack<Info> callBack) {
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
        info.products_id = result.optString("products_id");
        info.price = result.optString("price");
        // optInt yields 0 when goods_number is absent or not numeric, so missing stock reads as 0.
        info.goods_number = result.optInt("goods_number");
        info.file = result.optString("file");
        return info;
    }

    /**
     * Plain holder. price stays the server's string rather than a number, so formatting is left to
     * the caller.
     */
    public static class Info {
        public String products_id;
        public String price;
        public int goods_number;
        public String file;
    }
}
