/*
 * Posts a sign-in to integral/sign with no request fields of its own. After the base parser runs,
 * the reply is mapped onto Info through JsonUtil. If the mapping fails, the error is printed and
 * the callback receives null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("integral/sign")
public class SignInPost extends BaseAsyPost<Info> {
    public SignInPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = null;
        try {
            info = JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }
}
