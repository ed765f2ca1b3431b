package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我已退货: how the goods of an agreed return go back. return_type "1" by courier (express_*),
 * "2" to a pickup point (take_id, phone, the customer's address); return_multiple_file the
 * uploaded proof photos.
 */
@HttpInlet("order/returnConfirmed")
public class OrderReturnPost extends BaseAsyPost<Info> {
    public String order_goods_refund_id;
    public String return_type;
    public String express_name;
    public String express_number;
    public String express_value;
    public String take_id;
    public String phone;
    public String address;
    public String explain;
    public String return_multiple_file;

    public OrderReturnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        return JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
    }
}
