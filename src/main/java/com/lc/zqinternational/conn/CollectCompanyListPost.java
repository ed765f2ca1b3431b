/*
 * Loads one page of collected enterprises and maps it onto CollectCompanyListResult.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.CollectCompanyListResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏的企业, one page; null (onFail) unless code 0.
 */
@HttpInlet(Conn.COLLECT_INTRODUCE_LIST)
public class CollectCompanyListPost extends BaseAsyPost<CollectCompanyListResult> {
    /**
     * Starts at page 1; raise it before executing to load later pages.
     */
    public int page = 1;

    public CollectCompanyListPost(AsyCallBack<CollectCompanyListResult> callBack) {
        super(callBack);
    }

    @Override
    protected CollectCompanyListResult parser(JSONObject object) throws Exception {
        super.parser(object);
        // The code is checked on the raw JSON before mapping, so a failed reply is never mapped at
        // all.
        if (object.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(object.toString(), CollectCompanyListResult.class);
    }
}
