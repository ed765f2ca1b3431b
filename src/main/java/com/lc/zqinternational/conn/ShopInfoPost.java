/*
 * Fetches a store's profile and copies each field of result into an Info, keeping the reply's code
 * as well.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 店铺信息
 */
@HttpInlet(Conn.STORE_INFO)
public class ShopInfoPost extends BaseAsyPost<ShopInfoPost.Info> {
    public String store_id;

    public ShopInfoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        JSONObject result = jsonObject.optJSONObject("result");
        // Only a zero code together with a result fills the fields; otherwise the strings stay
        // null and lat and lng stay 0.0.
        if (info.code == 0 && result != null) {
            info.logo = result.optString("logo");
            info.image = result.optString("image");
            info.store_name = result.optString("store_name");
            info.store_type = result.optString("store_type");
            info.collect = result.optString("collect");
            info.is_collect = result.optString("is_collect");
            info.phone = result.optString("phone");
            info.qr_code = result.optString("qr_code");
            info.address = result.optString("address");
            info.create_time = result.optString("create_time");
            info.describe = result.optString("describe");
            info.business_file = result.optString("business_file");
            info.licence_file = result.optString("licence_file");
            // optDouble gives NaN, not 0, when a coordinate is absent or not a number, so a
            // missing coordinate here differs from the 0.0 left by a failed reply.
            info.lat = result.optDouble("lat");
            info.lng = result.optDouble("lng");
        }
        return info;
    }

    /**
     * Info is an inner class, not a static one, so it can only be created through a ShopInfoPost
     * instance, as parser does.
     */
    public class Info {
        public int code;
        public String logo;
        public String image;
        public String store_name;
        public String store_type;
        public String collect;
        /** "1" while the member follows the store. */
        public String is_collect;
        public String phone;
        public String qr_code;
        public String address;
        public String create_time;
        public String describe;
        public String business_file;
        public String licence_file;
        public double lat;
        public double lng;
    }
}
