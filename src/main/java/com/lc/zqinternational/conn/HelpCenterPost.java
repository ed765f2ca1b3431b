/*
 * Requests the help-center articles by category. It maps the full response onto HelpCenterList
 * with no code check, so a failing response still yields a bean rather than null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.HelpCenterList;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 帮助中心: the help articles by category.
 */
@HttpInlet(Conn.SETTING_HELP_CENTER)
public class HelpCenterPost extends BaseAsyPost<HelpCenterList> {

    public HelpCenterPost(AsyCallBack<HelpCenterList> back) {
        super(back);
    }

    @Override
    protected HelpCenterList parser(JSONObject object) throws Exception {
        super.parser(object);
        // The whole response object is mapped, not just its result field.
        return JsonUtil.parseJsonToBean(object.toString(), HelpCenterList.class);
    }
}
