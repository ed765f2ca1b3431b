/*
 * Lists group-buy goods, optionally narrowed by goods_id, and builds CollageBroItem rows by hand
 * from result.data, each with the groups found under its groups array. A non-zero code or a
 * missing result yields null. An empty or missing data array yields an empty list, so callers can
 * tell a failure from having no goods.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.recycler.item.CollageBroItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团商品: the group-buy goods (or only goods_id's) with the groups still open for joining; the
 * member's own groups are left out.
 */
@HttpInlet(Conn.GROUP_GOODS_LIST)
public class CollageGoodsPost extends BaseAsyPost<List<CollageBroItem>> {
    /**
     * Set it to narrow the list to one goods; leave it null to list all goods.
     */
    public String goods_id;

    public CollageGoodsPost(AsyCallBack<List<CollageBroItem>> callBack) {
        super(callBack);
    }

    @Override
    protected List<CollageBroItem> parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        List<CollageBroItem> list = new ArrayList<>();
        JSONArray data = result.optJSONArray("data");
        for (int i = 0; data != null && i < data.length(); i++) {
            JSONObject row = data.getJSONObject(i);
            CollageBroItem item = new CollageBroItem();
            item.goods_id = row.optString("goods_id");
            item.title = row.optString("goods_name");
            item.thumb_img = row.optString("file");
            item.group_price = row.optString("group_price");
            item.group_num = row.optInt("group_num");
            // Each group keeps its attach id, the nickname given with it and its stillleft count.
            // A goods with no groups array gets an empty groups list.
            JSONArray groups = row.optJSONArray("groups");
            for (int j = 0; groups != null && j < groups.length(); j++) {
                CollageBroItem.CollageingGroupList group = new CollageBroItem.CollageingGroupList();
                group.group_activity_attach_id = groups.getJSONObject(j).optString("group_activity_attach_id");
                group.nickname = groups.getJSONObject(j).optString("nickname");
                group.stillleft = groups.getJSONObject(j).optInt("stillleft");
                item.groups.add(group);
            }
            list.add(item);
        }
        return list;
    }
}
