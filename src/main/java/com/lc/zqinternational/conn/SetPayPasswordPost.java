/*
 * Sends a new payment password and maps the whole JSON response onto the shared Info entity
 * through JsonUtil, returning null if mapping fails.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 设置支付密码
 */

@HttpInlet("setting/set_pay_password")
public class SetPayPasswordPost extends BaseAsyPostForm<Info>{
    public String pay_password;

    public SetPayPasswordPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jObject) throws Exception {
        super.parser(jObject);
        // A JsonUtil mapping failure prints the stack trace and yields null; super.parser runs
        // before the try, so its exceptions propagate.
        try {
            return JsonUtil.parseJsonToBean(jObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
