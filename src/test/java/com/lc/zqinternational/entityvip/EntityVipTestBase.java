package com.lc.zqinternational.entityvip;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lc.zqinternational.TestBase;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import stub.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Ways to open this area's screens, tap rows by their text and read what the app sent. */
public abstract class EntityVipTestBase extends TestBase {

    /** Also waits until no request of the app is on its way (on a busy machine one may take a while). */
    @Override
    protected void settle() {
        super.settle();
        try {
            java.lang.reflect.Method client = com.fenrilio.helper.http.Http.class.getDeclaredMethod("client");
            client.setAccessible(true);
            okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.invoke(com.fenrilio.helper.http.Http.getInstance())).dispatcher();
            waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.settle();
    }

    protected <T extends Activity> T open(Class<T> c, Intent intent) {
        T activity = Robolectric.buildActivity(c, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c))
                .setup().get();
        settle();
        return activity;
    }

    protected <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent());
    }

    protected static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the clickable view (or its nearest clickable parent) that shows the text. */
    protected void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
        settle();
    }

    /** Scrolls the list to its end and pushes it up to load more. */
    protected void loadMore(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        pull((View) list.getParent(), -1);
    }

    /** A finger drag over the view: down (1, refresh) or up (-1, load more). */
    protected void pull(View view, int direction) {
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = direction > 0 ? view.getHeight() * 0.2f : view.getHeight() * 0.8f;
        float distance = 300 * view.getResources().getDisplayMetrics().density * direction;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + distance, 0));
        settle();
    }

    /** A picture file in the app's cache, as the picture picker would return it. */
    protected String picture(String name) throws Exception {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), name.getBytes("UTF-8"));
        return file.getPath();
    }

    /** Hands the picked pictures back to the activity that asked the picker for them. */
    protected void pick(Activity activity, String... paths) {
        Intent request = started(activity, me.nereo.multi_image_selector.MultiImageSelectorActivity.class);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                me.nereo.multi_image_selector.MultiImageSelectorActivity.EXTRA_RESULT,
                new java.util.ArrayList<>(java.util.Arrays.asList(paths))));
        settle();
    }

    /** Taps a pay button as a first tap: the fast-click guard's last tap may come from another test's clock. */
    protected void payTap(View view) throws Exception {
        java.lang.reflect.Field last = com.lc.zqinternational.utils.Utils.class.getDeclaredField("lastClick");
        last.setAccessible(true);
        last.setLong(null, android.os.SystemClock.elapsedRealtime() - 1000);
        tap(view);
        settle();
    }

    protected View dialogRoot() {
        return lastDialog().getWindow().getDecorView();
    }

    protected View popup() {
        PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        return popup.getContentView();
    }

    /** The screen the activity started last, checked to be of the class. */
    protected Intent started(Activity activity, Class<?> c) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** The last request to the path. */
    protected ShopServer.Request sent(String path) {
        for (int i = server.log.size() - 1; i >= 0; i--) {
            if (server.log.get(i).path.equals(path)) {
                return server.log.get(i);
            }
        }
        return null;
    }

    protected JSONObject record(String key, String field, String value) {
        return ShopServer.find(server.data.optJSONArray(key), field, value);
    }
}
