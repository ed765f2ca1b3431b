package com.fenrilio.helper.fragment.navigation;

/**
 * Told which fragment a NavigationManager shows, and its index among the added classes.
 */
public interface OnNavigationChangeCallBack {
    void onNavigationChange(Object fragment, int index);
}
