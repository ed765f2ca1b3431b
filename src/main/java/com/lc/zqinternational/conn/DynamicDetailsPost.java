/*
 * Requests one shop article by store id and article id and maps the whole response onto a
 * ShopDynamicDetail, but only when the response code is 0; any other code gives null instead of a
 * bean.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ShopDynamicDetail;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺动态详情
 */
@HttpInlet(Conn.STORE_ARTICLE_DETAILS)
public class DynamicDetailsPost extends BaseAsyPost<ShopDynamicDetail> {
    public String store_id;
    public String article_id;

    public DynamicDetailsPost(AsyCallBack<ShopDynamicDetail> back) {
        super(back);
    }

    /** Null, so onFail, unless the article came back. */
    @Override
    protected ShopDynamicDetail parser(JSONObject object) throws Exception {
        super.parser(object);
        // optInt returns 0 when code is absent or not a number, so a response with no code field
        // is still parsed as a success.
        if (object.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(object.toString(), ShopDynamicDetail.class);
    }
}
