/*
 * Deletes a collected hot article, sending both its article id and its collection record id, and
 * maps the reply onto Info.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除收藏的热点文章.
 */
@HttpInlet(Conn.COLLECT_DELETE)
public class CollectDeletePost extends BaseAsyPost<Info> {
    public String article_id;
    public String collect_article_id;

    public CollectDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // Mapped for every reply, so the caller has to check the result itself.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
