/*
 * Reads the member's current payment code. It returns null on a non-zero code or a missing result.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 付款码: the member's current payment code; the server changes it from time to time.
 */
@HttpInlet(Conn.MY_MEMBER_WEB)
public class PaymentCodePost extends BaseAsyPost<PaymentCodePost.Info> {

    public PaymentCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        // The code is kept as the text the server sent through optString, so leading zeros
        // survive; a missing number becomes an empty string.
        info.number = result.optString("number");
        return info;
    }

    public static class Info {
        public String number;
    }
}
