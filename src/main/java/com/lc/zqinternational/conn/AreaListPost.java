/*
 * Requests the my/town endpoint and maps the whole JSON reply onto ContinentPCAListResult with
 * JsonUtil, after the base parser has set the toast text and checked for an ended session.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ContinentPCAListResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/town")
public class AreaListPost extends BaseAsyPost<ContinentPCAListResult> {
    public int id;

    public AreaListPost(AsyCallBack<ContinentPCAListResult> callBack) {
        super(callBack);
    }

    @Override
    protected ContinentPCAListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), ContinentPCAListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when JsonUtil throws; the parser then yields null.
        return null;
    }
}
