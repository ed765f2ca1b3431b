/*
 * Requests every section of the home page in one call. It maps the full response onto HomeDataBean
 * without checking the code, so failure still produces a bean.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.HomeDataBean;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 首页: all sections of the home page.
 */
@HttpInlet(Conn.HOME_INDEX)
public class HomeConnPost extends BaseAsyPost<HomeDataBean> {

    public HomeConnPost(AsyCallBack<HomeDataBean> callBack) {
        super(callBack);
    }

    @Override
    protected HomeDataBean parser(JSONObject object) throws Exception {
        // The whole response is handed to JsonUtil, not just its result.
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), HomeDataBean.class);
    }
}
