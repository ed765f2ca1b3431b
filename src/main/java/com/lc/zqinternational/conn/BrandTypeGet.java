/*
 * Loads the brand category tabs from home/brand_class_list. Each entry of the result array becomes
 * a ClassilyItem holding its id and name, collected in a ClassilyTabItem.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.lc.zqinternational.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 品牌分类标签列表
 */
@HttpInlet("home/brand_class_list")
public class BrandTypeGet extends BaseAsyPost<ClassilyTabItem> {

    public BrandTypeGet(AsyCallBack<ClassilyTabItem> callBack) {
        super(callBack);
    }

    @Override
    protected ClassilyTabItem parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassilyTabItem item = new ClassilyTabItem();

        // Any code but 0 returns null. Code 0 with a missing result array still returns an item
        // with no entries added, so an empty tab list is distinct from a failed call.
        if (o.optInt("code") == 0) {
            JSONArray array = o.optJSONArray("result");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    ClassilyItem classilyItem = new ClassilyItem();
                    JSONObject item1 = array.optJSONObject(i);
                    classilyItem.id = item1.optString("brand_classify_id");
                    classilyItem.title = item1.optString("brand_classify_name");
                    item.list.add(classilyItem);
                }
            }
            return item;
        }
        return null;
    }
}
