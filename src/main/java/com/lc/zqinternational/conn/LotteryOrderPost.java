package com.lc.zqinternational.conn;

import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的抽奖: one page of the member's draws, newest first.
 */
@HttpInlet(Conn.LOTTERY_ORDER)
public class LotteryOrderPost extends BaseAsyPost<LotteryOrderPost.Info> {
    public int page = 1;

    public LotteryOrderPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        return o.optInt("code") == 0 && result != null ? JsonUtil.parseJsonToBean(result.toString(), Info.class) : null;
    }

    public static class Info {
        public int total;
        public int current_page;
        public int per_page;
        public List<Order> data = new ArrayList<>();
    }

    /**
     * A draw: the prize won, its type ("1" goods, "2" points, "3" a coupon) and, for goods, the
     * address it goes to ("" while none is set).
     */
    public static class Order {
        public String prize_title;
        public String file;
        public String prize_type;
        public String member_address_id;
        public String create_time;
    }
}
