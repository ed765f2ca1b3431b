/*
 * Loads the distributor's level page and builds Info from the top level of the reply. It reads the
 * member's own level card, an optional title row, the privileges of the level and the rules of
 * every level. Parts the reply lacks stay null (the card and the title item) or empty (both
 * lists). Info is returned whatever the code, so callers check code.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.recycler.item.MyLevelMyItem;
import com.lc.zqinternational.recycler.item.MyLevelTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的等级: the distributor's level, its privileges (list) and the rules of all levels (rulelist).
 */
@HttpInlet(Conn.DISTRIBUTION_MY_LEVEL)
public class DistributionMyLevelPost extends BaseAsyPost<DistributionMyLevelPost.Info> {
    /**
     * Distributor whose level is read.
     */
    public String distribution_id;

    public DistributionMyLevelPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        info.total = object.optInt("total");
        info.current_page = object.optInt("current_page");
        info.per_page = object.optInt("per_page");
        JSONObject my = object.optJSONObject("my");
        // A reply with no my object leaves myLevelMyItem null, so callers must check it before
        // binding.
        if (my != null) {
            info.myLevelMyItem = new MyLevelMyItem();
            info.myLevelMyItem.nickname = my.optString("nickname");
            info.myLevelMyItem.level_name = my.optString("level_name");
            // fans and next_fans fall back to 0 when they are missing or not numbers.
            info.myLevelMyItem.fans = my.optInt("fans");
            info.myLevelMyItem.next_name = my.optString("next_name");
            info.myLevelMyItem.next_fans = my.optInt("next_fans");
        }
        // has() is checked so that a missing title gives no title item at all, instead of one
        // holding an empty string.
        if (object.has("title")) {
            info.myLevelTitleItem = new MyLevelTitleItem(object.optString("title"));
        }
        JSONArray list = object.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            Privilege privilege = new Privilege();
            // getJSONObject throws if an entry is not an object, which makes parser throw for the
            // whole reply.
            privilege.title = list.getJSONObject(i).optString("title");
            privilege.content = list.getJSONObject(i).optString("content");
            info.list.add(privilege);
        }
        JSONArray rules = object.optJSONArray("rulelist");
        for (int i = 0; rules != null && i < rules.length(); i++) {
            Rule rule = new Rule();
            rule.name = rules.getJSONObject(i).optString("name");
            rule.fans = rules.getJSONObject(i).optInt("fans");
            rule.rate = rules.getJSONObject(i).optString("rate");
            info.rulelist.add(rule);
        }
        return info;
    }

    /**
     * Holder for the level page: myLevelMyItem and myLevelTitleItem may be null, but the two lists
     * never are.
     */
    public static class Info {
        public int code;
        public int total;
        public int current_page;
        public int per_page;
        public MyLevelMyItem myLevelMyItem;
        public MyLevelTitleItem myLevelTitleItem;
        public List<Privilege> list = new ArrayList<>();
        public List<Rule> rulelist = new ArrayList<>();
    }

    /** A privilege of the level. */
    public static class Privilege {
        public String title;
        public String content;
    }

    /** A level: its name, the invited people it needs and its commission rate. */
    public static class Rule {
        public String name;
        public int fans;
        public String rate;
    }
}
