/*
 * Lists the member's bargains by mapping the whole reply onto CutOrderList with JsonUtil, and
 * returns it only when code is 0 and result is present.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.CutOrderList;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 我的砍价: the member's bargains, the latest first.
 */
@HttpInlet(Conn.CUT_MY_ORDER_LIST)
public class CutMyPost extends BaseAsyPost<CutOrderList> {

    public CutMyPost(AsyCallBack<CutOrderList> callBack) {
        super(callBack);
    }

    @Override
    protected CutOrderList parser(JSONObject object) throws Exception {
        super.parser(object);
        CutOrderList list = JsonUtil.parseJsonToBean(object.toString(), CutOrderList.class);
        // Otherwise null, so the caller never gets a bean with a null result.
        return list.code == 0 && list.result != null ? list : null;
    }
}
