/*
 * Logs in with a phone and its SMS code. The whole reply is mapped into an AppUsernameLoginBean
 * through JsonUtil without a code check.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.AppUsernameLoginBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 短信验证码一键登陆 with the phone and its SMS code.
 */
@HttpInlet("login/sms")
public class PhoneLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {
    public String phone;
    /**
     * code is the SMS verification code for phone, not a status code.
     */
    public String code;

    public PhoneLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), AppUsernameLoginBean.class);
    }
}
