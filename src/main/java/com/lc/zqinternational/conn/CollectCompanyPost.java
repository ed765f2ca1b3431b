/*
 * Adds the enterprise given by article_id to the collection, the counterpart of
 * CollectCancleCompanyPost, and maps the reply onto BaseModel.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏企业.
 */
@HttpInlet(Conn.COLLECT_INTRODUCE)
public class CollectCompanyPost extends BaseAsyPost<BaseModel> {
    public String article_id;

    public CollectCompanyPost(AsyCallBack<BaseModel> callBack) {
        super(callBack);
    }

    @Override
    protected BaseModel parser(JSONObject object) throws Exception {
        super.parser(object);
        // No code check happens here, so success or refusal must be read from the returned
        // BaseModel.
        return JsonUtil.parseJsonToBean(object.toString(), BaseModel.class);
    }
}
