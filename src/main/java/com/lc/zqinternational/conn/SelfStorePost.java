/*
 * Sends the self-pickup list request for a store and location; the parser keeps only message and
 * code in the returned Info.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 自提点列表
 */
@HttpInlet("assembly/takeList")
public class SelfStorePost extends BaseAsyPost<SelfStorePost.Info> {
    public String store_id;
    public String city_name;
    public String lat;
    public String lng;

    public SelfStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // Info is returned for every code, including failures, with its list empty.
        return info;
    }

    public class Info {
        public String message;
        public int code;
        public List<SelfLiftingItem> list = new ArrayList<>();
    }
}
