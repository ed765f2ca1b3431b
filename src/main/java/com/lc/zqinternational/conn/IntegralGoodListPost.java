/*
 * Requests one page of points-shop goods for a category. The full response is mapped onto Info,
 * which is returned only when its code is 0 and its result is present, and null otherwise.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.PointGoodListModel;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分商品列表: one page of the points goods of a category ("" for all).
 */
@HttpInlet(Conn.INTEGRAL_GOOD_LIST)
public class IntegralGoodListPost extends BaseAsyPost<IntegralGoodListPost.Info> {
    public String integral_classify_id = "";
    public int page = 1;

    public IntegralGoodListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        // The bean's own fields are checked after mapping, so a success without a result also
        // returns null.
        Info info = JsonUtil.parseJsonToBean(o.toString(), Info.class);
        return info.code == 0 && info.result != null ? info : null;
    }

    /**
     * Info only extends PointGoodListModel and adds no fields of its own.
     */
    public static class Info extends PointGoodListModel {
    }
}
