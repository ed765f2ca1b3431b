/*
 * Base for GET requests to the shared server address. It attaches the stored token as a request
 * header at construction. Whenever a response carries a token header, it saves that value and puts
 * it on this request. Its parser only copies the reply's message into TOAST and returns null, so
 * subclasses call it for that side effect and build their own result.
 */
package com.lc.zqinternational.conn;

import android.content.Intent;
import android.text.TextUtils;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.LoginActivity;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.AsyGet;
import com.fenrilio.helper.http.note.HttpFinish;
import com.fenrilio.helper.http.note.HttpServer;

import okhttp3.Headers;

import org.json.JSONObject;

@HttpServer("https://shop-api.example/v2.0/")
@HttpFinish(true)
public class BaseAsyGet<T> extends AsyGet<T> {

	public BaseAsyGet(AsyCallBack<T> callBack) {
		super(callBack);
		// The token is read once here, so a token saved later reaches this object only through
		// parserHeaders or refreshToken.
		header("token", BaseApplication.BasePreferences.getToken());

	}

	@Override
	protected void parserHeaders(Headers headers) {
		if (!TextUtils.isEmpty(headers.get("Token"))) {
			BaseApplication.BasePreferences.saveToken(headers.get("Token"));
			header("token", headers.get("Token"));
		}
		if (!TextUtils.isEmpty(headers.get("token"))) {
			BaseApplication.BasePreferences.saveToken(headers.get("token"));
			header("token", headers.get("token"));
		}
	}

	@Override
	protected T parser(JSONObject o) throws Exception {
		TOAST = o.optString("message");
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
		context.startActivity(new Intent(context, LoginActivity.class).putExtra("status", 1).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
	}

	/**
	 * Replaces the token header on this request without touching stored preferences.
	 */
	public void refreshToken(String s) {
		header("token", s);
	}
}
