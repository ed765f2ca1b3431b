/*
 * Sends the phone, the code the user entered and a type to the server's check, and maps the answer
 * onto Info.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 手机校验: checks the SMS code sent to the phone.
 */
@HttpInlet("sms/checkCodeInvalid")
public class CheckSmsPost extends BaseAsyPost<Info> {
    /**
     * Passed through exactly as set; nothing here checks it.
     */
    public String type;
    public String phone;
    public String code;

    public CheckSmsPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // No code check happens here, so whether the code matched must be read from the returned
        // Info.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
