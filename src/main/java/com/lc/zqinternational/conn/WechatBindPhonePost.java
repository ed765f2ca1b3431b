/*
 * Submits phone, code and unionId as a form to applet_my/info. The same Info object collects the
 * response header token in parserHeaders and the body fields in parser.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/info")
public class WechatBindPhonePost extends BaseAsyPostForm<WechatBindPhonePost.Info> {


    public WechatBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    public String phone = "";
    public String code = "";
    public String unionId = "";

    /**
     * This is held as a field so that parserHeaders and parser both write into one object. Each
     * call on the same request object returns this same instance.
     */
    public Info info = new Info();

    @Override
    protected void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }


    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);

        // The chained assignment stores the reply message both in Info and in the inherited TOAST
        // field.
        TOAST = info.message = object.optString("message");

        info.code = object.optInt("code");

        info.openid = object.optString("openid");

        info.unionId = object.optString("unionId");
        info.member_id = object.optString("member_id");

        return info;
    }

    public class Info {
        public String message;
        public String openid;
        public int code;
        public String token;
        public String unionId;
        public String member_id;
    }

}
