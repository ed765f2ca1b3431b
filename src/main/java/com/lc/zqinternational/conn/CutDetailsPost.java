/*
 * Loads one bargain by cut_activity_id and copies the reply's result into Info field by field,
 * storing each helper as a nickname and amount pair. A non-zero code or a missing result gives
 * null rather than an empty Info.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 砍价详情: one bargain of the member with its prices, the friends who cut and the time left.
 */
@HttpInlet(Conn.CUT_DETAILS)
public class CutDetailsPost extends BaseAsyPost<CutDetailsPost.Info> {
    /**
     * Id of the bargain to show; CutNowPost reads a field of this name from its reply.
     */
    public String cut_activity_id;

    public CutDetailsPost(AsyCallBack<Info> callBack) {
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
        info.nickname = result.optString("nickname");
        info.avatar = result.optString("avatar");
        // title is filled from goods_name, not from a title key.
        info.title = result.optString("goods_name");
        info.file = result.optString("file");
        info.price = result.optString("price");
        info.cut_price = result.optString("cut_price");
        info.now_price = result.optString("now_price");
        info.cut_money = result.optString("cut_money");
        info.left_money = result.optString("left_money");
        info.state = result.optString("state");
        // optLong gives 0 when time is missing or not numeric.
        info.time = result.optLong("time");
        JSONArray helpers = result.optJSONArray("helpers");
        for (int i = 0; helpers != null && i < helpers.length(); i++) {
            // Each helper becomes a two-element array with [0] the nickname and [1] the money,
            // e.g. {"nick","1.50"}.
            info.helpers.add(new String[]{helpers.getJSONObject(i).optString("nickname"), helpers.getJSONObject(i).optString("money")});
        }
        return info;
    }

    public static class Info {
        public String nickname;
        public String avatar;
        public String title;
        public String file;
        public String price;
        public String cut_price;
        public String now_price;
        public String cut_money;
        public String left_money;
        public String state;
        public long time;
        /**
         * Helper pairs in reply order; the list is empty when helpers is missing.
         */
        public List<String[]> helpers = new ArrayList<>();
    }
}
