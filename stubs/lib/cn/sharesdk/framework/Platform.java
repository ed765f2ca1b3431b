/* Stand-in for ShareSDK (cn.sharesdk.framework), not served on Maven Central: only the members this app calls. */
package cn.sharesdk.framework;

/** A share target; the app only uses the type in its callbacks. */
public class Platform {
}
