/*
 * Reads the new-member gift. It returns null on a non-zero code or a missing result, and otherwise
 * flattens each coupon into one display string.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 新人礼包: the coupons of the new-person gift and whether the member has got them.
 */
@HttpInlet(Conn.SPECIAL_GIFT)
public class NewBagPost extends BaseAsyPost<NewBagPost.Info> {

    public NewBagPost(AsyCallBack<Info> callBack) {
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
        // got is true only when is_get is exactly "1"; a missing value reads as "" and counts as
        // not got.
        info.got = "1".equals(result.optString("is_get"));
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            // Each line is built as title, two spaces, then 满 threshold 减 amount. For example,
            // title "Gift", full_subtraction_price "100" and actual_price "10" give "Gift
            // 满100减10".
            info.coupons.add(o.optString("title") + "  满" + o.optString("full_subtraction_price") + "减" + o.optString("actual_price"));
        }
        return info;
    }

    public static class Info {
        public boolean got;
        public List<String> coupons = new ArrayList<>();
    }
}
