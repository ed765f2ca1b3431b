/*
 * Requests the continent list and turns the whole JSON reply into a ContinentListResult through
 * JsonUtil, using the CONTINENT_LIST path named by its HttpInlet annotation.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ContinentListResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet(Conn.CONTINENT_LIST)
public class ContinentListPost extends BaseAsyPostForm<ContinentListResult> {

    public ContinentListPost(AsyCallBack<ContinentListResult> asyCallBack) {
        super(asyCallBack);
    }

    @Override
    protected ContinentListResult parser(JSONObject t) throws Exception {
        super.parser(t);
        ContinentListResult obj = null;
        try {
            // If conversion throws, the stack trace is printed and null is returned instead of the
            // error being passed on.
            obj = JsonUtil.parseJsonToBean(t.toString(), ContinentListResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return obj;
    }


}
