/* Stand-in for ShareSDK (cn.sharesdk.framework), not served on Maven Central: only the members this app calls. */
package cn.sharesdk.framework;

/** Hands out the share targets by their names (e.g. "Wechat", "WechatMoments", "QQ"). */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
