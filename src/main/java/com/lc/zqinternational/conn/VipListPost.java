/*
 * Requests a page of the VIP zone listing as a form post to my/vip_zone. Optional filters cover
 * brand, keyword, category, VIP level and region. The reply is mapped onto EntityDataResult, and a
 * mapping failure yields null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.EntityDataResult;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("my/vip_zone")
public class VipListPost extends BaseAsyPostForm<EntityDataResult> {

    public VipListPost(AsyCallBack<EntityDataResult> back) {
        super(back);
    }

    /**
     * Paging starts at 1, and the caller increments it to load later pages.
     */
    public int page = 1;
    //品牌id
    public String brand_classify_id = "";
    //关键字
    public String keyword = "";
    //经营品类
    public String goods_classify_id = "";
    /**
     * Every filter defaults to an empty string rather than null.
     */
    public String vip_id = "";
    //地区
    public String area = "";
    public String city = "";
    public String province = "";

    @Override
    protected EntityDataResult parser(JSONObject object) throws Exception {
        super.parser(object);

        EntityDataResult info = null;
        try {
            info = JsonUtil.parseJsonToBean(object.toString(), EntityDataResult.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
