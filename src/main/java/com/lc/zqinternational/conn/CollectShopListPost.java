/*
 * Reads one page of the member's collected shops. The reply's code is checked first, and only a
 * code of 0 lets JsonUtil map the whole JSON onto CollectShopBean.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.CollectShopBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 收藏的店铺, one page; null (onFail) unless code 0.
 */
@HttpInlet(Conn.COLLECT_SHOP_LIST)
public class CollectShopListPost extends BaseAsyPost<CollectShopBean> {
    /**
     * Page to fetch, starting at the first page.
     */
    public int page = 1;

    public CollectShopListPost(AsyCallBack<CollectShopBean> callBack) {
        super(callBack);
    }

    @Override
    protected CollectShopBean parser(JSONObject object) throws Exception {
        super.parser(object);
        if (object.optInt("code") != 0) {
            return null;
        }
        return JsonUtil.parseJsonToBean(object.toString(), CollectShopBean.class);
    }
}
