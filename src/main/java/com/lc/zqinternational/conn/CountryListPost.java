/*
 * Requests the countries of the continent held in id and maps the whole JSON reply onto a
 * ContinentListResult, the same result type ContinentListPost uses, though this class extends
 * BaseAsyPost rather than BaseAsyPostForm.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ContinentListResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.COUNTRY_LIST)
public class CountryListPost extends BaseAsyPost<ContinentListResult> {

    /**
     * Sent as the request parameter: the continent whose countries are listed.
     */
    public int id;
    public CountryListPost(AsyCallBack<ContinentListResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ContinentListResult parser(JSONObject t) throws Exception {
        super.parser(t);

        ContinentListResult obj = null;

        try {
            obj = JsonUtil.parseJsonToBean(t.toString(), ContinentListResult.class);
        } catch (Exception e) {
            // A conversion failure is only printed, and the method then returns null, so callers
            // get null rather than an exception.
            e.printStackTrace();
        }
        return obj;
    }

}
