/*
 * Reads the industry categories used when publishing. Each entry of the result array is copied
 * into a MsgType with its id and name.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.MsgType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布信息的行业分类
 */
@HttpInlet(Conn.RELEASE_CLASSIFY)
public class MsgKindPost extends BaseAsyPost<List<MsgType>> {

    public MsgKindPost(AsyCallBack<List<MsgType>> back) {
        super(back);
    }

    /** The industries on code 0, otherwise null. */
    @Override
    protected List<MsgType> parser(JSONObject object) throws Exception {
        super.parser(object);
        if (object.optInt("code") != 0) {
            return null;
        }
        List<MsgType> list = new ArrayList<>();
        // A code 0 reply with no result array gives an empty list, not null, so an empty list and
        // a failure can be told apart.
        JSONArray array = object.optJSONArray("result");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            MsgType msgType = new MsgType();
            // Missing id or name fields become empty strings through optString.
            msgType.brand_classify_id = o.optString("brand_classify_id");
            msgType.brand_classify_name = o.optString("brand_classify_name");
            list.add(msgType);
        }
        return list;
    }
}
