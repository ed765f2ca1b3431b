/*
 * Posts to share/brand_image and returns the top-level code. The logo string from the nested
 * "data" object is returned in message.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/brand_image")
public class WebLogoGet extends BaseAsyPost<WebLogoGet.Info> {
    public WebLogoGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        // message is set only when code is 0 and "data" is an object. Otherwise it stays null.
        if (info.code == 0 && object.optJSONObject("data") != null) {
            info.message = object.optJSONObject("data").optString("logo");
        }
        return info;
    }

    public class Info {
        public String message;
        public int code;
    }

}
