package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请退款 (type "1") or 申请退款退货 (type "2") for one order goods; asking again while the
 * application is pending changes it. goods_status "1" received, "0" not received.
 */
@HttpInlet("order/refundMoney")
public class RefundApplyPost extends BaseAsyPost<Info> {
    public String order_goods_id;
    public String type;
    public String goods_status;
    public String reason;
    public String explain;
    public String refund_multiple_file;

    public RefundApplyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected String inlet() {
        return "2".equals(type) ? "order/refundAndReturn" : super.inlet();
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
