package com.lc.zqinternational.conn;

import android.content.Context;
import android.text.TextUtils;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * A cart request: a member's goes to its "cart/..." inlet with the saved token, a visitor's to
 * the "login_cart/..." twin. Replies are code and message unless a subclass reads more.
 */
public class CarAsyPost<T> extends BaseAsyPost<T> {

    public CarAsyPost(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    protected String inlet() {
        String inlet = super.inlet();
        return TextUtils.isEmpty(BaseApplication.BasePreferences.getToken()) ? "login_" + inlet : inlet;
    }

    @Override
    public void execute(Context context, boolean isShow, int type, Object object) {
        // The login state may have changed since this request was made.
        refreshToken(BaseApplication.BasePreferences.getToken());
        super.execute(context, isShow, type, object);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected T parser(JSONObject object) throws Exception {
        super.parser(object);
        return (T) JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
