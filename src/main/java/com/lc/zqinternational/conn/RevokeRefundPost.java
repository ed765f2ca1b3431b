/*
 * Sends the revoke-after-sale-application request for one order goods id and maps the whole JSON
 * response onto the shared Info entity.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 撤销申请
 */

@HttpInlet("order/revokeApply")
public class RevokeRefundPost extends BaseAsyPost<Info> {

    /**
     * Caller-set id of the order goods whose application is revoked; the parser does not read it.
     */
    public String order_goods_id;

    public RevokeRefundPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // A JsonUtil mapping failure prints the stack trace and returns null; exceptions from
        // super.parser are outside this try and propagate.
        try {
            return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
