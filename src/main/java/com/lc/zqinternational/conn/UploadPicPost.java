/*
 * Uploads the files in picArr as a multipart form to image/app_upload, with type defaulting to
 * "goods". The reply's message, code and URLs are copied into the inner Info.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@HttpInlet("image/app_upload")
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    public List<File> picArr = new ArrayList<>();
    public String type = "goods";

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }


    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        // The reply key "url" is stored in fileurl, while view_url keeps its own name.
        info.fileurl = jsonObject.optString("url");
        info.view_url = jsonObject.optString("view_url");
        return info;
    }


    public class Info {
        public String message;
        public String fileurl;
        public String view_url;
        public int code;
    }

    /**
     * The key argument is ignored and the index alone becomes the field name. For example, index 2
     * gives "2", whatever the key is.
     */
    @Override
    protected String fieldKey(String key, int index) {
        return index + "";
    }
}
