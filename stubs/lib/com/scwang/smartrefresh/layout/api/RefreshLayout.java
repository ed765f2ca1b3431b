/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served on Maven Central: only the members this app calls. */
package com.scwang.smartrefresh.layout.api;

/** The layout handed to refresh callbacks; the app calls nothing on it. */
public interface RefreshLayout {
}
