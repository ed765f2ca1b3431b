/*
 * Fetches the member's group-buy orders and maps the reply onto CollageOrderList.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.CollageOrderList;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 我的拼团: the member's group-buy orders, the latest first.
 */
@HttpInlet(Conn.MY_GROUP_LIST)
public class CollageMyPost extends BaseAsyPost<CollageOrderList> {

    public CollageMyPost(AsyCallBack<CollageOrderList> callBack) {
        super(callBack);
    }

    @Override
    protected CollageOrderList parser(JSONObject object) throws Exception {
        super.parser(object);
        CollageOrderList list = JsonUtil.parseJsonToBean(object.toString(), CollageOrderList.class);
        // Needs both a zero code and a present result; if either fails the answer is null, so
        // callers never get a bean without its result.
        return list.code == 0 && list.result != null ? list : null;
    }
}
