/*
 * Maps the merchant settle-in state reply straight into a MyStateModel through JsonUtil.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.MyStateModel;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 商家入驻状态
 */
@HttpInlet(Conn.MY_GET_STATE)
public class MyGetInStatePost extends BaseAsyPost<MyStateModel> {

    public MyGetInStatePost(AsyCallBack<MyStateModel> back) {
        super(back);
    }

    @Override
    protected MyStateModel parser(JSONObject object) throws Exception {
        super.parser(object);
        // There is no code check, so the model is returned for any reply.
        return JsonUtil.parseJsonToBean(object.toString(), MyStateModel.class);
    }
}
