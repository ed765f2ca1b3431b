package com.fenrilio.helper.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts at once: doHandler runs off the main thread, then doComplete gets its result on the main
 * thread.
 */
public abstract class UtilAsyHandler {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public UtilAsyHandler() {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final Object result = doHandler();
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        doComplete(result);
                    }
                });
            }
        });
    }

    protected abstract Object doHandler();

    protected void doComplete(Object o) {
    }
}
