/*
 * Fetches the account's security settings and returns an Info holding code, message and three
 * "1"/"0" flags: login password set, phone bound and payment password set.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 安全中心
 */

@HttpInlet("setting/safety")
public class SecurityPost extends BaseAsyPost<SecurityPost.Info> {
    public SecurityPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        TOAST = info.message;
        info.code = jsonObject.optInt("code");
        JSONObject obj = jsonObject.optJSONObject("result");
        // The flags are filled only when code is 0 and "result" exists; otherwise Info is still
        // returned with the flags left null.
        if (obj != null && info.code == 0) {
            info.password_state = obj.optString("password_state");//是否设置登录密码
            info.phone_state = obj.optString("phone_state");//是否绑定手机号:1是0否
            info.pay_state = obj.optString("pay_state");//是否设置支付密码:1是0否
        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public String password_state;
        public String phone_state;
        public String pay_state;
    }

}
