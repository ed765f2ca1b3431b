/*
 * Loads one page of after-sales records, counting pages from 1, and maps the full reply onto
 * AfterSalesList.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.AfterSalesList;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 售后列表, one page at a time.
 */
@HttpInlet("order/orderAfterSaleList")
public class AfterSalesPost2 extends BaseAsyPost<AfterSalesList> {
    public int page = 1;

    public AfterSalesPost2(AsyCallBack<AfterSalesList> back) {
        super(back);
    }

    @Override
    protected AfterSalesList parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        // Unlike the list posts that check the code, this returns the mapped bean for every reply,
        // so a failure must be detected from its contents.
        return JsonUtil.parseJsonToBean(jsonObject.toString(), AfterSalesList.class);
    }
}
