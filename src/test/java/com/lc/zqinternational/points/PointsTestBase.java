package com.lc.zqinternational.points;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.TestBase;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.Device;
import stub.ShopServer;

/** Screens of the points area opened on a Device, with ways to tap, read and wait. */
abstract class PointsTestBase extends TestBase {
    protected final Device device = new Device();

    protected void open(Class<?> c, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), c);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        device.start(intent);
        device.follow();
    }

    /** Waits while following the screens the app opens and closes. */
    protected void await(BooleanSupplier condition) {
        waitFor(() -> {
            device.follow();
            return condition.getAsBoolean();
        });
    }

    /** Taps the shown view with the given id name (of a dialog when one is up). */
    protected void click(String id) {
        device.tap(device.byId(id));
    }

    /** The text of the shown view with the given id name, or null while none is shown. */
    protected String text(String id) {
        TextView view = (TextView) device.byId(id);
        return view == null ? null : view.getText().toString();
    }

    protected void toast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /** The rows of the shown list of the given id name on the top screen. */
    protected int rows(String id) {
        View root = device.top().getWindow().getDecorView();
        int res = root.getResources().getIdentifier(id, "id", root.getContext().getPackageName());
        RecyclerView list = (RecyclerView) Device.find(root, v -> v.getId() == res);
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The view of the given id name in the row at the position of the list. */
    protected View row(String list, int position, String id) {
        View root = device.top().getWindow().getDecorView();
        int res = root.getResources().getIdentifier(list, "id", root.getContext().getPackageName());
        View item = ((RecyclerView) Device.find(root, v -> v.getId() == res)).findViewHolderForAdapterPosition(position).itemView;
        return item.findViewById(item.getResources().getIdentifier(id, "id", item.getContext().getPackageName()));
    }

    /** Pulls the list of the refresh layout down (refresh) or, scrolled to its end, up (load more). */
    protected void pull(String id, boolean down) {
        android.view.ViewGroup layout = (android.view.ViewGroup) device.byId(id);
        RecyclerView list = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            list = layout.getChildAt(i) instanceof RecyclerView ? (RecyclerView) layout.getChildAt(i) : list;
        }
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        device.follow();
        View view = device.byId(id);
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * (down ? 0.2f : 0.8f);
        float to = from + (down ? 1 : -1) * 300 * view.getResources().getDisplayMetrics().density;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, to, 0));
        device.follow();
    }

    /** How many requests of the path the server has had. */
    protected int requests(String path) {
        synchronized (server) {
            int n = 0;
            for (ShopServer.Request request : server.log) {
                n += path.equals(request.path) ? 1 : 0;
            }
            return n;
        }
    }

    protected JSONObject member(String id) {
        return ShopServer.find(server.array("members"), "member_id", id);
    }

    protected JSONObject record(String key, String field, String value) {
        return ShopServer.find(server.array(key), field, value);
    }

    /** Closes what the test left open, so no screen keeps listening in the next test. */
    @After
    public void closeScreens() {
        while (device.dialog() != null) {
            device.dialog().dismiss();
        }
        while (device.top() != null) {
            device.top().finish();
            device.follow();
        }
    }
}
