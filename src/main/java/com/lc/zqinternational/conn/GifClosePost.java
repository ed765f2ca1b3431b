package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 关闭首页礼包: the member closed the new-person gift popup, so it is not offered again.
 */
@HttpInlet(Conn.INDEX_CLOSE)
public class GifClosePost extends BaseAsyPost<JSONObject> {

    public GifClosePost(AsyCallBack<JSONObject> callBack) {
        super(callBack);
    }

    @Override
    protected JSONObject parser(JSONObject object) throws Exception {
        super.parser(object);
        return object.optInt("code") == 0 ? object : null;
    }
}
