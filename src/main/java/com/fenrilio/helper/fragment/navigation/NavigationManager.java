/*
 * Switches one container between fragments of the classes registered with addFragment. Each
 * fragment is found through a tag equal to its class name. show adds the fragment of the asked
 * class on first use, made by its no-argument constructor, or shows the existing one. It hides
 * every other registered fragment that is visible, commits at once, then tells the callback which
 * fragment is shown and its index in registration order. Because lookup goes through the fragment
 * manager's tags, fragments it restored are reused rather than made again.
 */
package com.fenrilio.helper.fragment.navigation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs of fragments in one container: show(Class) makes the fragment of that class on first use,
 * shows it and hides the others.
 */
public class NavigationManager {
    private final FragmentManager manager;
    private final int containerId;
    private final List<Class<?>> classes = new ArrayList<>();
    private OnNavigationChangeCallBack callBack;

    NavigationManager(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void setOnNavigationChangeCallBack(OnNavigationChangeCallBack callBack) {
        this.callBack = callBack;
    }

    public void addFragment(Class<?>... fragments) {
        for (Class<?> c : fragments) {
            // Duplicates are skipped, so each class keeps the index of its first registration, the
            // index the callback receives.
            if (!classes.contains(c)) {
                classes.add(c);
            }
        }
    }

    public void show(Class<?> c) {
        int index = classes.indexOf(c);
        if (index < 0) {
            throw new IllegalArgumentException(c.getName() + " was not added");
        }
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment shown = manager.findFragmentByTag(c.getName());
        for (Class<?> other : classes) {
            Fragment fragment = manager.findFragmentByTag(other.getName());
            if (fragment != null && other != c && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        if (shown == null) {
            try {
                // Needs an accessible no-argument constructor; a failure surfaces as an
                // IllegalStateException.
                shown = (Fragment) c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(containerId, shown, c.getName());
        } else {
            transaction.show(shown);
        }
        // Runs the transaction before returning, so the callback sees the fragment already added;
        // allowing state loss lets it run even after the activity saved its state.
        transaction.commitNowAllowingStateLoss();
        if (callBack != null) {
            callBack.onNavigationChange(shown, index);
        }
    }
}
