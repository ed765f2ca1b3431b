/*
 * Requests one hot article by id. It maps the full response onto HotDetailsBean when the code is 0
 * and returns null otherwise.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.HotDetailsBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 热点详情; null (onFail) unless code 0.
 */
@HttpInlet(Conn.HOME_HOT_DETAILS)
public class HotDetailsPost extends BaseAsyPost<HotDetailsBean> {
    public String article_id;

    public HotDetailsPost(AsyCallBack<HotDetailsBean> callBack) {
        super(callBack);
    }

    @Override
    protected HotDetailsBean parser(JSONObject object) throws Exception {
        super.parser(object);
        // optInt gives 0 for a missing code, so a response without one is mapped as a success.
        if (object.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(object.toString(), HotDetailsBean.class);
    }
}
