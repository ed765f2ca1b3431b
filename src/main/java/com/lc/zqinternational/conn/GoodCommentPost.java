/*
 * Loads one page of a goods item's comments. Paging counters come from the result, and a tab item
 * carries the total count and the praise figure. Each data entry is mapped onto a comment item in
 * server order. A nonzero code or a missing result yields null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.GoodCommentInfo;
import com.lc.zqinternational.recycler.item.GoodDeatilsComentItem;
import com.lc.zqinternational.recycler.item.GoodDeatilsComentTabItem;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品评价: one page of the goods' comments, with their count and the share of good ones.
 */
@HttpInlet(Conn.GOODDETAIL_COMMENT_LIST)
public class GoodCommentPost extends BaseAsyPost<GoodCommentInfo> {
    public String goods_id;
    /**
     * Pages are numbered from 1.
     */
    public int page = 1;

    public GoodCommentPost(AsyCallBack<GoodCommentInfo> callBack) {
        super(callBack);
    }

    @Override
    protected GoodCommentInfo parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        GoodCommentInfo info = new GoodCommentInfo();
        // Code is set to 0 directly because only a successful response reaches this point. The
        // message is copied from the outer response, not from result.
        info.code = 0;
        info.message = object.optString("message");
        info.total = result.optInt("total");
        info.current_page = result.optInt("current_page");
        info.per_page = result.optInt("per_page");
        info.tabItem = new GoodDeatilsComentTabItem();
        // The tab item shows the same total as the paging info, and praise is kept as the server's
        // string.
        info.tabItem.total = info.total;
        info.tabItem.praise = result.optString("praise");
        JSONArray data = result.optJSONArray("data");
        // An absent data array leaves the list empty. A non-object entry makes getJSONObject
        // throw, which fails the whole parse.
        for (int i = 0; data != null && i < data.length(); i++) {
            info.list.add(JsonUtil.parseJsonToBean(data.getJSONObject(i).toString(), GoodDeatilsComentItem.class));
        }
        return info;
    }
}
