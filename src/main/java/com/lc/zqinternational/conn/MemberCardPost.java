/*
 * Parses the member-card reply by hand. It copies six fields of each entry in the result array
 * into MemBerCard objects collected in Info.list.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.MemBerCard;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡: the logged-in member's card.
 */
@HttpInlet(Conn.MEMBER_CARD)
public class MemberCardPost extends BaseAsyPost<MemberCardPost.Info> {

    public MemberCardPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        // The code is kept on Info because a non-zero code with or without cards still returns an
        // Info rather than null, leaving callers to check it.
        info.code = object.optInt("code");
        JSONArray result = object.optJSONArray("result");
        // A missing or non-array result skips the loop; any absent card field is read by optString
        // as an empty string.
        for (int i = 0; result != null && i < result.length(); i++) {
            JSONObject o = result.getJSONObject(i);
            MemBerCard card = new MemBerCard();
            card.nickname = o.optString("nickname");
            card.mark = o.optString("mark");
            card.rank_name = o.optString("rank_name");
            card.card_number = o.optString("card_number");
            card.usable_money = o.optString("usable_money");
            card.pay_state = o.optString("pay_state");
            info.list.add(card);
        }
        // A code 0 without a card is no card: the screen reads the first one.
        return info.code == 0 && info.list.isEmpty() ? null : info;
    }

    public static class Info {
        public int code;
        public List<MemBerCard> list = new ArrayList<>();
    }
}
