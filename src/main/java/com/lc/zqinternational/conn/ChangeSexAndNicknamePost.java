/*
 * Posts a profile change as a form, with other naming the value being changed and nickname
 * carrying the new one, and maps the reply onto Info.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改昵称和性别
 */
@HttpInlet("my/other")
public class ChangeSexAndNicknamePost extends BaseAsyPostForm<Info> {
    /** Which value is changed: "nickname". */
    public String other;
    public String nickname;

    public ChangeSexAndNicknamePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // The reply is mapped whatever its code, so a refused change still comes back as a bean
        // rather than null.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
