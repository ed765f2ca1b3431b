/*
 * Sets up the app on process start and holds app-wide state: the application instance,
 * ActivityStack, the loading dialog factory for Http, the location module and the shared switches.
 * BasePreferences keeps user, colour, location and search-history values in one private
 * SharedPreferences file, mostly as strings and booleans. It reaches that file through INSTANCE,
 * so it works only after onCreate has set it.
 */
package com.lc.zqinternational;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.Http;
import com.lc.zqinternational.conn.ColorMatchingGet;
import com.lc.zqinternational.dialog.LoadingDialog;
import com.lc.zqinternational.location.LocationModular;
import com.lc.zqinternational.pay.WXPayAction;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class BaseApplication extends Application {
    /**
     * Null until onCreate runs; every BasePreferences call dereferences it to open the preference
     * file.
     */
    public static BaseApplication INSTANCE;
    /** The balance and coupon switches from the launch request. */
    public static ColorMatchingGet.ShowSwitch swichInfo = new ColorMatchingGet.ShowSwitch();
    /** The device location; it locates only while a page listens to it. */
    public static LocationModular locationModular;
    /** WeChat Pay, used by the checkout screens. */
    public static WXPayAction WXPayAction = new WXPayAction();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so it is in place before the following init steps run.
        INSTANCE = this;
        ActivityStack.init(this);
        // Hands Http a constructor reference rather than a dialog, so a new LoadingDialog is built
        // each time Http asks the factory for one.
        Http.getInstance().setDialogFactory(LoadingDialog::new);
        // Built with the application as its context, not with any screen.
        locationModular = new LocationModular(this);
    }

    /** Runs onReady on the main thread once the given delay has passed. */
    public void initAppRoot(Activity activity, Runnable onReady, long delay) {
        // The Handler is bound to the main looper, so onReady runs on the main thread whichever
        // thread calls this; delay is in milliseconds.
        new Handler(Looper.getMainLooper()).postDelayed(onReady, delay);
    }

    /** Closes every open screen except those of the given class. */
    public void retainActivity(Class<?> c) {
        ActivityStack.retainActivity(c);
    }

    /**
     * The values the app keeps between launches.
     */
    public static class BasePreferences {

        /**
         * Opens the file by name on every call; each getter and setter below goes through here, so
         * all the values share this one file.
         */
        private static SharedPreferences preferences() {
            return INSTANCE.getSharedPreferences("zqinternational", Context.MODE_PRIVATE);
        }

        /**
         * A missing key gives def. Most getters pass "", and the distribution id passes "0".
         */
        private static String get(String key, String def) {
            return preferences().getString(key, def);
        }

        private static void put(String key, String value) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a read right after it already sees the new value.
            preferences().edit().putString(key, value).apply();
        }

        private static boolean getBoolean(String key) {
            // A missing boolean reads as false, so readIsAgreement and readIsGuide return false on
            // a fresh install.
            return preferences().getBoolean(key, false);
        }

        private static void putBoolean(String key, boolean value) {
            preferences().edit().putBoolean(key, value).apply();
        }

        public static String getToken() {
            return get("token", "");
        }

        public static void saveToken(String token) {
            put("token", token);
        }

        public static String getPhone() {
            return get("phone", "");
        }

        public static void savePhone(String phone) {
            put("phone", phone);
        }

        public static String readUid() {
            return get("uid", "");
        }

        public static void saveUid(String uid) {
            put("uid", uid);
        }

        public static String readMemberId() {
            return get("member_id", "");
        }

        public static void saveMemberId(String memberId) {
            put("member_id", memberId);
        }

        /**
         * Defaults to "0" rather than "", unlike the other string values here.
         */
        public static String getDistributionId() {
            return get("distribution_id", "0");
        }

        public static void saveDistributionId(String distributionId) {
            put("distribution_id", distributionId);
        }

        public static void saveIsDistribution(boolean isDistribution) {
            putBoolean("is_distribution", isDistribution);
        }

        public static void saveIsBindDistribution(boolean isBindDistribution) {
            putBoolean("is_bind_distribution", isBindDistribution);
        }

        public static void saveAvatar(String avatar) {
            put("avatar", avatar);
        }

        public static void saveNickname(String nickname) {
            put("nickname", nickname);
        }

        public static void saveSuperiorId(String superiorId) {
            put("superior_id", superiorId);
        }

        public static String readContact() {
            return get("contact", "");
        }

        public static void saveContact(String contact) {
            put("contact", contact);
        }

        public static String getImageColor() {
            return get("image_color", "");
        }

        public static void saveImageColor(String color) {
            put("image_color", color);
        }

        public static String getMainTextColorString() {
            return get("main_text_color", "");
        }

        public static void saveMainTextColor(String color) {
            put("main_text_color", color);
        }

        public static void saveSecondColor(String color) {
            put("second_color", color);
        }

        public static String getJianbianColor() {
            return get("jianbian_color", "");
        }

        public static void saveJianbianColor(String color) {
            put("jianbian_color", color);
        }

        public static boolean readIsAgreement() {
            return getBoolean("is_agreement");
        }

        public static void saveIsAgreement(boolean isAgreement) {
            putBoolean("is_agreement", isAgreement);
        }

        public static boolean readIsGuide() {
            return getBoolean("is_guide");
        }

        public static void saveIsGuide(boolean isGuide) {
            putBoolean("is_guide", isGuide);
        }

        public static String readProvince() {
            return get("province", "");
        }

        public static void saveProvince(String province) {
            put("province", province);
        }

        public static String readCity() {
            return get("city", "");
        }

        public static void saveCity(String city) {
            put("city", city);
        }

        public static String readDistrict() {
            return get("district", "");
        }

        public static void saveCountry(String country) {
            put("country", country);
        }

        public static void saveLat(String lat) {
            put("lat", lat);
        }

        public static void saveLng(String lng) {
            put("lng", lng);
        }

        public static String getNearCity() {
            return get("near_city", "");
        }

        public static void saveNearCity(String city) {
            put("near_city", city);
        }

        public static String getParamter() {
            return get("paramter", "");
        }

        public static void saveParamter(String paramter) {
            put("paramter", paramter);
        }

        public static void saveVip(int vip) {
            // Written as an int directly rather than through put or putBoolean; it is the one
            // value here stored neither as a string nor as a boolean.
            preferences().edit().putInt("vip", vip).apply();
        }

        /** The saved entries under the key, newest first. */
        public static List<String> getHistory(String key) {
            List<String> list = new ArrayList<>();
            try {
                // A history is kept as a JSON array string under "history_" plus the key; a
                // missing entry parses as "[]", which gives an empty list.
                JSONArray array = new JSONArray(get("history_" + key, "[]"));
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.getString(i));
                }
            } catch (JSONException e) {
                // If the stored text cannot be read as a JSON array, the entry is removed and
                // whatever was gathered is returned; a parse failure leaves the list empty, so the
                // next putHistory starts afresh.
                clearHistory(key);
            }
            return list;
        }

        /** Puts the value first under the key, once, keeping at most max entries. */
        public static void putHistory(String value, String key, int max) {
            List<String> list = getHistory(key);
            // Drops an earlier copy so the value appears once; List.remove(Object) matches with
            // equals, so matching is exact and case-sensitive.
            list.remove(value);
            // Example with max 3: [b, a, c] plus a gives [a, b, c]; then d gives [d, a, b, c], and
            // the loop drops c.
            list.add(0, value);
            // Trims from the end, so the oldest entries go first; a max of 0 or less empties the
            // list, and even the new value is not kept.
            while (list.size() > max) {
                list.remove(list.size() - 1);
            }
            // Written back whole as a JSON array string, the form getHistory parses.
            put("history_" + key, new JSONArray(list).toString());
        }

        public static void clearHistory(String key) {
            // Removes the key itself, so getHistory then falls back to an empty list.
            preferences().edit().remove("history_" + key).apply();
        }
    }
}
