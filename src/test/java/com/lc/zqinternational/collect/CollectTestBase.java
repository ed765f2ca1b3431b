/*
 * Shared base for the collection tests: open logs in as member 2 and starts a screen on a Device.
 * The other helpers look up views by id name or text, poll with waitFor while calling
 * device.follow, send a pull-up drag, and count a member's records in the server data.
 */
package com.lc.zqinternational.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.TestBase;

import org.json.JSONArray;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.Device;

/** Collection screens opened on a Device as member 2, whose seed collections they show. */
abstract class CollectTestBase extends TestBase {
    protected final Device device = new Device();

    /**
     * A Boolean value goes in as a boolean extra and any other value with a key as a String; a
     * null key with a null value adds nothing.
     */
    protected Activity open(Class<? extends Activity> screen, String key, Object value) {
        loginAs("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (key != null) {
            intent.putExtra(key, (String) value);
        }
        Activity activity = device.start(intent);
        device.follow();
        return activity;
    }

    /**
     * Calls device.follow() before each check of the condition.
     */
    protected void await(BooleanSupplier condition) {
        waitFor(() -> {
            device.follow();
            return condition.getAsBoolean();
        });
    }

    /**
     * Looks the text up again after the wait and returns it.
     */
    protected TextView shows(String text) {
        await(() -> device.byText(text) != null);
        return device.byText(text);
    }

    protected void gone(String text) {
        await(() -> device.byText(text) == null);
    }

    protected View view(String name) {
        return device.byId(name);
    }

    protected void tap(String name) {
        device.tap(view(name));
    }

    protected void toast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /** Pulls the view up by 300dp, as a finger asking for more. */
    protected void pullUp(View view) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.8f;
        // 300dp in pixels: for a 1000px-tall view at density 2 the finger goes from 800 to 200.
        float to = from - 300 * view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10ms apart cover the distance in equal steps before the finger lifts at
            // 120ms.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, to, 0));
        device.follow();
    }

    /** How many records of the member are under the data key. */
    protected int count(String key, String member) throws Exception {
        JSONArray all = server.data.getJSONArray(key);
        int count = 0;
        for (int i = 0; i < all.length(); i++) {
            // optString gives an empty string for a record without member_id, so such records are
            // not counted.
            count += member.equals(all.getJSONObject(i).optString("member_id")) ? 1 : 0;
        }
        return count;
    }
}
