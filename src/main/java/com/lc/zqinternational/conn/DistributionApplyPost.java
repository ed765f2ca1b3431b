package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请提现: withdraws money of the distributor's settled earnings to the bank card card_id. The
 * reply's message on success; a refusal goes to onFail with its message as the toast.
 */
@HttpInlet(Conn.DISTRIBUTION_APPLY)
public class DistributionApplyPost extends BaseAsyPost<String> {
    public String distribution_id;
    public String money;
    public String card_id;

    public DistributionApplyPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject object) throws Exception {
        super.parser(object);
        return object.optInt("code") == 0 ? object.optString("message") : null;
    }
}
