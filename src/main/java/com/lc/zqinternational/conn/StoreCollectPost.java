/*
 * Asks to follow the store with store_id, or to stop following it, and reads back is_collect and
 * collect from the reply.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺首页收藏 / 取消收藏: follows the store, or stops following it.
 */
@HttpInlet(Conn.STORE_HOME_CANCEL_DELETE)
public class StoreCollectPost extends BaseAsyPost<StoreCollectPost.Info> {
    public String store_id;

    public StoreCollectPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        JSONObject result = jsonObject.optJSONObject("result");
        // code and message are kept for any reply; is_collect and collect stay null when result is
        // absent.
        if (result != null) {
            info.is_collect = result.optString("is_collect");
            info.collect = result.optString("collect");
        }
        return info;
    }

    /**
     * As an inner class, Info is only created through a StoreCollectPost, as parser does.
     */
    public class Info extends BaseModel {
        public String is_collect;
        public String collect;
    }
}
