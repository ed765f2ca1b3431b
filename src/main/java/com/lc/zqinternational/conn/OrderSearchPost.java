/*
 * Searches the member's orders one page at a time and maps the reply into Info through JsonUtil.
 * It passes the reply on only with code 0 and a result present, otherwise null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.recycler.item.MyOrderShopItem;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单查询: one page of the member's orders of a status ("" or "0" all) whose number or goods
 * name holds the keyword.
 */
@HttpInlet("order/orderList")
public class OrderSearchPost extends BaseAsyPost<OrderSearchPost.Info> {
    public String keyword;
    public String status;
    /**
     * Starts at the first page; callers raise it to load the next page.
     */
    public int page = 1;

    public OrderSearchPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        // An empty data list with code 0 is still passed on, because only the result object itself
        // is checked.
        return info.code == 0 && info.result != null ? info : null;
    }

    public static class Info extends BaseModel {
        public Result result;
    }

    public static class Result {
        public int total;
        public int current_page;
        public int per_page;
        public List<MyOrderShopItem> data = new ArrayList<>();
    }
}
