/*
 * Tracks the application's live activities in one static list fed by lifecycle callbacks that init
 * registers. An activity is appended when created, moved to the end whenever it resumes, and
 * removed when destroyed, so the last element is the most recently created or resumed live
 * activity. getTopActivity reads that end, and the finish helpers match activities by exact class.
 * Until init runs the list stays empty and getApplication returns null.
 */
package com.fenrilio.helper.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every open activity, oldest first, through the application's lifecycle callbacks.
 */
public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();
    private static Application application;

    public static void init(Application app) {
        application = app;
        // Starting from an empty list drops activities remembered from an earlier init.
        activities.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The resumed one is the top.
                activities.remove(activity);
                // Removing first keeps each activity in the list once; adding it back puts it at
                // the end, where getTopActivity looks.
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
    }

    public static Application getApplication() {
        return application;
    }

    public static Activity getTopActivity() {
        // Null when no activity is alive, such as before init or after every activity is
        // destroyed.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every open activity of the given class. */
    public static void finishActivity(Class<?> c) {
        // Walks a copy so that removals made by the lifecycle callbacks cannot change the list
        // under the loop; equals matches the exact class, so subclasses of c are left open.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(c)) {
                activity.finish();
            }
        }
    }

    /**
     * Each class is handled in turn by finishActivity, with the same exact-class match.
     */
    public static void finishActivitys(Class<?>... classes) {
        for (Class<?> c : classes) {
            finishActivity(c);
        }
    }

    /** Finishes every open activity except those of the given class. */
    public static void retainActivity(Class<?> c) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.getClass().equals(c)) {
                activity.finish();
            }
        }
    }
}
