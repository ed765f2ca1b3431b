/*
 * Requests the city index with no parameters and maps the reply onto ContinentPCAListResult.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ContinentPCAListResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The cities the home page can show, grouped under their first letters.
 */
@HttpInlet(Conn.CITY_LIST)
public class CityIndexPost extends BaseAsyPost<ContinentPCAListResult> {

    public CityIndexPost(AsyCallBack<ContinentPCAListResult> callBack) {
        super(callBack);
    }

    @Override
    protected ContinentPCAListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        // A mapping failure is printed and swallowed, so malformed data reaches the caller as null
        // rather than as an exception thrown out of parser.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), ContinentPCAListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
