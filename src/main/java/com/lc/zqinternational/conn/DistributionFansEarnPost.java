package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.recycler.item.ProfitConItem;
import com.lc.zqinternational.recycler.item.ProfitOrderItem;
import com.lc.zqinternational.recycler.item.ProfitTitleItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细: one page of the distributor's earnings records, settled (type "2") or not ("1"), of all
 * time (date ""), of today ("today") or of a month ("YYYY-MM"). Each record gives its order row
 * and its content row, under a heading for each new day.
 */
@HttpInlet(Conn.DISTRIBUTION_FANSEARNINGS_DETAILS)
public class DistributionFansEarnPost extends BaseAsyPost<DistributionFansEarnPost.Info> {
    public String date;
    public String type;
    public String come;
    public String distribution_id;
    public int page = 1;
    /** The day of the last record shown, so a next page goes on under the same heading. */
    private String lastDate;

    public DistributionFansEarnPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.message = object.optString("message");
        JSONObject result = object.optJSONObject("result");
        if (result == null) {
            return info;
        }
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        if (info.current_page <= 1) {
            lastDate = null;
        }
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject o = data.getJSONObject(i);
            if (!o.optString("date").equals(lastDate)) {
                lastDate = o.optString("date");
                ProfitTitleItem title = new ProfitTitleItem();
                title.date = lastDate;
                info.list.add(title);
            }
            ProfitOrderItem order = new ProfitOrderItem();
            order.order_number = o.optString("order_number");
            order.nickname = o.optString("nickname");
            order.time = o.optString("time");
            info.list.add(order);
            ProfitConItem con = new ProfitConItem();
            con.goods_name = o.optString("goods_name");
            con.number = o.optInt("number");
            con.money = o.optString("money");
            con.state = o.optString("state");
            info.list.add(con);
        }
        return info;
    }

    public static class Info extends BaseModel {
        public int total;
        public int current_page;
        public int per_page;
        public List<Item> list = new ArrayList<>();
    }
}
