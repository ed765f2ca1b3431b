package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 获取验证码: asks the server to send an SMS code to the phone.
 */
@HttpInlet("sms/send")
public class MemberGetCodePost extends BaseAsyPost<Info> {
    /** 1 register or a new number, 2 verify a number, 10 bind a third-party account. */
    public String type;
    public String phone;
    /** The third-party account the code is for (type 10 only). */
    public String wechat_open_id;

    public MemberGetCodePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
