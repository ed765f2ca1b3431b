/*
 * A GET request for the hot search keywords. It takes the keyword field of each result entry, in
 * server order, into a list of strings.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 热门搜索: the keywords searched most.
 */
@HttpInlet(Conn.HOT_SEARCH)
public class HotSearchGet extends BaseAsyGet<List<String>> {

    public HotSearchGet(AsyCallBack<List<String>> callBack) {
        super(callBack);
    }

    @Override
    protected List<String> parser(JSONObject o) throws Exception {
        super.parser(o);
        // A nonzero code gives null, while a code-0 response with no result array gives an empty
        // list.
        if (o.optInt("code") != 0) {
            return null;
        }
        List<String> list = new ArrayList<>();
        JSONArray result = o.optJSONArray("result");
        for (int i = 0; result != null && i < result.length(); i++) {
            // An entry without a keyword adds an empty string. A non-object entry makes
            // getJSONObject throw.
            list.add(result.getJSONObject(i).optString("keyword"));
        }
        return list;
    }
}
