/*
 * A request that sends its parameters as a url-encoded form POST body, each value turned into text
 * by String.valueOf.
 */
package com.fenrilio.helper.http;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * A request whose parameters go as a url-encoded form body.
 */
public abstract class AsyPost<T> extends AsyHttp<T> {

    public AsyPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected Request.Builder request(String url, List<Param> params) {
        FormBody.Builder body = new FormBody.Builder();
        for (Param param : params) {
            // A List field becomes one repeated entry per element under the key plus "[]": ids
            // holding 3 and 5 gives ids[]=3 and ids[]=5. A File value is sent as its path text.
            if (param.value instanceof List) {
                for (Object value : (List<?>) param.value) {
                    body.add(param.key + "[]", String.valueOf(value));
                }
            } else {
                body.add(param.key, String.valueOf(param.value));
            }
        }
        return new Request.Builder().url(url).post(body.build());
    }
}
