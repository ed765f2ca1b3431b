/*
 * A request that sends each parameter as a query parameter of a GET, its value turned into text by
 * String.valueOf.
 */
package com.fenrilio.helper.http;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A request whose parameters go in the query string.
 */
public abstract class AsyGet<T> extends AsyHttp<T> {

    public AsyGet(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected Request.Builder request(String url, List<Param> params) {
        // HttpUrl.get throws on an address that is not http or https; AsyHttp.execute routes that
        // to onFail and onEnd.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Param param : params) {
            builder.addQueryParameter(param.key, String.valueOf(param.value));
        }
        return new Request.Builder().url(builder.build()).get();
    }
}
