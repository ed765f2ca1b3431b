/*
 * Base for form-encoded POST requests to the shared server. It puts the stored token on each
 * request and adopts any token the response headers return. A header value of 500, or a reply code
 * of -200 or -201, ends the session. Ending it blanks this request's token, clears saved profile
 * data, broadcasts a logged-out UserInfo and opens LoginActivity. parser only sets TOAST and
 * returns null for subclasses to build on.
 */
package com.lc.zqinternational.conn;

import android.content.Intent;
import android.text.TextUtils;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.eventbus.UserInfo;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPostForm;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

@HttpServer("https://shop-api.example/v2.0/")
@HttpFinish(true)
public class BaseAsyPostForm<T> extends AsyPostForm<T> {

    public String post_form = "Android";//来源

    public BaseAsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);

        header("token", BaseApplication.BasePreferences.getToken());

    }

    @Override
    protected void parserHeaders(Headers headers) {
        // Lowercase token is checked first here, the reverse of BaseAsyPost; a 500 value returns
        // at once, so the second header is not read.
        if (!TextUtils.isEmpty(headers.get("token"))) {
            if (TextUtils.equals(headers.get("token"), "500")) {
                toLogin();
                return;
            }
            BaseApplication.BasePreferences.saveToken(headers.get("token"));
            header("token", headers.get("token"));
        }
        if (!TextUtils.isEmpty(headers.get("Token"))) {
            if (TextUtils.equals(headers.get("Token"), "500")) {
                toLogin();
                return;
            }
            BaseApplication.BasePreferences.saveToken(headers.get("Token"));
            header("token", headers.get("Token"));
        }
    }

    @Override
    protected T parser(JSONObject o) throws Exception {
        TOAST = o.optString("message");

        if (o.optInt("code") == -200 || o.optInt("code") == -201) {
            toLogin();
        }
        return null;
    }

    /**
     * Default hooks for subclasses that parse a result array or object; both yield null unless
     * overridden.
     */
    protected T parserData(JSONArray result) {
        return null;
    }

    protected T parserData(JSONObject result) {
        return null;
    }

    private void toLogin() {
        // Blanking this request's header first means a later reuse of the object sends no stale
        // token.
        refreshToken("");
        BaseApplication.BasePreferences.saveToken("");
        BaseApplication.BasePreferences.saveAvatar("");
        BaseApplication.BasePreferences.saveDistributionId("0");
        BaseApplication.BasePreferences.savePhone("");
        BaseApplication.BasePreferences.saveUid("");
        BaseApplication.BasePreferences.saveMemberId("");
        BaseApplication.BasePreferences.saveNickname("");
        BaseApplication.BasePreferences.saveSuperiorId("");
        BaseApplication.BasePreferences.saveIsDistribution(false);
        BaseApplication.BasePreferences.saveIsBindDistribution(false);
        // State 0 with an empty token is posted on the default EventBus, so any UserInfo
        // subscriber learns of the logout before LoginActivity starts.
        UserInfo userInfo = new UserInfo();
        userInfo.state = 0;
        userInfo.token = "";
        EventBus.getDefault().post(userInfo);
        context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void refreshToken(String s) {
        header("token", s);
    }

    @Override
    public void execute() {
        super.execute();
    }
}
