/*
 * The base of the request classes. A subclass declares its parameters as public fields, names its
 * address with @HttpServer and @HttpInlet, builds the OkHttp request in request() and reads the
 * reply's JSON in parser(). execute collects the fields into Params, builds the call and enqueues
 * it on the shared Http client. finish posts every outcome to the main thread, where the reply is
 * parsed and the callback gets onSuccess or onFail, then onEnd. onStart runs on the caller's
 * thread. With isShow set, the shared loading dialog is shown before the call and dismissed before
 * those callbacks.
 */
package com.fenrilio.helper.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.fenrilio.helper.http.note.HttpServer;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shared base of AsyPost, AsyGet and AsyPostForm. The address is the @HttpServer base plus
 * inlet(); the public fields of the request class are its parameters; the headers set with
 * header() go along. The reply body is one JSON object: parserHeaders and parser run on the main
 * thread, and a null result or an exception goes to onFail.
 */
public abstract class AsyHttp<T> {
    public static final String SERVER_PROPERTY = "helper.http.server";
    /**
     * Handler on the main looper; finish posts through it so parsing and all later callbacks run
     * on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Passed to every callback; it is declared on AsyHttp itself, so params() never sends it even
     * though it is a public String.
     */
    public String TOAST = "";
    protected Context context;
    private final AsyCallBack<T> callBack;
    private final Map<String, String> headers = new LinkedHashMap<>();

    public AsyHttp(AsyCallBack<T> callBack) {
        this.callBack = callBack;
        // The application from ActivityStack is the default; a context passed to execute replaces
        // it.
        this.context = ActivityStack.getApplication();
    }

    public void header(String key, String value) {
        // A null value is stored as an empty string. Setting a key again replaces its value, and
        // insertion order is kept when headers are applied.
        headers.put(key, value == null ? "" : value);
    }

    protected void parserHeaders(Headers headers) {
    }

    protected abstract T parser(JSONObject object) throws Exception;

    protected String inlet() {
        HttpInlet inlet = getClass().getAnnotation(HttpInlet.class);
        // HttpInlet is @Inherited, so a subclass of an annotated request class uses its parent's
        // path.
        return inlet == null ? "" : inlet.value();
    }

    /** Builds the request for the given address from the parameters. */
    protected abstract Request.Builder request(String url, List<Param> params);

    public void execute() {
        execute(null, false, 0, null);
    }

    public void execute(boolean isShow) {
        execute(null, isShow, 0, null);
    }

    public void execute(int type) {
        execute(null, false, type, null);
    }

    public void execute(Context context) {
        execute(context, false, 0, null);
    }

    public void execute(Context context, boolean isShow) {
        execute(context, isShow, 0, null);
    }

    public void execute(Context context, boolean isShow, int type) {
        execute(context, isShow, type, null);
    }

    public void execute(Context context, boolean isShow, Object object) {
        execute(context, isShow, 0, object);
    }

    public void execute(Context context, Object object) {
        execute(context, false, 0, object);
    }

    public void execute(boolean isShow, int type) {
        execute(null, isShow, type, null);
    }

    public void execute(boolean isShow, Object object) {
        execute(null, isShow, 0, object);
    }

    public void execute(int type, boolean isShow) {
        execute(null, isShow, type, null);
    }

    public void execute(Context context, final boolean isShow, final int type, final Object object) {
        // The given context replaces the stored one for this call and later ones.
        if (context != null) {
            this.context = context;
        }
        if (isShow) {
            Http.getInstance().show();
        }
        try {
            // Exceptions from onStart are only logged, so they never stop the request.
            callBack.onStart(type);
        } catch (Exception e) {
            Log.w("AsyHttp", e);
        }
        Request.Builder builder;
        try {
            // The address is plain concatenation: server "S/" and inlet "p" give "S/p", with no
            // slash added or removed. Errors while building the request go straight to finish, so
            // onFail and onEnd still run and the dialog is dismissed.
            builder = request(server() + inlet(), params());
        } catch (Exception e) {
            finish(null, null, e, isShow, type, object);
            return;
        }
        // Applied after request() builds the request, so these headers replace any header of the
        // same name it set.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        Http.getInstance().client().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(null, null, e, isShow, type, object);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read in full on OkHttp's thread. Any status code reaches the
                    // parser, so only the body decides the outcome.
                    String body = response.body().string();
                    finish(response.headers(), body, null, isShow, type, object);
                } catch (IOException e) {
                    finish(null, null, e, isShow, type, object);
                } finally {
                    // Closing in finally releases the connection whether or not reading succeeded.
                    response.close();
                }
            }
        });
    }

    private void finish(final Headers replyHeaders, final String body, final Exception error,
                        final boolean isShow, final int type, final Object object) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                T t = null;
                Exception failure = error;
                if (failure == null) {
                    try {
                        parserHeaders(replyHeaders);
                        // Parsing runs only if transport succeeded. A body that is not one JSON
                        // object throws here and becomes the failure. A null result from parser
                        // also leads to onFail.
                        t = parser(new JSONObject(body));
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Dismissed on every outcome, before the callbacks, matching the show done in
                // execute.
                if (isShow) {
                    Http.getInstance().dismiss();
                }
                try {
                    if (t != null) {
                        AsyViewLayout.hideNothing(AsyHttp.this.getClass());
                        // An exception thrown by onSuccess is logged and followed by onFail, so
                        // one request can receive both.
                        callBack.onSuccess(TOAST, type, object, t);
                    } else {
                        if (failure != null) {
                            Log.w("AsyHttp", inlet(), failure);
                        }
                        callBack.onFail(TOAST, type);
                    }
                } catch (Exception e) {
                    Log.w("AsyHttp", inlet(), e);
                    try {
                        callBack.onFail(TOAST, type);
                    } catch (Exception failError) {
                        Log.w("AsyHttp", inlet(), failError);
                    }
                }
                try {
                    // Reached on every outcome, after onSuccess or onFail.
                    callBack.onEnd(TOAST, type, object);
                } catch (Exception e) {
                    Log.w("AsyHttp", inlet(), e);
                }
            }
        });
    }

    private String server() {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            HttpServer note = getClass().getAnnotation(HttpServer.class);
            server = note == null ? "" : note.value();
        }
        return server;
    }

    /** The public instance fields of the request class and its parents, skipping nulls. */
    private List<Param> params() throws IllegalAccessException {
        List<Param> params = new ArrayList<>();
        // Walks from the concrete class up to, but not including, AsyHttp. Fields of subclasses
        // and intermediate bases count, subclass fields come first, and order within one class
        // follows getDeclaredFields.
        for (Class<?> c = getClass(); c != null && c != AsyHttp.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || !isParam(field)) {
                    continue;
                }
                Object value = field.get(this);
                // A null field is left out, not sent empty. Primitive fields are boxed and always
                // sent: an int page of 0 goes as 0.
                if (value != null) {
                    params.add(new Param(field.getName(), value));
                }
            }
        }
        return params;
    }

    private static boolean isParam(Field field) {
        Class<?> type = field.getType();
        // Fields of any other type, such as maps or nested objects, are skipped without error;
        // List elements are not checked here.
        return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
                || type == Boolean.class || type == File.class || List.class.isAssignableFrom(type);
    }

    /** One parameter: a field name and its value (text, File or List of either). */
    public static class Param {
        public final String key;
        public final Object value;

        Param(String key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
