package com.lc.zqinternational.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.RefundDetailsActivity;
import com.lc.zqinternational.activity.RefundReturnActivity;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.Device;
import stub.ShopServer;

import static org.junit.Assert.assertTrue;

/** Screens of the orders area opened on a Device, with ways to find, type, tap, pull and pick photos. */
abstract class OrdersTestBase extends TestBase {
    protected final Device device = new Device();

    protected Activity open(Class<? extends Activity> c, Intent extras) {
        Activity activity = device.start(new Intent(extras).setClass(RuntimeEnvironment.getApplication(), c));
        device.follow();
        return activity;
    }

    /** Opens the after-sales list and, by a tap on the goods' row, its record's details, once loaded. */
    protected Activity details(String goodsName) {
        open(RefundReturnActivity.class, new Intent());
        tapText(goodsName);
        Activity details = device.top();
        assertTrue(details instanceof RefundDetailsActivity);
        settle();
        device.follow();
        return details;
    }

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

    protected void click(String name) {
        device.tap(view(name));
    }

    protected void tapText(String text) {
        device.tap(shows(text));
    }

    protected void type(String name, String text) {
        ((EditText) view(name)).setText(text);
    }

    protected void toast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /** The requests sent to the path so far. */
    protected List<ShopServer.Request> sent(String path) {
        List<ShopServer.Request> found = new ArrayList<>();
        for (ShopServer.Request request : new ArrayList<>(server.log)) {
            if (path.equals(request.path)) {
                found.add(request);
            }
        }
        return found;
    }

    protected JSONObject find(String key, String field, String value) {
        return ShopServer.find(server.array(key), field, value);
    }

    /** Taps the add slot and picks one new picture of the given name in the picture picker. */
    protected void pickPhoto(String name) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(("photo " + name).getBytes("UTF-8"));
        }
        tapText("添加图片");
        ListView list = (ListView) Device.find(device.root(), v -> v instanceof ListView);
        for (int i = 0; i < list.getCount(); i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        device.tap(Device.find(device.root(), v -> v instanceof Button));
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

    /** Closes what the test left open, so no screen keeps listening in the next test. */
    @After
    public void closeScreens() {
        while (device.top() != null) {
            device.top().finish();
            device.follow();
        }
    }
}
