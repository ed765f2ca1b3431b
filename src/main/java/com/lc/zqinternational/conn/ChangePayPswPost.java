/*
 * Submits the old and new payment passwords as a form and maps the reply onto Info without
 * checking its code.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 修改支付密码
 */
@HttpInlet("setting/update_pay_password")
public class ChangePayPswPost extends BaseAsyPostForm<Info> {
    public String old_password;
    /**
     * Both values are sent as given; nothing here checks their length or format.
     */
    public String pay_password;

    public ChangePayPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
