package com.lc.zqinternational;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyHttp;
import com.fenrilio.helper.http.Http;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import stub.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in with fresh data before each test and gives the tests ways to wait
 * for the app and the server, and to find and tap views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {
    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        // Screens of earlier tests that were never destroyed must not hear this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Nor may a loading dialog left counting by their unfinished requests.
        for (String name : new String[]{"showing", "dialog"}) {
            Field field = Http.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(Http.getInstance(), name.equals("showing") ? (Object) 0 : null);
        }
    }

    /** Requests still running are answered here, not in the next test, whose screens they would change. */
    @After
    public void finishRequests() {
        settle();
    }

    /**
     * Lets the main thread run until the condition holds, or fails after twenty seconds; the app's
     * clock moves on with the real one, so delayed work runs too.
     */
    protected void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("condition not met in time");
    }

    /** Lets the app and the server finish what they are doing: no request running, nothing left to run. */
    protected void settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (quiet < 5 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            quiet = requestsRunning() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static int requestsRunning() {
        try {
            Method client = Http.class.getDeclaredMethod("client");
            client.setAccessible(true);
            Dispatcher dispatcher = ((OkHttpClient) client.invoke(Http.getInstance())).dispatcher();
            return dispatcher.runningCallsCount() + dispatcher.queuedCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the step with the server out of reach, as on a dropped connection, until its requests have failed. */
    protected void offline(Runnable step) {
        System.setProperty(AsyHttp.SERVER_PROPERTY, "http://127.0.0.1:1/v2.0/");
        try {
            step.run();
            settle();
        } finally {
            System.setProperty(AsyHttp.SERVER_PROPERTY, server.base());
        }
    }

    /** Logs the seed member with the given id in, as the login screen would leave it. */
    protected String loginAs(String memberId) {
        String token = "test-" + memberId;
        server.sessions.put(token, memberId);
        BaseApplication.BasePreferences.saveToken(token);
        return token;
    }

    protected Activity top() {
        return ActivityStack.getTopActivity();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the view and lets the main thread run; DebouncingOnClickListener needs the idle. */
    protected void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first TextView under root whose text equals the given text, or null. */
    protected static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
