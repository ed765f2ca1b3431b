/*
 * The start command's host (stubs/start runs it; not a test): launches the app under Robolectric
 * with the server stand-in running, starting the launcher activity of the manifest. After each
 * step it prints the screen on top (activity, or the dialog or popup over it) with its visible
 * texts and their view id names, the toasts shown meanwhile and the address each WebView was
 * last given, and saves a PNG of it in target/screens. Permission prompts are allowed. Commands,
 * one a line on standard input:
 *   tap <id name or text>      tap a view (a list row too)
 *   type <id name> <text>      put text into a field
 *   enter <id name>            the keyboard's action key (search, say) on a field
 *   pull <id name> [up]        pull a refresh layout down (refresh) or up (load more)
 *   scroll <id name>           scroll a list by its height
 *   locate <lat> <lng> <country> <province> <city> | locate fail   a location fix, or a failure
 *   back | wait [ms] | quit
 *   open <Activity> [key=value | key:int=1 | key:bool=true ...]   open a screen of the manifest
 */
package stub;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    private final Device device = new Device();
    private int shot;

    @Test
    public void run() throws Exception {
        ShopServer.start();
        pictures();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch == null) {
            launch = new Intent(Intent.ACTION_MAIN).setClassName(pkg, pkg + ".activity.WelcomeActivity");
        }
        device.start(launch);
        settle(300);
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.split("\\s+", 3);
            try {
                if (!command(words, line)) {
                    break;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            if (device.isEmpty()) {
                System.out.println("== the app has closed");
                break;
            }
            print();
        }
    }

    /** Two photos on the device, for the screens that pick pictures. */
    private static void pictures() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        int[] colours = {Color.rgb(232, 56, 13), Color.rgb(46, 125, 50)};
        for (int i = 0; i < colours.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(colours[i]);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "photo" + (i + 1) + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private boolean command(String[] words, String line) throws Exception {
        switch (words[0]) {
            case "quit":
                return false;
            case "back":
                device.back();
                settle(300);
                break;
            case "wait":
                settle(words.length > 1 ? Integer.parseInt(words[1]) : 1000);
                break;
            case "tap": {
                String what = line.substring(4).trim();
                View view = device.byId(what);
                if (view == null) {
                    view = device.byText(what);
                }
                if (view == null) {
                    throw new IllegalArgumentException("nothing shown is called " + what);
                }
                device.tap(view);
                settle(300);
                break;
            }
            case "type": {
                View view = shown(words[1], EditText.class);
                ((EditText) view).setText(words.length > 2 ? words[2] : "");
                device.follow();
                break;
            }
            case "enter": {
                View view = shown(words[1], EditText.class);
                int action = ((EditText) view).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                ((EditText) view).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                settle(300);
                break;
            }
            case "scroll": {
                View view = shown(words[1], View.class);
                if (view instanceof AbsListView) {
                    ((AbsListView) view).scrollListBy(view.getHeight());
                } else {
                    view.scrollBy(0, view.getHeight());
                }
                settle(300);
                break;
            }
            case "locate": {
                String[] place = line.split("\\s+");
                if (place.length > 1 && place[1].equals("fail")) {
                    device.locate(0, 0, null, null, null);
                } else if (place.length == 6) {
                    device.locate(Double.parseDouble(place[1]), Double.parseDouble(place[2]), place[3], place[4], place[5]);
                } else {
                    throw new IllegalArgumentException("locate <lat> <lng> <country> <province> <city>, or locate fail");
                }
                settle(300);
                break;
            }
            case "pull": {
                View view = shown(words[1], View.class);
                drag(view, words.length > 2 && words[2].equals("up") ? -1 : 1);
                settle(300);
                break;
            }
            case "open":
                device.start(intent(line.substring(4).trim().split("\\s+")));
                settle(300);
                break;
            default:
                System.out.println("! commands: tap, type, enter, pull, scroll, locate, back, wait, open, quit");
        }
        return true;
    }

    private Intent intent(String[] words) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String name = null;
        for (ActivityInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            if (info.name.endsWith("." + words[0])) {
                name = info.name;
            }
        }
        if (name == null) {
            throw new IllegalArgumentException("no activity " + words[0] + " in the manifest");
        }
        Intent intent = new Intent().setClassName(pkg, name);
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            if (pair[0].endsWith(":int")) {
                intent.putExtra(pair[0].substring(0, pair[0].length() - 4), Integer.parseInt(pair[1]));
            } else if (pair[0].endsWith(":bool")) {
                intent.putExtra(pair[0].substring(0, pair[0].length() - 5), Boolean.parseBoolean(pair[1]));
            } else {
                intent.putExtra(pair[0], pair.length > 1 ? pair[1] : "");
            }
        }
        return intent;
    }

    /** A finger drag over the view: down (direction 1) or up (-1). */
    private void drag(View view, int direction) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = direction > 0 ? view.getHeight() * 0.2f : view.getHeight() * 0.8f;
        float distance = 300 * view.getResources().getDisplayMetrics().density * direction;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, x, y + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, y + distance, 0));
        device.follow();
    }

    /** The shown view of the given kind with the given id name; fails when there is none. */
    private View shown(String name, Class<? extends View> kind) {
        View view = device.byId(name);
        if (!kind.isInstance(view)) {
            throw new IllegalArgumentException((kind == EditText.class ? "no field " : "no view ") + name);
        }
        return view;
    }

    /** Lets the app and the server work for the given time. */
    private void settle(int millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            device.follow();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        device.follow();
    }

    private void print() throws Exception {
        Activity top = device.top();
        if (top == null) {
            return;
        }
        String over = device.popup() != null ? " (popup over it)"
                : device.dialog() != null ? " (dialog " + name(device.dialog().getClass()) + " over it)" : "";
        System.out.println("== " + top.getClass().getSimpleName() + over);
        for (String toast : device.toasts()) {
            System.out.println("  toast: " + toast);
        }
        View root = device.root();
        texts(root);
        save(root);
    }

    private static String name(Class<?> c) {
        return c.getSimpleName().isEmpty() ? c.getSuperclass().getSimpleName() : c.getSimpleName();
    }

    private void texts(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof WebView) {
            System.out.println("  web: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0 || !id.isEmpty()) {
                System.out.println("  " + (id.isEmpty() ? "-" : id) + ": " + text
                        + (text.length() == 0 && hint != null ? " (hint: " + hint + ")" : ""));
            }
        } else if (!id.isEmpty() && (view.hasOnClickListeners() || !(view instanceof ViewGroup)
                || view.canScrollVertically(1) || view.canScrollVertically(-1))) {
            System.out.println("  " + id + " [" + view.getClass().getSimpleName() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }

    private void save(View root) throws Exception {
        if (root == null) {
            return;
        }
        int width = root.getWidth();
        int height = root.getHeight();
        if (width == 0 || height == 0) {
            int screen = root.getResources().getDisplayMetrics().widthPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getResources().getDisplayMetrics().heightPixels, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            width = root.getWidth();
            height = root.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, String.format("%03d-%s.png", ++shot, device.top().getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (picture: " + file.getPath() + ")");
    }
}
