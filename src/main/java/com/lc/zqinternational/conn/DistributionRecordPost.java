/*
 * Loads one page of withdrawals and copies each entry of result.data into a Record, keeping the
 * paging numbers beside the list. A non-zero code or a missing result gives null. An empty or
 * missing data array gives an Info with no records.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录: one page of the distributor's withdrawals, newest first.
 */
@HttpInlet(Conn.DISTRIBUTION_RECORD)
public class DistributionRecordPost extends BaseAsyPost<DistributionRecordPost.Info> {
    /**
     * Page to fetch, starting at 1.
     */
    public int page = 1;

    public DistributionRecordPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            Record record = new Record();
            record.money = o.optString("money");
            record.state = o.optString("state");
            record.card_bank_name = o.optString("card_bank_name");
            // The card number is taken from card_number_enc exactly as the server sends it, with
            // no change here.
            record.card_number_enc = o.optString("card_number_enc");
            record.create_time = o.optString("create_time");
            info.list.add(record);
        }
        return info;
    }

    /**
     * Paging numbers are read as ints and are 0 when missing; e.g. a total of 25 with per_page 10
     * spans three pages.
     */
    public static class Info {
        public int total;
        public int current_page;
        public int per_page;
        /**
         * Records in the order the reply lists them.
         */
        public List<Record> list = new ArrayList<>();
    }

    /** A withdrawal: state "0" under review, "1" paid, "2" turned down. */
    public static class Record {
        public String money;
        public String state;
        public String card_bank_name;
        public String card_number_enc;
        public String create_time;
    }
}
