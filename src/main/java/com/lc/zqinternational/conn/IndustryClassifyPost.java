/*
 * Requests the industry categories. It maps the full response onto IndustryClassifyResult with no
 * code check, so a failing response still yields a bean rather than null.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.IndustryClassifyResult;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 行业分类
 */
@HttpInlet(Conn.CLASSIFY_INDUSTRY)
public class IndustryClassifyPost extends BaseAsyPost<IndustryClassifyResult> {

    public IndustryClassifyPost(AsyCallBack<IndustryClassifyResult> back) {
        super(back);
    }

    @Override
    protected IndustryClassifyResult parser(JSONObject object) throws Exception {
        super.parser(object);
        // The whole response object is mapped, not just its result field.
        return JsonUtil.parseJsonToBean(object.toString(), IndustryClassifyResult.class);
    }
}
