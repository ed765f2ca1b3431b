package com.lc.zqinternational.conn;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.entity.DistriInfomationList;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 分销信息: the member's own distribution record (data.cur, null when not a distributor).
 */
@HttpInlet("distribution_share/get_info")
public class DistributionInfomationPost extends BaseAsyPost<DistriInfomationList> {

    public DistributionInfomationPost(AsyCallBack<DistriInfomationList> back) {
        super(back);
    }

    /** Fired right after a login, so it sends the token saved by then. */
    @Override
    public void execute(boolean isShow) {
        refreshToken(BaseApplication.BasePreferences.getToken());
        super.execute(isShow);
    }

    @Override
    protected DistriInfomationList parser(JSONObject object) throws Exception {
        super.parser(object);
        DistriInfomationList list = JsonUtil.parseJsonToBean(object.toString(), DistriInfomationList.class);
        // Only a reply with data is a record; anything else goes to onFail.
        return list.code == 0 && list.data != null ? list : null;
    }
}
