/*
 * Requests the coupons usable for one goods item. It maps the full response onto
 * CarCouponNoLoginBean when the code is 0 and returns null otherwise.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.CarCouponNoLoginBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商品优惠券: the coupons the goods can be bought with; no login needed.
 */
@HttpInlet(Conn.GOOD_COUPON_LIST)
public class GoodCouponPost extends BaseAsyPost<CarCouponNoLoginBean> {
    public String goods_id;

    public GoodCouponPost(AsyCallBack<CarCouponNoLoginBean> callBack) {
        super(callBack);
    }

    @Override
    protected CarCouponNoLoginBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // The whole response object is mapped here, not only its result field.
        return object.optInt("code") == 0 ? JsonUtil.parseJsonToBean(object.toString(), CarCouponNoLoginBean.class) : null;
    }
}
