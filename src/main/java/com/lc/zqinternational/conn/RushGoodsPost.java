/*
 * Fetches one page of flash-sale goods for a time slot and builds a RushGoodsInfo. The "when"
 * object supplies the slot state and time for a header item and for each good. "result" supplies
 * paging totals and the goods list, and an empty first page gets a placeholder image and text.
 * Because the header and placeholder depend on page, the caller must set page before the request.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.recycler.item.NewRimeItem;
import com.lc.zqinternational.recycler.item.RushGoodsInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 限时抢购商品列表
 */

@HttpInlet("time_limit/index")
public class RushGoodsPost extends BaseAsyPostForm<RushGoodsInfo> {

    public String interval_id;
    /**
     * Starts at 1; the header item and the empty-list placeholder are produced only while it is 1.
     */
    public int page = 1;

    public RushGoodsPost(AsyCallBack<RushGoodsInfo> back) {
        super(back);
    }

    @Override
    protected RushGoodsInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        RushGoodsInfo info = new RushGoodsInfo();
        info.message = jsonObject.optString("message");
        TOAST = info.message;
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
//            setNewRimeItem
            JSONObject goods_detail = jsonObject.optJSONObject("result");
            JSONObject when = jsonObject.optJSONObject("when");
            NewRimeItem item = new NewRimeItem();
            if (when != null) {
                item.states = when.optString("state");
                item.time = when.optInt("time");
                // Seconds are converted to milliseconds, e.g. 120 becomes 120000; current_time
                // receives the converted value on every page.
                item.time = item.time * 1000L;
                info.current_time= item.time;
                // Only the first page carries the header item, so later pages leave
                // info.newRimeItem unset.
                if (page == 1) {
                    info.newRimeItem = item;
                }
            }

            if (goods_detail != null) {
                info.total = goods_detail.optInt("total");
                info.per_page = goods_detail.optInt("per_page");
                info.current_page = goods_detail.optInt("current_page");
                JSONArray array = goods_detail.optJSONArray("data");
                if(array!=null&&array.length()>0){
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = obj.optString("goods_id");
                        goodItem.title = obj.optString("goods_name");
                        goodItem.thumb_img = obj.optString("file");
                        goodItem.shop_price = obj.optString("shop_price");
                        goodItem.limit_price = obj.optString("time_limit_price");
                        goodItem.available_sale = obj.optDouble("available_sale");
                        goodItem.exchange_num = obj.optDouble("exchange_num");
                        // Every good takes the slot state from "when"; if "when" is absent, all
                        // goods get the state a fresh NewRimeItem starts with.
                        goodItem.states = item.states;
                        info.goodItems.add(goodItem);
                    }
                }else if (page == 1) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_passage);
                    asyList.list.add(R.string.no_good);
                    info.asyList = asyList;
                }
            }

            return info;
        } else {
            return null;
        }
    }
}
