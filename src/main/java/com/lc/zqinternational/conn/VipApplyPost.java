/*
 * Sends a membership audit application to my/audit, with is_audit defaulting to 1. member_id is
 * read from preferences when the object is constructed, so a later change to the stored id does
 * not reach an object that already exists. Mapping failures yield null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/audit")
public class VipApplyPost extends BaseAsyPost<BaseModel> {

    //会员id
    public String member_id = BaseApplication.BasePreferences.readMemberId();

    //是否审核，1为审核
    public int is_audit = 1;

    //微信号
    public String wxh;

    //姓名
    public String name_audit;

    //电话
    public String audit_call;

    public VipApplyPost(AsyCallBack<BaseModel> back) {
        super(back);
    }

    @Override
    protected BaseModel parser(JSONObject object) throws Exception {
        super.parser(object);
        BaseModel info = null;
        try {
            // BaseModel is the target, so only its fields are kept from the reply.
            info = JsonUtil.parseJsonToBean(object.toString(), BaseModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
