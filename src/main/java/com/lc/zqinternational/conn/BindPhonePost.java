/*
 * Binds a WeChat account through applet_my/binding_wechat and fills its own Info by hand, unlike
 * the bean-mapped requests. It reads the top-level code, message, openid and unionId, plus member
 * details when a member object is present. Info is returned whatever the code, so callers must
 * check code themselves.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(value = "applet_my/binding_wechat")
public class BindPhonePost extends BaseAsyPostForm<BindPhonePost.Info> {

    public String wechat_open_id;

    public String open_id;

    public BindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = new Info();
        // One read feeds both TOAST and info.message.
        TOAST = info.message = o.optString("message");
        info.code = o.optInt("code");
        info.openid = o.optString("openid");
        info.unionId = o.optString("unionId");
        JSONObject jsonObject = o.optJSONObject("member");
        // Without a member object, the four member fields stay null.
        if (jsonObject != null) {
            info.member_id = jsonObject.optString("member_id");
            info.phone = jsonObject.optString("phone");
            info.avatar = jsonObject.optString("avatar");
            info.nickname = jsonObject.optString("nickname");
        }
        return info;
    }


    public class Info {
        //返回code
        public int code;
        public String message;
        public String unionId;
        public String openid;
        public String member_id;
        public String phone;
        public String avatar;
        public String nickname;
    }
}
