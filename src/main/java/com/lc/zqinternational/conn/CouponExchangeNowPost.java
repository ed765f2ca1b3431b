package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即兑换: what exchanging the coupon takes, with pictures of goods it applies to.
 */
@HttpInlet(Conn.COUPON_EXCHANGE_NOW)
public class CouponExchangeNowPost extends BaseAsyPost<CouponExchangeNowPost.Info> {
    public String coupon_id;

    public CouponExchangeNowPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        Info info = JsonUtil.parseJsonToBean(o.toString(), Info.class);
        return info.code == 0 && info.result != null ? info : null;
    }

    public static class Info extends BaseModel {
        public ExchangeDetails result;

        /**
         * Money off (actual_price) once the order reaches price, the points it costs (integral)
         * and the member's points (member_integral).
         */
        public static class ExchangeDetails {
            public List<String> list = new ArrayList<>();
            public String actual_price;
            public String price;
            public String title;
            public String integral;
            public String member_integral;
        }
    }
}
