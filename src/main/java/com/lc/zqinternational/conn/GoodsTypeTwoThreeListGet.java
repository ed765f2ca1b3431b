/*
 * Builds the second- and third-level category view as one ordered list of adapter items. An
 * optional banner image comes first, then the sub-category entries, then an optional hot-brand
 * grid. The sub-category layout depends on the type field set before the request. As with the
 * first-level request, failure still returns an info with its code and message and an empty list.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.ClassfyRightInfo;
import com.lc.zqinternational.entity.ShopListItem;
import com.lc.zqinternational.recycler.item.ClssfyHotBrandItemItem;
import com.lc.zqinternational.recycler.item.ClssfyImageItem;
import com.lc.zqinternational.recycler.item.ClssfyThreeItemItem;
import com.lc.zqinternational.recycler.item.ClssfyThreeTitleItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 二三级分类: the banner, the sub-categories and the brands of a first-level category. With type
 * "3" each sub-category is a title over a grid of its own children; otherwise the sub-categories
 * themselves make one grid.
 */
@HttpInlet(Conn.THREE_CLASSFY_LIST)
public class GoodsTypeTwoThreeListGet extends BaseAsyGet<ClassfyRightInfo> {
    public String classify_adv_id;
    public String parent_id;
    public String type;

    public GoodsTypeTwoThreeListGet(AsyCallBack<ClassfyRightInfo> callBack) {
        super(callBack);
    }

    @Override
    protected ClassfyRightInfo parser(JSONObject o) throws Exception {
        super.parser(o);
        ClassfyRightInfo info = new ClassfyRightInfo();
        info.code = o.optInt("code");
        info.message = o.optString("message");
        JSONObject result = o.optJSONObject("result");
        if (info.code != 0 || result == null) {
            return info;
        }
        JSONObject adv = result.optJSONObject("adv");
        if (adv != null) {
            ClssfyImageItem imageItem = new ClssfyImageItem();
            imageItem.content = adv.optString("content");
            imageItem.type = adv.optString("type");
            imageItem.file = adv.optString("file");
            info.list.add(imageItem);
        }
        JSONArray list = result.optJSONArray("list");
        // One shared grid collects every sub-category when type is not "3". It is added after the
        // loop and only if it is non-empty, so it lands after the banner and before the brands.
        ClssfyThreeItemItem twoItems = new ClssfyThreeItemItem();
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject second = list.getJSONObject(i);
            // The constant is compared against type, so a null type falls into the flat-grid
            // branch. With type "3" and two sub-categories the list reads title, grid, title,
            // grid. Otherwise all sub-categories share one grid.
            if ("3".equals(type)) {
                ClssfyThreeTitleItem titleItem = new ClssfyThreeTitleItem();
                titleItem.goods_classify_id = second.optString("goods_classify_id");
                titleItem.title = second.optString("title");
                info.list.add(titleItem);
                ClssfyThreeItemItem threeItems = new ClssfyThreeItemItem();
                JSONArray children = second.optJSONArray("children");
                for (int j = 0; children != null && j < children.length(); j++) {
                    // A sub-category with no children array still adds its title and an empty
                    // grid.
                    threeItems.list.add(entry(children.getJSONObject(j)));
                }
                info.list.add(threeItems);
            } else {
                twoItems.list.add(entry(second));
            }
        }
        // In type "3" mode twoItems stays empty and is skipped here.
        if (twoItems.list.size() > 0) {
            info.list.add(twoItems);
        }
        JSONArray brands = result.optJSONArray("brand");
        // The brand grid is added only when the array has entries, so no empty brand section
        // appears.
        if (brands != null && brands.length() > 0) {
            ClssfyHotBrandItemItem brandItem = new ClssfyHotBrandItemItem();
            for (int i = 0; i < brands.length(); i++) {
                JSONObject object = brands.getJSONObject(i);
                ShopListItem brand = new ShopListItem();
                brand.brand_name = object.optString("brand_name");
                brand.logo = object.optString("logo");
                brandItem.list.add(brand);
            }
            info.list.add(brandItem);
        }
        return info;
    }

    /**
     * Shared by both layouts: it copies the id, title and thumb of one category into a grid entry.
     * Absent fields become empty strings.
     */
    private static ClssfyThreeItemItem.Entry entry(JSONObject object) {
        ClssfyThreeItemItem.Entry entry = new ClssfyThreeItemItem.Entry();
        entry.goods_classify_id = object.optString("goods_classify_id");
        entry.title = object.optString("title");
        entry.thumb = object.optString("thumb");
        return entry;
    }
}
