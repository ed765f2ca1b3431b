/*
 * Maps the VIP-state reply straight into an IsVipResult bean through JsonUtil.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.IsVipResult;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 是否VIP: the member's VIP state.
 */
@HttpInlet(Conn.IS_VIP)
public class IsVipPost extends BaseAsyPost<IsVipResult> {
    public String member_id;

    public IsVipPost(AsyCallBack<IsVipResult> callBack) {
        super(callBack);
    }

    @Override
    protected IsVipResult parser(JSONObject object) throws Exception {
        super.parser(object);
        // Unlike its neighbours, this parser does no code check, so callers receive the bean
        // whatever the server's code and must test it themselves.
        return JsonUtil.parseJsonToBean(object.toString(), IsVipResult.class);
    }
}
