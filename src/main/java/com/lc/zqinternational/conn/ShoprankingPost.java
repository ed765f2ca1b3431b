/*
 * Requests the store ranking list from home/store_ranking and maps the whole JSON reply onto a
 * RankingShopList through JsonUtil. The base parser runs first. If the bean mapping fails, the
 * error is printed and null is returned, so the callback has to accept a null result.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.RankingShopList;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Public fields such as page and goods_classify_id are sent as the request parameters; page
 * starts at 1, not 0.
 */
@HttpInlet("home/store_ranking")
public class ShoprankingPost extends BaseAsyPost<RankingShopList> {

    public int page = 1;
    /**
     * No default is given, so it stays null until the caller sets a category.
     */
    public String goods_classify_id;

    public ShoprankingPost(AsyCallBack<RankingShopList> back) {
        super(back);
    }

    @Override
    protected RankingShopList parser(JSONObject object) throws Exception {
        super.parser(object);

        RankingShopList info = null;

        try {
            info = JsonUtil.parseJsonToBean(object.toString(), RankingShopList.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
