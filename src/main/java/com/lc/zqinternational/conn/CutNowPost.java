/*
 * Starts a bargain for goods_id and products_id and copies code, message and the new
 * cut_activity_id into Info. Info is returned even on failure, so message is still available then.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 立即砍价: starts a bargain for the goods in the chosen attributes.
 */
@HttpInlet(Conn.CUT_NOW)
public class CutNowPost extends BaseAsyPost<CutNowPost.Info> {
    public String goods_id;
    public String products_id;

    public CutNowPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        // Without a result object the id stays null, while a result lacking the key gives an empty
        // string instead.
        info.cut_activity_id = result == null ? null : result.optString("cut_activity_id");
        return info;
    }

    public static class Info extends BaseModel {
        public String cut_activity_id;
    }
}
