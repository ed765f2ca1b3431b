/*
 * Posts old_password and password as a form to setting/update_password. After the base parser
 * runs, the reply is mapped onto Info through JsonUtil. If the mapping fails, the error is printed
 * and null is returned.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("setting/update_password")
public class UpdataLoginPswPost extends BaseAsyPostForm<Info> {
    public String old_password;
    public String password;

    public UpdataLoginPswPost(AsyCallBack<Info> back) {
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
