/*
 * Base for the member-area tests. Each test opens screens on its own Device and waits on
 * conditions while the app keeps running. Views are found by id name, drags and pulls are
 * simulated, and the stub server's request log is read to count requests. text and click assume
 * the named view exists on the top screen. After each test, every screen is finished until none is
 * left.
 */
package com.lc.zqinternational.member;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.TestBase;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.Device;
import stub.ShopServer;

/** Screens of the member area opened on a Device, with ways to find, tap and wait. */
abstract class MemberTestBase extends TestBase {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh Device.
     */
    protected final Device device = new Device();

    /**
     * Extras come as name and value pairs: open(X, "id", "7") puts id=7. An odd count throws
     * ArrayIndexOutOfBoundsException when the last name is read.
     */
    protected Activity open(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        Activity activity = device.start(intent);
        device.follow();
        return activity;
    }

    /**
     * Follows the app before each check, so the condition sees work that has finished since the
     * last poll; how long it keeps trying is up to waitFor.
     */
    protected void await(BooleanSupplier condition) {
        waitFor(() -> {
            device.follow();
            return condition.getAsBoolean();
        });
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

    /** Moves a finger on the view from y0 to y1 (no move when they are equal: a tap). */
    protected void drag(View view, float y0, float y1) {
        // All events share one down time: ten moves come 10 ms apart in equal steps, and the up
        // comes at 120 ms. For example, y0 400 to y1 200 moves through 380, 360 and so on down to
        // 200.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y0, 0));
        // When y0 equals y1 the loop runs no moves, so the gesture is a down and an up at one
        // point.
        for (int i = 1; y0 != y1 && i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y1, 0));
        device.follow();
    }

    /** Pulls the list down (refresh) or up (load more). */
    protected void pull(View view, boolean down) {
        // The distance is 300 dp in pixels. A pull down starts at 20% of the height and moves
        // down; a pull up starts at 80% and moves up. For example, at density 1 and height 1000, a
        // pull down goes from 200 to 500.
        float distance = 300 * view.getResources().getDisplayMetrics().density;
        float from = view.getHeight() * (down ? 0.2f : 0.8f);
        drag(view, from, down ? from + distance : from - distance);
    }

    /** Lets the app run for the given time. */
    protected void pass(long millis) {
        // Uses wall-clock time, so waitFor lets the app run for at least that long.
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    protected String topName() {
        return device.top() == null ? null : device.top().getClass().getSimpleName();
    }

    protected int requests(String path) {
        // Reads the log while holding the server's lock, the same lock that PaymentCodeTest takes
        // before it reads or changes server data.
        synchronized (server) {
            int n = 0;
            for (ShopServer.Request request : server.log) {
                n += path.equals(request.path) ? 1 : 0;
            }
            return n;
        }
    }

    protected ShopServer.Request lastRequest(String path) {
        synchronized (server) {
            // Scans from the newest entry, so the latest request to the path is returned; returns
            // null when there is none.
            for (int i = server.log.size() - 1; i >= 0; i--) {
                if (path.equals(server.log.get(i).path)) {
                    return server.log.get(i);
                }
            }
            return null;
        }
    }

    protected JSONObject find(String key, String field, String value) {
        return ShopServer.find(server.array(key), field, value);
    }

    @After
    public void closeScreens() {
        // Finishes the top screen and follows until the stack is empty, so no screen or polling
        // carries into the next test.
        while (device.top() != null) {
            device.top().finish();
            device.follow();
        }
    }
}
