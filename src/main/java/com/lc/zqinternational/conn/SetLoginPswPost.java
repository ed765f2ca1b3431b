/*
 * Sends a new login password and maps the whole JSON response onto the shared Info entity through
 * JsonUtil, returning null if mapping fails.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/set_password")
public class SetLoginPswPost extends BaseAsyPostForm<Info> {
    public String password;

    public SetLoginPswPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jObject) throws Exception {
        super.parser(jObject);

        // Only the JsonUtil mapping is guarded; an exception from super.parser above propagates.
        try {

            return JsonUtil.parseJsonToBean(jObject.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
