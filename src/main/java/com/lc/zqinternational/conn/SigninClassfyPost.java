/*
 * Fetches the points-category tabs from integral/classify and builds a ClassilyTabItem by hand
 * instead of using bean mapping. A leading selected entry with an empty id comes first, followed
 * by one entry per array element. Any non-zero code yields null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.lc.zqinternational.recycler.item.ClassilyTabItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

@HttpInlet("integral/classify")
@HttpFinish(true)
public class SigninClassfyPost extends BaseAsyPost<ClassilyTabItem> {
    public SigninClassfyPost(AsyCallBack<ClassilyTabItem> back) {
        super(back);
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected ClassilyTabItem parser(JSONObject object) throws Exception {
        super.parser(object);
        // optInt returns 0 when "code" is missing, so a reply without a code is treated as
        // success.
        if (object.optInt("code") == 0) {
            ClassilyTabItem tabItem = new ClassilyTabItem();
            JSONArray result = object.optJSONArray("result");
            if (result != null) {
                // This synthetic entry is added only when "result" is an array. Its empty id and
                // isSelect=true make it the default tab. For example, two categories in the reply
                // produce a list of three entries, with the first one selected.
                ClassilyItem item = new ClassilyItem();
                item.id = "";
                item.parentId = "";
                item.title = "全部";
                item.isSelect = true;
                tabItem.list.add(item);
                for (int i = 0; i < result.length(); i++) {
                    JSONObject jsonObject = result.optJSONObject(i);
                    ClassilyItem item1 = new ClassilyItem();
                    item1.id = jsonObject.optString("integral_classify_id");
                    item1.parentId = "";
                    item1.title = jsonObject.optString("title");
                    tabItem.list.add(item1);
                }
            }
            return tabItem;
        }
        return null;
    }
}
