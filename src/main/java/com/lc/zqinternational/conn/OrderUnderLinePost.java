/*
 * Maps one page of offline orders straight into an InstructionsOrderItem through JsonUtil.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.InstructionsOrderItem;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 线下订单列表, one page at a time.
 */
@HttpInlet("order/orderUnderLineList")
public class OrderUnderLinePost extends BaseAsyPost<InstructionsOrderItem> {
    /**
     * Starts at the first page; callers raise it to page on.
     */
    public int page = 1;

    public OrderUnderLinePost(AsyCallBack<InstructionsOrderItem> back) {
        super(back);
    }

    @Override
    protected InstructionsOrderItem parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // There is no code check, so the item is returned for any reply.
        return JsonUtil.parseJsonToBean(jsonObject.toString(), InstructionsOrderItem.class);
    }
}
