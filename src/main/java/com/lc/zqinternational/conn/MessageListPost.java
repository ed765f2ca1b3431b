/*
 * Parses one message list reply by hand. It returns null on a non-zero code or a missing result.
 * Otherwise it fills Info with the three unread counts and the listed messages, in the order the
 * server sent them.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表: the member's messages of one kind (status 0 notices, 1 deliveries, 2 activities),
 * newest first, with the unread counts of the three kinds; the server marks the listed ones read.
 */
@HttpInlet(Conn.MESSAGE_LIST)
public class MessageListPost extends BaseAsyPost<MessageListPost.Info> {
    /**
     * Chooses which of the three kinds is listed, as the header describes.
     */
    public String status;

    public MessageListPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        JSONObject result = object.optJSONObject("result");
        if (object.optInt("code") != 0 || result == null) {
            return null;
        }
        Info info = new Info();
        // The three counts are read as ints; a missing count becomes 0.
        info.common = result.optInt("common");
        info.express = result.optInt("express");
        info.activity = result.optInt("activity");
        JSONArray list = result.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            Message message = new Message();
            message.title = o.optString("title");
            message.content = o.optString("content");
            message.create_time = o.optString("create_time");
            // unread is true only when is_read is exactly "0". For example, "1" gives false, and a
            // missing is_read reads as "" and also gives false, so the message shows as read.
            message.unread = "0".equals(o.optString("is_read"));
            info.list.add(message);
        }
        return info;
    }

    public static class Info {
        public int common;
        public int express;
        public int activity;
        public List<Message> list = new ArrayList<>();
    }

    public static class Message {
        public String title;
        public String content;
        public String create_time;
        public boolean unread;
    }
}
