/*
 * Submits a new post and reports its "order_number". Code 0 and code 301 both return an Info that
 * keeps the code so the caller can tell them apart; any other code returns null after the message
 * is placed in TOAST.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.BaseApplication;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发布
 */
@HttpInlet("release/create")
public class SendMsgPost extends BaseAsyPost<SendMsgPost.Info> {

    /**
     * Read from BaseApplication preferences when the request object is constructed.
     */
    public String member_id = BaseApplication.BasePreferences.readUid();
    public String describe;
    public String brand_classify_id;
    public String file;
    public String multiple_file;
    public String back_file;
    public String video;
    public String title;

    public SendMsgPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        TOAST = jsonObject.optString("message");
        // For 301 the same fields are read as for 0, e.g. a 301 response yields Info with code 301
        // and its order_number.
        if (jsonObject.optInt("code") == 0||jsonObject.optInt("code") == 301) {
            Info info = new Info();
            info.code = jsonObject.optInt("code");
            info.order_number = jsonObject.optString("order_number");
            return info;
        } else {
            return null;
        }
    }

    public static class Info {
        public int code;
        public String order_number;
    }
}
