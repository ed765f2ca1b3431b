/*
 * Reads the unread counts of the three message kinds. It always returns an Info holding the
 * reply's code, so callers must check code before trusting the counts.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 消息统计: the member's unread messages of each kind (notices, deliveries, activities).
 */
@HttpInlet(Conn.MESSAGE_TYPE)
public class MessageTypeNumberPost extends BaseAsyPost<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject result = object.optJSONObject("result");
        // Without result the three counts stay null rather than empty. They are Strings here,
        // unlike the int counts in MessageListPost.
        if (result != null) {
            info.common = result.optString("common");
            info.express = result.optString("express");
            info.activity = result.optString("activity");
        }
        return info;
    }

    public static class Info {
        public int code;
        public String common;
        public String express;
        public String activity;
    }
}
