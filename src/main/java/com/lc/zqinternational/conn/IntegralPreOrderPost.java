package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.entity.ExchangeGoodItem;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品创建订单前: the item to exchange, the member's points, whether a pay password is set
 * (pay_state "1") and the default address (null when there is none).
 */
@HttpInlet(Conn.INTEGRAL_PREORDER)
public class IntegralPreOrderPost extends BaseAsyPost<IntegralPreOrderPost.Info> {
    public String integral_id;

    public IntegralPreOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = JsonUtil.parseJsonToBean(o.toString(), Info.class);
        return info.code == 0 && info.result != null ? info : null;
    }

    public static class Info extends BaseModel {
        public Result result;
    }

    public static class Result {
        public ExchangeGoodItem goods;
        public String member_integral;
        public String pay_state;
        public Address address;
    }
}
