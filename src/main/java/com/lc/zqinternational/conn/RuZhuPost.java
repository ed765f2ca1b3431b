/*
 * Submits a store settlement application and returns the "order_number" string from the response
 * on success, or null for any non-zero code; the message always goes to TOAST.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 入驻
 */
@HttpInlet("release/ruzhu")
public class RuZhuPost extends BaseAsyPost<String> {
    public String store_name;
    public String area;
    public String phone;
    public String file;
    public String username;
    public String province;
    public String city;
    /**
     * Read from BaseApplication preferences when the request object is constructed, so a uid saved
     * after construction is not picked up unless the caller reassigns it.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();

    public RuZhuPost(AsyCallBack<String> back) {
        super(back);
    }

    @Override
    protected String parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        if (jsonObject.optInt("code") == 0) {
            return jsonObject.optString("order_number");
        } else {
            return null;
        }
    }
}
