/*
 * A form-post request for one page of entity-platform entries, narrowed by keyword, brand and
 * goods category, and province, city and area. The parser maps the full response onto
 * EntityDataResult without looking at the code.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.EntityDataResult;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 实体平台列表: one page of articles; empty strings filter nothing.
 */
@HttpInlet(Conn.ENTITY_LIST)
public class EntityDataListPost extends BaseAsyPostForm<EntityDataResult> {

    public EntityDataListPost(AsyCallBack<EntityDataResult> back) {
        super(back);
    }

    /**
     * Pages are numbered from 1, so the first page is 1, not 0.
     */
    public int page = 1;
    public String keyword = "";
    //行业分类ID
    public String brand_classify_id = "";
    public String goods_classify_id = "";
    //地区
    public String province = "";
    public String city = "";
    public String area = "";

    @Override
    protected EntityDataResult parser(JSONObject object) throws Exception {
        // The whole response object is mapped, not just its result field.
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), EntityDataResult.class);
    }
}
