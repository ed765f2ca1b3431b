/*
 * A request sent as a multipart/form-data POST. A File value becomes a file part carrying the
 * file's name and an octet-stream type; any other value becomes a text part made by
 * String.valueOf. A List field is split into one part per element, each named by fieldKey, which
 * subclasses may override.
 */
package com.fenrilio.helper.http;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A request sent as multipart form data: File fields become file parts, and each file of a List
 * field a part named by fieldKey.
 */
public abstract class AsyPostForm<T> extends AsyHttp<T> {
    private static final MediaType FILE = MediaType.parse("application/octet-stream");

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    protected String fieldKey(String key, int index) {
        // Names parts by position: a List field photos holding two files gives parts photos[0] and
        // photos[1].
        return key + "[" + index + "]";
    }

    @Override
    public void execute() {
        super.execute();
    }

    @Override
    protected Request.Builder request(String url, List<Param> params) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Param param : params) {
            if (param.value instanceof List) {
                List<?> list = (List<?>) param.value;
                for (int i = 0; i < list.size(); i++) {
                    add(body, fieldKey(param.key, i), list.get(i));
                }
            } else {
                add(body, param.key, param.value);
            }
        }
        return new Request.Builder().url(url).post(body.build());
    }

    private static void add(MultipartBody.Builder body, String key, Object value) {
        if (value instanceof File) {
            File file = (File) value;
            // The file is read when the request body is written, so a file missing at send time
            // fails the call through onFailure.
            body.addFormDataPart(key, file.getName(), RequestBody.create(FILE, file));
        } else {
            body.addFormDataPart(key, String.valueOf(value));
        }
    }
}
