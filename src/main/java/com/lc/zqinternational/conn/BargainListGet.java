/*
 * Fetches a page of discounted goods from bargain/index and builds a CutListItem by hand rather
 * than by bean mapping. On code 0 it reads an optional banner for page 1, the paging numbers from
 * result, and one GoodItem per data entry. Any other code yields null after the base parser has
 * set the toast and handled an ended session.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.CutListItem;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.recycler.item.ClssfyImageItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 优惠专区
 */
@HttpInlet("bargain/index")
public class BargainListGet extends BaseAsyPost<CutListItem> {
    public int page = 1;

    public BargainListGet(AsyCallBack<CutListItem> callBack) {
        super(callBack);
    }

    @Override
    protected CutListItem parser(JSONObject o) throws Exception {
        super.parser(o);
        CutListItem item = new CutListItem();

        // Non-zero codes skip all parsing and return null, so no partial list is produced.
        if (o.optInt("code") == 0) {
            // The banner is read only for page 1; on later pages clssfyImageItem stays unset.
            if (page == 1) {
                JSONObject adv_infoJ = o.optJSONObject("adv_info");
                if (adv_infoJ != null && page == 1) {
                    ClssfyImageItem imageItem = new ClssfyImageItem();
                    imageItem.content = adv_infoJ.optString("content");
                    // The banner's status field is stored in type.
                    imageItem.type = adv_infoJ.optString("status");
                    imageItem.file = adv_infoJ.optString("file");
                    item.clssfyImageItem = imageItem;
                }
            }
            JSONObject result = o.optJSONObject("result");
            if (result != null) {
                item.total = result.optInt("total");
                item.per_page = result.optInt("per_page");
                item.current_page = result.optInt("current_page");
                JSONArray dataA = result.optJSONArray("data");
                if (dataA != null) {
                    for (int i = 0; i < dataA.length(); i++) {
                        JSONObject itemJ = dataA.optJSONObject(i);
                        GoodItem goodItem = new GoodItem();
                        goodItem.id = itemJ.optString("goods_id");
                        goodItem.up_shelf_time = itemJ.optString("up_shelf_time");
                        goodItem.down_shelf_time = itemJ.optString("down_shelf_time");
                        // Name, prices and image come from the nested goods object, and an entry
                        // without it is dropped: three data entries with one lacking goods give a
                        // list of two.
                        JSONObject goodsJ = itemJ.optJSONObject("goods");
                        if (goodsJ != null) {
                            goodItem.title = goodsJ.optString("goods_name");
                            goodItem.shop_price = goodsJ.optString("shop_price");
                            goodItem.cut_price = goodsJ.optString("cut_price");
                            goodItem.thumb_img = goodsJ.optString("file");
                            item.list.add(goodItem);
                        }
                    }
                }
            }
            return item;
        }
        return null;
    }
}
