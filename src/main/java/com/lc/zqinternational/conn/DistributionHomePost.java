/*
 * Loads the distributor's earnings summary and copies it, with the seven-day series, into Info.
 * Every amount is read from the top level of the reply rather than from a result object. Amounts
 * are kept as strings, and code and message are set, but Info is returned whatever the code.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 分销收益: the distributor's withdrawable, settled and unsettled earnings, today's, and the
 * earnings of the last seven days (list, today last).
 */
@HttpInlet(Conn.DISTRIBUTION_HOME_INDEX)
public class DistributionHomePost extends BaseAsyPost<DistributionHomePost.Info> {
    /**
     * Distributor whose earnings are read.
     */
    public String distribution_id;

    public DistributionHomePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        // Each optString gives "" when its key is missing, so a failed reply still yields an Info
        // with empty amounts.
        info.close_pro = object.optString("close_pro");
        info.usable_money = object.optString("usable_money");
        info.total_close_brokerage = object.optString("total_close_brokerage");
        info.wait_pro = object.optString("wait_pro");
        info.today_close_pro = object.optString("today_close_pro");
        info.today_wait_pro = object.optString("today_wait_pro");
        JSONArray list = object.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            // Each day's amount is taken as text, so a number 12.5 becomes "12.5".
            info.list.add(list.optString(i));
        }
        return info;
    }

    public static class Info extends BaseModel {
        public String close_pro;
        public String usable_money;
        public String total_close_brokerage;
        public String wait_pro;
        public String today_close_pro;
        public String today_wait_pro;
        public List<String> list = new ArrayList<>();
    }
}
