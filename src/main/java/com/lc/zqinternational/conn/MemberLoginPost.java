/*
 * Logs the member in with username and password. It maps the whole reply into an
 * AppUsernameLoginBean through JsonUtil and does no code check.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.AppUsernameLoginBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 会员登录 with the account (the member's phone) and password.
 */
@HttpInlet("login/index")
public class MemberLoginPost extends BaseAsyPostForm<AppUsernameLoginBean> {
    public String username;
    public String password;

    public MemberLoginPost(AsyCallBack<AppUsernameLoginBean> back) {
        super(back);
    }

    @Override
    protected AppUsernameLoginBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // The bean is returned whatever the code, so callers decide success from its contents.
        return JsonUtil.parseJsonToBean(object.toString(), AppUsernameLoginBean.class);
    }
}
