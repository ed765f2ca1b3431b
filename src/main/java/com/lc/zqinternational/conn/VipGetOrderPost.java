/*
 * Requests a VIP purchase order from my/opening, with order_type defaulting to "6" and vip_id
 * defaulting to 1. member_id is read from preferences at construction time. The reply maps onto
 * VipGetOrderResult.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.entity.VipGetOrderResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/opening")

public class VipGetOrderPost extends BaseAsyPost<VipGetOrderResult> {

    public VipGetOrderPost(AsyCallBack<VipGetOrderResult> back) {
        super(back);
    }

    //会员id
    public String member_id = BaseApplication.BasePreferences.readMemberId();

    //订单类型
    public String order_type = "6";

    //开通的vip类型
    public int vip_id = 1;

    @Override
    protected VipGetOrderResult parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            // Returning inside the try means a mapping failure falls through to the null return
            // below.
            return JsonUtil.parseJsonToBean(object.toString(), VipGetOrderResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
