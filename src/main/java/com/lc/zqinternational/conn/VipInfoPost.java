/*
 * Fetches the current VIP information from my/vip with no request fields. The reply is mapped onto
 * VipInfoResult through JsonUtil after the base parser runs. If the mapping fails, the error is
 * printed and null is returned.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.VipInfoResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/vip")
public class VipInfoPost extends BaseAsyPost<VipInfoResult> {

    public VipInfoPost(AsyCallBack<VipInfoResult> back) {
        super(back);
    }

    @Override
    protected VipInfoResult parser(JSONObject object) throws Exception {
        super.parser(object);
        try {
            return JsonUtil.parseJsonToBean(object.toString(), VipInfoResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
