package com.lc.zqinternational.conn;

import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖: the running draw with its cost in points (integral), its prizes, the member's points and
 * how many won goods still wait for an address (receive_num).
 */
@HttpInlet(Conn.LOTTERY_HOME)
public class LotteryHomePost extends BaseAsyPost<LotteryHomePost.Info> {

    public LotteryHomePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject o) throws Exception {
        super.parser(o);
        JSONObject result = o.optJSONObject("result");
        return o.optInt("code") == 0 && result != null ? JsonUtil.parseJsonToBean(result.toString(), Info.class) : null;
    }

    public static class Info {
        public String activity_id;
        public String title;
        public String integral;
        public String member_integral;
        public int receive_num;
        public List<Prize> prize = new ArrayList<>();

        public Prize prize(String prizeId) {
            for (Prize p : prize) {
                if (p.prize_id.equals(prizeId)) {
                    return p;
                }
            }
            return null;
        }
    }

    /**
     * A prize: "1" goods, "2" points, "3" a coupon.
     */
    public static class Prize {
        public String prize_id;
        public String file;
        public String prize_title;
        public String prize_type;
    }
}
