/*
 * Reads the logged-in member's cart count from the reply. It gives null when the code is non-zero.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 购物车数量: the pieces in the member's cart, for the cart badge.
 */
@HttpInlet(Conn.LOGIN_CAR_NUMBER)
public class LoginCarNumberPost extends BaseAsyPost<LoginCarNumberPost.Info> {

    public LoginCarNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        if (object.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // number is read from the top level of the reply, not from a result object; a missing
        // number becomes 0 through optInt.
        info.number = object.optInt("number");
        return info;
    }

    public static class Info {
        public int number;
    }
}
