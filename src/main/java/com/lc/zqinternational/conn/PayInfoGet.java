/*
 * Looks up, by out_trade_no, the group or bargain record of a paid order and maps the reply into a
 * GroupAttachId through JsonUtil.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.GroupAttachId;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * The group or bargain a paid order belongs to; an unpaid order gives none.
 */
@HttpInlet(Conn.PAY_GET_GROUP_ATTACHID)
public class PayInfoGet extends BaseAsyPost<GroupAttachId> {
    public String out_trade_no;

    public PayInfoGet(AsyCallBack<GroupAttachId> callBack) {
        super(callBack);
    }

    @Override
    protected GroupAttachId parser(JSONObject object) throws Exception {
        super.parser(object);
        GroupAttachId info = JsonUtil.parseJsonToBean(object.toString(), GroupAttachId.class);
        // Only data is tested, not the code, so any reply carrying data is passed on and one
        // without data gives null.
        return info.data != null ? info : null;
    }
}
