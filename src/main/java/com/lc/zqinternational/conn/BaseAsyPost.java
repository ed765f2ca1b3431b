/*
 * Base for plain POST requests to the shared server. Construction sets the stored token header.
 * parserHeaders stores any new token from the response, but a value of 500 ends the session.
 * parser sets TOAST from message and treats codes -200 and -201 the same way. An ended session
 * clears the saved profile and opens LoginActivity.
 */
package com.lc.zqinternational.conn;

import android.content.Intent;
import android.text.TextUtils;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.LoginActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyPost;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpServer("https://shop-api.example/v2.0/")
@HttpFinish(true)
public class BaseAsyPost<T> extends AsyPost<T> {

	public String post_form = "Android";

	public BaseAsyPost(AsyCallBack<T> callBack) {
		super(callBack);
		header("token", BaseApplication.BasePreferences.getToken());
	}

	@Override
	protected void parserHeaders(Headers headers) {
		if (!TextUtils.isEmpty(headers.get("Token"))) {
			// A token of 500 is never saved: the session is reset and the method returns before
			// the lowercase check runs.
			if (TextUtils.equals(headers.get("Token"), "500")) {
				toLogin();
				return;
			}
			BaseApplication.BasePreferences.saveToken(headers.get("Token"));
			header("token", headers.get("Token"));
		}
		if (!TextUtils.isEmpty(headers.get("token"))) {
			if (TextUtils.equals(headers.get("token"), "500")) {
				toLogin();
				return;
			}
			BaseApplication.BasePreferences.saveToken(headers.get("token"));
			header("token", headers.get("token"));
		}
	}

	@Override
	protected T parser(JSONObject o) throws Exception {
		TOAST = o.optString("message");
		// A reply with code -201 resets the session yet still returns null, so the subclass parser
		// goes on to build its own result.
		if (o.optInt("code") == -200 || o.optInt("code") == -201) {
			toLogin();
		}
		return null;
	}

	private void toLogin() {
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
		// NEW_TASK lets the activity start from a non-Activity context; SINGLE_TOP reuses a
		// LoginActivity already on top.
		context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	public void refreshToken(String s) {
		header("token", s);
	}
}
