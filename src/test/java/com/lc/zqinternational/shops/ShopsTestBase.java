package com.lc.zqinternational.shops;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.utils.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stub.Device;
import stub.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/** Screens of the shops area opened on a Device, with ways to tap, pull and wait. */
abstract class ShopsTestBase extends TestBase {
    protected final Device device = new Device();
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * Utils.notFastClick keeps the time of the last accepted tap in a static field, which outlives
     * a test while the clock starts anew: a tap of an earlier test must not make this one's "fast".
     */
    @Before
    public void forgetEarlierTaps() throws Exception {
        Field lastClick = Utils.class.getDeclaredField("lastClick");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1000);
    }

    protected Activity open(Intent intent) {
        Activity activity = device.start(intent);
        device.follow();
        return activity;
    }

    /** Waits while following the screens the app opens and closes. */
    protected void await(BooleanSupplier condition) {
        waitFor(() -> {
            device.follow();
            return condition.getAsBoolean();
        });
    }

    /** Waits until the text shows on top, and answers its view. */
    protected TextView shows(String text) {
        await(() -> device.byText(text) != null);
        return device.byText(text);
    }

    protected View view(String name) {
        return device.byId(name);
    }

    protected String text(String name) {
        return ((TextView) view(name)).getText().toString();
    }

    protected void click(String name) {
        device.tap(view(name));
    }

    protected void toast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /** Taps a view whose tap leaves the app (dialer, map): the Intent it sent, not followed. */
    protected Intent tapOut(View view) {
        tap(view);
        ShadowActivity.IntentForResult next = shadowOf(app).getNextStartedActivityForResult();
        shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.intent;
    }

    protected void allowCalls() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    /** Drags the view down (refresh) or up (load more) by a finger. */
    protected void pull(View view, boolean down) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = down ? view.getHeight() * 0.2f : view.getHeight() * 0.8f;
        float distance = 300 * view.getResources().getDisplayMetrics().density * (down ? 1 : -1);
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + distance, 0));
        device.follow();
    }

    protected String topName() {
        return device.top() == null ? null : device.top().getClass().getSimpleName();
    }

    protected JSONObject store(String id) {
        return ShopServer.find(server.array("stores"), "store_id", id);
    }

    /** The member's application to open a store, or null. */
    protected JSONObject application(String memberId) {
        return ShopServer.find(server.array("merchant_applications"), "member_id", memberId);
    }

    /** Closes what the test left open, so no screen keeps listening in the next test. */
    @After
    public void closeScreens() {
        while (device.top() != null) {
            device.top().finish();
            device.follow();
        }
    }
}
