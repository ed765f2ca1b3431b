/*
 * Fetches the version data from share/version_number. The top-level code is copied into Info, and
 * the numeric version and display version are read from the nested "result" object.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

//版本升级接口
@HttpInlet("share/version_number")
public class UpdataGet extends BaseAsyGet<UpdataGet.Info> {

    public UpdataGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        info.code = object.optInt("code");
        JSONObject jsonObject = object.optJSONObject("result");
        // When "result" is absent, result stays 0 and show_version_number stays null. optInt also
        // gives 0 if version_number is missing.
        if (jsonObject != null) {
            info.result = jsonObject.optInt("version_number");
            info.show_version_number = jsonObject.optString("show_version_number");
        }
        return info;
    }

    public class Info {
        public int result;
        public int code;
        public String show_version_number;
    }


}
