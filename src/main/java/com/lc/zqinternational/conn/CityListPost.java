/*
 * Asks for the cities under one province and maps the reply onto ContinentPCAListResult, the same
 * type CityIndexPost yields.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ContinentPCAListResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The cities of a province, grouped under their first letters; id is the province's id.
 */
@HttpInlet(Conn.MY_CITY)
public class CityListPost extends BaseAsyPost<ContinentPCAListResult> {
    /**
     * Defaults to 0 when not set; set it to the chosen province's id before executing.
     */
    public int id;

    public CityListPost(AsyCallBack<ContinentPCAListResult> callBack) {
        super(callBack);
    }

    @Override
    protected ContinentPCAListResult parser(JSONObject o) throws Exception {
        super.parser(o);
        // As in CityIndexPost, a mapping exception is printed and turned into a null result
        // instead of being thrown.
        try {
            return JsonUtil.parseJsonToBean(o.toString(), ContinentPCAListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
