/*
 * Loads one group-buy group by group_activity_attach_id and builds a CollageDetailBean by hand.
 * The group's own data go into a single CollinglItem, and the paged goods under result.goods
 * become GoodsItem rows in bean.list. A non-zero code or a missing result gives null before
 * anything is built. Missing JSON keys fall back to the org.json defaults, "" for strings and 0
 * for numbers.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.CollageDetailBean;
import com.lc.zqinternational.recycler.item.CollinglItem;
import com.lc.zqinternational.recycler.item.GoodsItem;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 拼团详情: one group with its goods and members, and a page of the group-buy goods to show
 * below it.
 */
@HttpInlet(Conn.COLLAGE_DETAILS)
public class CollageDetailsGet extends BaseAsyPost<CollageDetailBean> {
    public String group_activity_attach_id;

    public CollageDetailsGet(AsyCallBack<CollageDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected CollageDetailBean parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        CollageDetailBean bean = new CollageDetailBean();
        // The code is always 0 at this point, since every other code returned above.
        bean.code = object.optInt("code");
        bean.message = object.optString("message");
        bean.group_activity_attach_id = result.optString("group_activity_attach_id");
        // stillleft is read once and shared with the item below, so both hold the same value.
        bean.stillleft = result.optInt("stillleft");
        CollinglItem item = new CollinglItem();
        item.group_activity_attach_id = bean.group_activity_attach_id;
        item.thumb_img = result.optString("file");
        item.title = result.optString("goods_name");
        item.price = result.optString("price");
        item.group_price = result.optString("group_price");
        item.group_num = result.optInt("group_num");
        item.stillleft = bean.stillleft;
        // time is read as a long and is 0 when absent.
        item.time = result.optLong("time");
        item.state = result.optString("state");
        // Only each member's nickname is kept and the other member fields are dropped; a missing
        // members array leaves the list empty.
        JSONArray members = result.optJSONArray("members");
        for (int i = 0; members != null && i < members.length(); i++) {
            item.members.add(members.getJSONObject(i).optString("nickname"));
        }
        bean.collinglItem = item;
        JSONObject goods = result.optJSONObject("goods");
        // Without a goods object the paging numbers keep their defaults and no goods rows are
        // added.
        if (goods != null) {
            bean.total = goods.optInt("total");
            bean.current_page = goods.optInt("current_page");
            bean.per_page = goods.optInt("per_page");
            JSONArray data = goods.optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject row = data.getJSONObject(i);
                GoodsItem goodsItem = new GoodsItem();
                goodsItem.id = row.optString("goods_id");
                goodsItem.title = row.optString("goods_name");
                goodsItem.thumb_img = row.optString("file");
                // The prices trade names here: the row's group_price becomes price and its regular
                // price becomes shop_price, so a row showing price shows the group price.
                goodsItem.price = row.optString("group_price");
                goodsItem.shop_price = row.optString("price");
                goodsItem.sales_volume = row.optString("sales_volume");
                bean.list.add(goodsItem);
            }
        }
        return bean;
    }
}
