/*
 * Fetches the flash-sale time slots and fills three parallel lists in Info, kept in step by index:
 * slot id, slot name and a state label. A non-zero code returns null; a missing "result" array
 * gives an Info with empty lists.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 分类
 */

@HttpInlet("time_limit/classify")
public class RushClassfyPost extends BaseAsyPost<RushClassfyPost.Info> {
    public RushClassfyPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        TOAST = info.message;
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONArray result = jsonObject.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    JSONObject obj = result.optJSONObject(i);
                    info.ids.add(obj.optString("limit_interval_id"));
                    info.time.add(obj.optString("interval_name"));
                    // The label is derived from position only: index 0 gets "抢购中" (in progress)
                    // and every later slot "即将开始" (starting soon), e.g. three slots give one in
                    // progress and two starting soon.
                    info.states.add(i == 0 ? "抢购中" : "即将开始");
                }
            }
            return info;
        } else {
            return null;
        }
    }

    public class Info {
        public String message;
        public int code;
        /**
         * Each list gets one entry per array element, so ids.get(i), time.get(i) and states.get(i)
         * describe the same slot.
         */
        public List<String> ids = new ArrayList();
        public List<String> time = new ArrayList();
        public List<String> states = new ArrayList<String>();
    }
}
