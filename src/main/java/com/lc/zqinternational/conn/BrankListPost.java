/*
 * Fetches one page of brands for a brand category from home/brand_list. JsonUtil maps the reply
 * onto BrankListBean after the base post parser sets the toast text and handles an ended session;
 * mapping errors yield null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BrankListBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 品牌列表
 */
@HttpInlet("home/brand_list")
public class BrankListPost extends BaseAsyPost<BrankListBean> {
    public int page = 1;
    public String brand_classify_id;

    public BrankListPost(AsyCallBack<BrankListBean> callBack) {
        super(callBack);
    }

    @Override
    protected BrankListBean parser(JSONObject o) throws Exception {
        super.parser(o);
        try {
            return JsonUtil.parseJsonToBean(o.toString(), BrankListBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
