/*
 * Fetches the platform service hotline and returns an Info whose phone is the "result" value read
 * as a string, or null for a non-zero code.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的页面-平台热线
 */
@HttpInlet("setting/hotline")
public class ServiceHotlineGet extends BaseAsyPost<ServiceHotlineGet.Info> {
    public ServiceHotlineGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if(info.code == 0){
            // "result" is a plain value here, not an object; optString gives "" if it is missing.
            info.phone = jsonObject.optString("result");
            return info;
        }

        return null;
    }

    public class Info {
        public String message;
        public int code;
        public String phone;
    }
}
