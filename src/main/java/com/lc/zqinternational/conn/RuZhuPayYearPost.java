/*
 * Fetches the purchasable settlement-period options and converts each "data" entry into a
 * RuZhuMoneyItem holding price, title and id. The message goes to TOAST first; a non-zero code
 * then returns null instead of a list.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.RuZhuMoneyItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取入驻年限列表
 */

@HttpInlet("release/release_buy")
public class RuZhuPayYearPost extends BaseAsyPost<List<RuZhuMoneyItem>> {
    public RuZhuPayYearPost(AsyCallBack<List<RuZhuMoneyItem>> back) {
        super(back);
    }

    /**
     * Set by the caller; the parser does not read it.
     */
    public String order_number;

    @Override
    protected List<RuZhuMoneyItem> parser(JSONObject jsonObject) throws Exception {
        // This parser skips super.parser and writes TOAST directly from "message".
        TOAST = jsonObject.optString("message");
        if (jsonObject.optInt("code") == 0) {
            List<RuZhuMoneyItem> list = new ArrayList<>();
            JSONArray jsonArray = jsonObject.optJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                RuZhuMoneyItem item = new RuZhuMoneyItem();
                JSONObject obj = jsonArray.optJSONObject(i);
                item.money = obj.optString("buy_price");
                item.year = obj.optString("buy_title");
                item.id = obj.optString("buy_id");
                // Marking index 0 preselects the first option, so a three-entry array yields the
                // flags true, false, false.
                if (i == 0) {
                    item.isChoose = true;
                }
                list.add(item);
            }
            return list;
        } else {
            return null;
        }

    }
}
