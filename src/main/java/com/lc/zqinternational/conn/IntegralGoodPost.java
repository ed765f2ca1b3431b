/*
 * Fetches one points-shop item. Only the result object is mapped onto IntegralGoodInfo, and the
 * code and message are then set from the outer response. A nonzero code or a missing result
 * returns null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.IntegralGoodInfo;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品详情: the points-shop item of integral_id.
 */
@HttpInlet(Conn.INTEGRAL_GOOD_DETAILS)
public class IntegralGoodPost extends BaseAsyPost<IntegralGoodInfo> {
    public String integral_id;

    public IntegralGoodPost(AsyCallBack<IntegralGoodInfo> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralGoodInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        if (o.optInt("code") != 0 || o.optJSONObject("result") == null) {
            return null;
        }
        IntegralGoodInfo info = JsonUtil.parseJsonToBean(o.getJSONObject("result").toString(), IntegralGoodInfo.class);
        // Code is set to 0 because only a successful response reaches this line, and the message
        // comes from the outer object rather than from result.
        info.code = 0;
        info.message = o.optString("message");
        return info;
    }
}
