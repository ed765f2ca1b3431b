/*
 * A GET request for the first-level goods categories. The parser returns a ClassfyFragmentInfo on
 * every path that does not throw, always carrying the code and message. It fills level and the
 * category items only when the code is 0 and a result exists. Callers therefore detect failure
 * from the code, not from null, and see an empty category list in that case.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ClassfyFragmentInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 一级分类列表
 */
@HttpInlet(Conn.FIRST_CLASSFY_LIST)
public class GoodsTypeLeftListGet extends BaseAsyGet<ClassfyFragmentInfo> {

    public GoodsTypeLeftListGet(AsyCallBack<ClassfyFragmentInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ClassfyFragmentInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassfyFragmentInfo info = new ClassfyFragmentInfo();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        if (info.code == 0 && result != null) {
            info.level = result.optString("level");
            JSONArray list = result.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject object = list.getJSONObject(i);
                // ClassFyOneItem is an inner class of ClassfyFragmentInfo, so it has to be created
                // through info.new.
                ClassfyFragmentInfo.ClassFyOneItem item = info.new ClassFyOneItem();
                item.goods_classify_id = object.optString("goods_classify_id");
                item.title = object.optString("title");
                item.adv_id = object.optString("adv_id");
                item.thumb = object.optString("thumb");
                info.classFyOneItems.add(item);
            }
        }
        return info;
    }
}
