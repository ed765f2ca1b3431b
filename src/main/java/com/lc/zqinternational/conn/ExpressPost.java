/*
 * Fetches the tracking record of one shipment and turns its steps into timeline items. The first
 * step becomes a top item, the last one a bottom item, and every step in between a middle item. A
 * nonzero code gives null. A missing result gives an empty LogisticsDetailInfo with its fields
 * left at their defaults.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.LogisticsDetailInfo;
import com.lc.zqinternational.recycler.item.LogisticsBottomItem;
import com.lc.zqinternational.recycler.item.LogisticsMiddleItem;
import com.lc.zqinternational.recycler.item.LogisticsTopItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 查看物流详情: the steps of a shipment, newest first; a single step is shown as the newest.
 */
@HttpInlet("express/view")
public class ExpressPost extends BaseAsyPost<LogisticsDetailInfo> {
    public String express_number;
    public String express_value;
    public String order_id;
    public String type;

    public ExpressPost(AsyCallBack<LogisticsDetailInfo> back) {
        super(back);
    }

    @Override
    protected LogisticsDetailInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        if (jsonObject.optInt("code") != 0) {
            return null;
        }
        LogisticsDetailInfo info = new LogisticsDetailInfo();
        JSONObject result = jsonObject.optJSONObject("result");
        // A code-0 response without a result still returns a non-null info with no steps.
        if (result == null) {
            return info;
        }
        info.status = result.optInt("status");
        info.express_name = result.optString("express_name");
        info.express_number = result.optString("express_number");
        info.state = result.optString("state");
        // An absent or non-array data field skips the loop, so the timeline list stays empty.
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject step = data.optJSONObject(i);
            String context = step.optString("context");
            // The time shown for each step comes from its ftime field.
            String time = step.optString("ftime");
            // i == 0 is tested before the last-index check. A one-step list therefore yields only
            // a top item and no bottom item. With two steps the list is top then bottom, and with
            // three it is top, middle, bottom.
            if (i == 0) {
                LogisticsTopItem item = new LogisticsTopItem();
                item.context = context;
                item.time = time;
                info.list.add(item);
            } else if (i == data.length() - 1) {
                LogisticsBottomItem item = new LogisticsBottomItem();
                item.context = context;
                item.time = time;
                info.list.add(item);
            } else {
                LogisticsMiddleItem item = new LogisticsMiddleItem();
                item.context = context;
                item.time = time;
                info.list.add(item);
            }
        }
        return info;
    }
}
