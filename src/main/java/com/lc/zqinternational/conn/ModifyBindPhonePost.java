/*
 * Binds a new phone to the account. The whole reply is mapped into Info through JsonUtil without a
 * code check.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改手机号: binds the phone, proven by its SMS code, to the account.
 */
@HttpInlet("setting/update_phone")
public class ModifyBindPhonePost extends BaseAsyPostForm<Info> {
    /**
     * code here is the SMS verification code for the new phone, not the reply's status code.
     */
    public String code;
    public String phone;

    public ModifyBindPhonePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
