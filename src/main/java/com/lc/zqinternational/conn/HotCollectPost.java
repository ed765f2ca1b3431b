/*
 * Collects or uncollects a hot article. inlet() picks the endpoint from collect, in place of an
 * annotation, and the response is mapped onto Info without a code check.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * 收藏热点文章 / 热点详情里取消收藏: collect picks which of the two.
 */
public class HotCollectPost extends BaseAsyPost<Info> {
    public String article_id;
    public boolean collect;

    public HotCollectPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected String inlet() {
        // collect is read whenever the endpoint is asked for, so it must be set before the request
        // is run: true collects and false removes the collection.
        return collect ? Conn.COLLECT_HOT : Conn.COLLECT_HOT_DELETE;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
