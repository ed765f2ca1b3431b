/*
 * Fetches one company article by article_id and maps the whole reply onto CompanyDetailsResult
 * with JsonUtil, without checking the reply's code here.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.CompanyDetailsResult;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 企业(软文)详情
 */
@HttpInlet(Conn.MY_INTRODUCE_DETAILS)
public class CompanyDetailsPost extends BaseAsyPost<CompanyDetailsResult> {

    /**
     * Id of the article to show; set it before the request runs.
     */
    public String article_id;

    public CompanyDetailsPost(AsyCallBack<CompanyDetailsResult> back) {
        super(back);
    }

    @Override
    protected CompanyDetailsResult parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), CompanyDetailsResult.class);
    }
}
