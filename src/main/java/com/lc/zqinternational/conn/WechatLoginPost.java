/*
 * Sends third-party login data to applet_my/app_login as a form and builds one Info object from
 * two sources. The token comes from the response headers, and the body supplies the message, code,
 * ids and the nested member profile. superior is read from preferences when the object is
 * constructed, and dev_type defaults to "1".
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpInlet("applet_my/app_login")
public class WechatLoginPost extends BaseAsyPostForm<WechatLoginPost.Info> {

    public WechatLoginPost(AsyCallBack<Info> back) {
        super(back);
    }

    public String open_id = "";
    public String unionId = "";
    /**
     * This value is read once, at construction, so a distribution id stored later is not picked up
     * by an object that already exists.
     */
    public String superior = BaseApplication.BasePreferences.getDistributionId();
    public String nickname = "";
    public String avatarUrl = "";
    public String dev_type = "1";

    /**
     * A shared field lets parserHeaders put the token into the same Info that parser later
     * returns.
     */
    Info info = new Info();

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }


    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);

        TOAST = info.message = object.optString("message");

        info.code = object.optInt("code");

        info.openid = object.optString("openid");

        info.unionId = object.optString("unionId");

        // Without a "member" object, member_id, phone, avatar, nickname and in_state all stay
        // null.
        JSONObject jsonObject = object.optJSONObject("member");
        if (jsonObject != null) {
            info.member_id = jsonObject.optString("member_id");

            info.phone = jsonObject.optString("phone");
            info.avatar = jsonObject.optString("avatar");
            info.nickname = jsonObject.optString("nickname");
            info.in_state = jsonObject.optString("in_state");
        }

        return info;
    }

    public class Info {
        public String message;
        public String openid;
        public int code;
        public String token;
        public String unionId;

        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;

        //入驻状态；0为待填写入驻信息，1为待审核，2为入驻成功，3为其他
        public String in_state;
    }

}
