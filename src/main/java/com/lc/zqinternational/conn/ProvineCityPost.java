package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.recycler.item.ExpressAddressItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区街道联动: the places of one level under parent_id ("0" for the provinces).
 */
@HttpInlet(Conn.ADDRESS_CITY_AREA_street)
public class ProvineCityPost extends BaseAsyPost<ProvineCityPost.Info> {

    //1 省, 2 市, 3 区, 4 街道
    public int type = 1;
    public String parent_id = "0";

    public ProvineCityPost(AsyCallBack<Info> back) {
        super(back);
    }

    /** The reply's places, each marked with the level asked for, as is the Info itself. */
    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.type = type;
        JSONArray array = object.optJSONArray("result");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            ExpressAddressItem item = new ExpressAddressItem();
            item.id = o.optString("id");
            item.name = o.optString("name");
            item.spell = o.optString("spell");
            item.type = type;
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int code;
        public int type;
        public List<ExpressAddressItem> list = new ArrayList<>();
    }
}
