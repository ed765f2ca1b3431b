/*
 * Collects or uncollects a goods item. inlet() picks the endpoint from collect, in place of an
 * annotation, and the response is mapped onto Info without a code check.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * 收藏商品 / 商品详情里取消收藏: collect picks which of the two.
 */
public class GoodCollectPost extends BaseAsyPost<Info> {
    public String goods_id;
    public boolean collect;

    public GoodCollectPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected String inlet() {
        // collect is read whenever the endpoint is asked for, so it must be set before the request
        // is run: true for collect, false for uncollect.
        return collect ? Conn.COLLECT_GOOD : Conn.GOOD_DETAILS_NOCOLLECT;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
