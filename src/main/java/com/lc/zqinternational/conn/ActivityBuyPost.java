package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * Places the unpaid order of a group-buy (goods_id, products_id, number; group_activity_attach_id
 * to join an open group, none to open one) or of a bargain (cut_activity_id, at its price now).
 * Unused fields stay null and are not sent.
 */
public class ActivityBuyPost extends BaseAsyPost<ActivityBuyPost.Info> {
    public String goods_id;
    public String products_id;
    public Integer number;
    public String group_activity_attach_id;
    public String cut_activity_id;

    public ActivityBuyPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected String inlet() {
        return cut_activity_id != null ? "bargain/buy" : "group/buy";
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.order_number = result.optString("order_number");
        info.money = result.optString("money");
        return info;
    }

    public static class Info {
        public String order_number;
        public String money;
    }
}
