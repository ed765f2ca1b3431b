/*
 * Uploads one video file as a form to image/upload_video. The reply's message and code are copied
 * into the inner Info.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;

import org.json.JSONObject;

@HttpInlet("image/upload_video")
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

    public File video;

    public UploadVideoPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);

        Info info = new Info();

        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // The URLs are read only on code 0. On any other code, url and view_url stay null, so
        // callers should check code first.
        if (info.code == 0) {
            info.url = jsonObject.optString("url");
            info.view_url = jsonObject.optString("view_url");
        }

        return info;
    }


    public class Info {
        public String message;
        public int code;
        public String view_url;
        public String url;
    }
}
