/*
 * Removes one or more stores from the collection in one request and maps the reply onto Info.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消收藏店铺: the stores, ids joined with commas.
 */
@HttpInlet(Conn.COLLECT_SHOP_DELETE)
public class CollectShopDeletePost extends BaseAsyPost<Info> {
    /**
     * Several stores go in one string such as "12,15"; no splitting or trimming happens here.
     */
    public String store_id;

    public CollectShopDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // Mapped whatever the reply's code, so a refused removal still yields a bean.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
