package com.fenrilio.helper.http;

/**
 * Callbacks of a request, all on the main thread: onStart, then onSuccess or onFail, then onEnd.
 * The Object forms receive the object handed to execute; by default they call the shorter forms.
 */
public class AsyCallBack<T> {

    public void onStart(int type) throws Exception {
    }

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object object, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type, Object object) throws Exception {
        onEnd(toast, type);
    }
}
