/*
 * Builds the phone-registration request and combines two sources into one Info: the "token"
 * response header and the JSON body fields. Both parserHeaders and parser write to the same Info
 * field, so the returned object carries the token together with code, message and, on success, the
 * member's id, nickname and avatar. The callback receives that Info even when registration fails.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import okhttp3.Headers;

import org.json.JSONObject;

/**
 * 注册
 */
@HttpInlet("register/tel")
public class RegisterPost extends BaseAsyPostForm <RegisterPost.Info>{
    public String phone;
    public String code;
    public String password;
    /**
     * Defaults: superior is empty unless the caller sets it, and dev_type starts as "1".
     */
    public String  superior= "";
    public String  dev_type= "1";
    /**
     * A single instance shared by parserHeaders and parser; reusing the request object keeps
     * values from an earlier response in any field the new one does not overwrite.
     */
    Info info = new Info();
    public RegisterPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    public void parserHeaders(Headers headers) {
        info.token = headers.get("token");
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        // Info is returned for any code; a failed call carries only code, message, the token and
        // whatever the profile fields already held.
        TOAST = info.message;
        JSONObject obj = jsonObject.optJSONObject("data");
        if(info.code == 0 && obj!=null){
            info.avatar = obj.optString("avatar");
            info.member_id = obj.optString("member_id");
            info.nickname = obj.optString("nickname");
        }
        return info;
    }

    public class Info{
        public String token;
        public String  member_id;
        public String  nickname;
        public String  avatar;
        public String  message;
        public int code;
    }
}
