/*
 * Fetches logistics companies grouped by index letter and flattens the groups into one list of
 * adapter Items. Each Letter is followed by the Company entries of its group, so groups A and B
 * come out as A, company, company, B, company, in server order. A nonzero code yields null, while
 * a missing result yields an Info with an empty list.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.Company;
import com.lc.zqinternational.recycler.item.Letter;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流公司列表: each index letter followed by its companies.
 */
@HttpInlet("express/expressList")
public class ExpressListPost extends BaseAsyPost<ExpressListPost.Info> {

    public ExpressListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        if (info.code != 0) {
            return null;
        }
        JSONArray result = jsonObject.optJSONArray("result");
        // The null test sits in the loop condition, so an absent or non-array result skips the
        // loop and leaves the list empty.
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject group = result.optJSONObject(i);
            Letter letter = new Letter();
            letter.letter = group.optString("letter");
            info.list.add(letter);
            JSONArray companies = group.optJSONArray("list");
            // A group without a list array still adds its Letter, with no companies after it.
            for (int j = 0; companies != null && j < companies.length(); j++) {
                Company company = new Company();
                company.name = companies.optJSONObject(j).optString("name");
                company.code = companies.optJSONObject(j).optString("code");
                info.list.add(company);
            }
        }
        return info;
    }

    /**
     * This is an inner, non-static class, so each Info is created against an ExpressListPost
     * instance. Its code is always 0 when the parser returns it.
     */
    public class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
