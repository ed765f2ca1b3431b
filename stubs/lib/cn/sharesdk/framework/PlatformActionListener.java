/* Stand-in for ShareSDK (cn.sharesdk.framework), not served on Maven Central: only the members this app calls. */
package cn.sharesdk.framework;

import java.util.HashMap;

/** Result of a share action. */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
