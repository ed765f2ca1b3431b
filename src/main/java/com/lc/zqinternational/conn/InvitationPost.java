/*
 * Builds a flat list of rows for the invitation screen from the reply. There is one head row
 * holding the invite count and packet, then one row per invited person. Both row types share the
 * Item list.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.InvitationItem;
import com.lc.zqinternational.recycler.item.InvitationTitleItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请有礼: the people the member invited; the list starts with its head row.
 */
@HttpInlet(Conn.INVITATION_COURTESY)
public class InvitationPost extends BaseAsyPost<InvitationPost.Info> {

    public InvitationPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject result = object.optJSONObject("result");
        // A reply without result still returns an Info carrying only its code and an empty list,
        // not null, so callers must look at code themselves.
        if (result == null) {
            return info;
        }
        // The head row is added before the loop, so it is always at index 0 whenever result
        // exists, even when nobody has been invited.
        InvitationTitleItem title = new InvitationTitleItem();
        title.count = result.optInt("count");
        title.packet = result.optString("packet");
        info.list.add(title);
        JSONArray list = result.optJSONArray("list");
        // The null check in the loop guard means a missing list simply leaves the head row on its
        // own.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            InvitationItem item = new InvitationItem();
            item.nickname = o.optString("nickname");
            item.phone = o.optString("phone");
            item.create_time = o.optString("create_time");
            item.packet = o.optString("packet");
            info.list.add(item);
        }
        return info;
    }

    public static class Info {
        public int code;
        public List<Item> list = new ArrayList<>();
    }
}
