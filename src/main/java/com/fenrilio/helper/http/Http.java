package com.fenrilio.helper.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.fenrilio.helper.activity.ActivityStack;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the HTTP client and the loading dialog that requests show while they run. The dialog is
 * made by the factory the application sets, on the activity on top; show and dismiss nest.
 */
public class Http {
    private static Http instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    private DialogFactory dialogFactory;
    private Dialog dialog;
    private int showing;

    public static synchronized Http getInstance() {
        if (instance == null) {
            instance = new Http();
        }
        return instance;
    }

    OkHttpClient client() {
        return client;
    }

    public void setDialogFactory(DialogFactory dialogFactory) {
        this.dialogFactory = dialogFactory;
    }

    public void show() {
        showing++;
        Activity top = ActivityStack.getTopActivity();
        if (showing > 1 || dialogFactory == null || top == null || top.isFinishing()) {
            return;
        }
        try {
            dialog = dialogFactory.create(top);
            dialog.show();
        } catch (RuntimeException e) {
            dialog = null;
        }
    }

    public void dismiss() {
        if (showing > 0 && --showing > 0) {
            return;
        }
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (RuntimeException ignored) {
                // its activity is already gone
            }
            dialog = null;
        }
    }

    /** Makes the loading dialog for the given activity. */
    public interface DialogFactory {
        Dialog create(Context context);
    }
}
