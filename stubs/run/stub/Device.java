/*
 * Part of the start runner (stubs/start), doing the device's part: under Robolectric an activity
 * that starts another only records the Intent, so this keeps the screens the app opens as
 * Android's activity manager would (a back stack, results, finishing, single-top, clear-top and
 * clear-task), answers permission prompts as a user who allows, and finds and taps the views of
 * the screen on top.
 */
package stub;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.lc.zqinternational.BaseApplication;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

public class Device {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toastsSeen;

    /** Starts the activity of the Intent on top of the stack. */
    public Activity start(Intent intent) {
        return start(intent, -1);
    }

    @SuppressWarnings("unchecked")
    private Activity start(Intent intent, int requestCode) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && top() != null) {
            allow(intent);
            return top();
        }
        if (intent.getComponent() == null) {
            // an implicit Intent (dialer, camera): no screen of the app
            System.out.println("[device] " + intent + (intent.getData() != null ? " " + intent.getDataString() : ""));
            return top();
        }
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            int flags = intent.getFlags();
            Activity top = top();
            if (top != null && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && top.getClass() == c) {
                stack.get(stack.size() - 1).newIntent(intent);
                return top;
            }
            if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> controller : stack) {
                    controller.get().finish();
                }
            } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
                for (int i = stack.size() - 1; i >= 0 && stack.get(i).get().getClass() != c; i--) {
                    stack.get(i).get().finish();
                }
            }
            if (top != null && !top.isFinishing()) {
                stack.get(stack.size() - 1).pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            stack.add(controller);
            requestCodes.add(requestCode);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The permission prompt, answered as a user who taps "allow": granted, and the result handed to the screen that asked. */
    private void allow(Intent prompt) {
        String[] names = prompt.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        System.out.println("[device] allowed " + Arrays.toString(names));
        shadowOf(top()).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the main thread run and follows the screens the app started or finished meanwhile. */
    public void follow() {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = application.getNextStartedActivityForResult();
            if (next != null) {
                application.getNextStartedActivity();
                start(next.intent, next.requestCode);
                continue;
            }
            if (!removeFinished()) {
                return;
            }
        }
    }

    private boolean removeFinished() {
        boolean removed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> controller = stack.remove(i);
            int requestCode = requestCodes.remove(i);
            if (!activity.isDestroyed()) {
                controller.pause().stop().destroy();
            }
            if (wasTop && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                if (requestCode >= 0) {
                    ShadowActivity shadow = shadowOf(activity);
                    shadowOf(below.get()).callOnActivityResult(requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                below.restart().resume();
            }
            removed = true;
        }
        return removed;
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    /** The dialog showing over the top screen, or null: a dialog of a screen below it is not on top. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && onTop(shown.get(i).getContext())) {
                return shown.get(i);
            }
        }
        return null;
    }

    public PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && onTop(popup.getContentView().getContext()) ? popup : null;
    }

    /** Whether the context belongs to the top screen. */
    private boolean onTop(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == top();
    }

    /**
     * The device's location service: hands the app's location listener a fix at lat, lng with the
     * place's names, or, with no names, a failed attempt.
     */
    public void locate(double lat, double lng, String country, String province, String city) {
        AMapLocation location = new AMapLocation("device");
        if (city == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        } else {
            location.setLatitude(lat);
            location.setLongitude(lng);
            location.setCountry(country);
            location.setProvince(province);
            location.setCity(city);
        }
        BaseApplication.locationModular.onLocationChanged(location);
        follow();
    }

    /** The texts of the toasts shown since the last call. */
    public List<String> toasts() throws ReflectiveOperationException {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        List<String> texts = new ArrayList<>();
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        for (; toastsSeen < shown.size(); toastsSeen++) {
            texts.add(String.valueOf(text.get(Shadow.extract(shown.get(toastsSeen)))));
        }
        return texts;
    }

    /** The root view of what is on top: a popup, a dialog or the top screen. */
    public View root() {
        if (popup() != null) {
            return popup().getContentView().getRootView();
        }
        if (dialog() != null) {
            return dialog().getWindow().getDecorView();
        }
        return top() == null ? null : top().getWindow().getDecorView();
    }

    /** Back on the dialog on top, or on the top screen. */
    public void back() {
        if (popup() != null) {
            popup().dismiss();
        } else if (dialog() != null) {
            dialog().onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        follow();
    }

    /** The shown view with the given id name, or null. */
    public View byId(String name) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id",
                RuntimeEnvironment.getApplication().getPackageName());
        return id == 0 ? null : find(root(), v -> v.getId() == id);
    }

    /** The shown text view whose text is the given one (or, failing that, contains it), or null. */
    public TextView byText(String text) {
        View found = find(root(), v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
        if (found == null) {
            found = find(root(), v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
        }
        return (TextView) found;
    }

    /**
     * Taps the view, or the nearest of its parents that takes taps; in a row of a ListView or
     * GridView that is the row, whose item click runs.
     */
    public void tap(View view) {
        View target = view;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            if (target.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) target.getParent();
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                follow();
                return;
            }
            target = (View) target.getParent();
        }
        if (!target.hasOnClickListeners() && !target.isClickable()) {
            target = view;
        }
        target.performClick();
        follow();
    }

    public interface Match {
        boolean test(View view);
    }

    public static View find(View root, Match match) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
