/*
 * Removes collected goods and returns the whole reply mapped onto Info by JsonUtil, without
 * checking its code.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 取消收藏商品: the collections and their goods, ids joined with commas.
 */
@HttpInlet(Conn.COLLECT_GOOD_DELETE)
public class DeleteCollectGoodPost extends BaseAsyPost<Info> {
    /**
     * Collection ids joined with commas, e.g. "4,9"; goods_id is joined the same way.
     */
    public String collect_goods_id;
    public String goods_id;

    public DeleteCollectGoodPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
