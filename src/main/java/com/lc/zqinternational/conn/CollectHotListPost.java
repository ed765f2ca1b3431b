/*
 * Loads one page of collected hot articles and maps it onto CollectHotListResult.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.CollectHotListResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏的热点文章, one page; null (onFail) unless code 0.
 */
@HttpInlet(Conn.COLLECT_LIST)
public class CollectHotListPost extends BaseAsyPost<CollectHotListResult> {
    /**
     * Pages are counted from 1; raise it before executing to load later pages.
     */
    public int page = 1;

    public CollectHotListPost(AsyCallBack<CollectHotListResult> callBack) {
        super(callBack);
    }

    @Override
    protected CollectHotListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        // The code is checked on the raw JSON first, so a failed reply is never mapped.
        if (object.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(object.toString(), CollectHotListResult.class);
    }
}
