/*
 * Fetches the self-pickup point list and builds one SelfLiftingItem per "result" entry. The item
 * whose take_id equals the caller's id is flagged as selected. The "province" object supplies
 * city_id, and a non-zero code returns null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.SelfLiftingItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 自提点列表
 */
@HttpInlet("goods/take_list")
public class SelfLiftingListPost extends BaseAsyPostForm<SelfLiftingListPost.Info> {
    public String keyword = "";
    /**
     * The currently chosen pickup point id, used only to set isSelect; other public fields are set
     * by the caller and not read by the parser.
     */
    public String id;
    public String lat;
    public String lng;
    public String area = "";
    public String store_id;

    public SelfLiftingListPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONArray result = jsonObject.optJSONArray("result");
            if (result != null) {
                for (int i = 0; i < result.length(); i++) {
                    SelfLiftingItem item = new SelfLiftingItem();
                    JSONObject obj = result.optJSONObject(i);
                    item.id = obj.optString("take_id");
                    // optString never returns null, so equals works even when id is null; then no
                    // item is selected, and a duplicate take_id would select more than one.
                    item.isSelect = item.id.equals(id);
                    item.name = obj.optString("take_name");
                    item.phone = obj.optString("contacts_phone");
                    item.start_time = obj.optString("start_hours");
                    item.end_time = obj.optString("end_hours");
                    item.address = obj.optString("address");
                    item.province = obj.optString("province");
                    item.city = obj.optString("city");
                    item.area = obj.optString("area");
                    item.distance = obj.optString("distance");
                    // org.json's optDouble returns NaN for a missing or non-numeric coordinate.
                    item.lat = obj.optDouble("lat");
                    item.lng = obj.optDouble("lng");
                    info.list.add(item);
                }
            }
            // A missing "result" array still returns info with an empty list; city_id stays null
            // without a "province" object.
            JSONObject obj = jsonObject.optJSONObject("province");
            if(obj!=null){
                info.city_id = obj.optString("city_id");
            }
            return info;
        } else {
            return null;
        }
    }

    public class Info {
        public String message;
        public int code;
        public String city_id;
        public List<SelfLiftingItem> list = new ArrayList<>();
    }
}
