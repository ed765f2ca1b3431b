/*
 * Fetches the app's appearance and switch settings and copies them field by field into an Info.
 * The nested objects of Info are created up front, so show_switch and app_info are never null for
 * readers. A reply without result still gives an Info holding only the code, because parser never
 * returns null and leaves the code check to the caller.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * The shop's theme colours, its service phone and the balance and coupon switches, read at launch.
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyGet<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject result = object.optJSONObject("result");
        // With no result object, the hex colours stay null while the switches and contact keep
        // their "" defaults.
        if (result == null) {
            return info;
        }
        JSONObject showSwitch = result.optJSONObject("show_switch");
        // A missing show_switch keeps the empty-string defaults, so a check such as
        // "1".equals(is_balance) comes out false.
        if (showSwitch != null) {
            info.show_switch.is_balance = showSwitch.optString("is_balance");
            info.show_switch.is_coupon = showSwitch.optString("is_coupon");
        }
        JSONObject appInfo = result.optJSONObject("app_info");
        if (appInfo != null) {
            info.app_info.contact = appInfo.optString("contact");
        }
        info.primary_hex = result.optString("primary_hex");
        info.deputy_hex = result.optString("deputy_hex");
        return info;
    }

    public static class Info {
        public int code;
        public ShowSwitch show_switch = new ShowSwitch();
        public AppInfo app_info = new AppInfo();
        public String primary_hex;
        public String deputy_hex;
    }

    /** "1" in is_balance shows the balance line; "1" in is_coupon hides the coupon entry. */
    public static class ShowSwitch {
        public String is_balance = "";
        public String is_coupon = "";
    }

    public static class AppInfo {
        public String contact = "";
    }
}
