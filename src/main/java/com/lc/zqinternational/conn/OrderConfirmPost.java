package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 提交订单: places the order confirmed by ConfirmOrderPost (the same cart_id or goods fields),
 * with each shop's pay type as "store_id:type" joined with commas. It is left unpaid.
 */
@HttpInlet(Conn.CONFIRM_ORDER)
public class OrderConfirmPost extends BaseAsyPost<Info> {
    public String cart_id;
    public String goods_id;
    public String products_id;
    public Integer number;
    public String pay_type;

    public OrderConfirmPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
