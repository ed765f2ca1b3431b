/*
 * Logs a tag click for tag_bind_goods_id at goods/tagClickLog. Unlike its sibling classes, it
 * skips the base parser and has no catch block, so a Gson parse failure is thrown out of parser
 * instead of turning into null.
 */
package com.lc.zqinternational.conn;

import com.google.gson.Gson;
import com.lc.zqinternational.entity.BaseModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("goods/tagClickLog")
public class TagClickPost  extends BaseAsyPost<BaseModel> {

    public TagClickPost(AsyCallBack<BaseModel> back) {
        super(back);
    }

    public String tag_bind_goods_id;

    @Override
    protected BaseModel parser(JSONObject object) throws Exception {
        return new Gson().fromJson(object.toString(), BaseModel.class);
    }

}
