package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 抽奖: draws once in the activity; answers the draw's order, the prize won and its type, and for
 * goods the member's default address (null when there is none).
 */
@HttpInlet(Conn.LOTTERY_RESULT)
public class LotteryResultPost extends BaseAsyPost<LotteryResultPost.Info> {
    public String activity_id;

    public LotteryResultPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        return o.optInt("code") == 0 && result != null ? JsonUtil.parseJsonToBean(result.toString(), Info.class) : null;
    }

    public static class Info {
        public String order_id;
        public String prize_id;
        public String prize_type;
        public Address address;
    }
}
