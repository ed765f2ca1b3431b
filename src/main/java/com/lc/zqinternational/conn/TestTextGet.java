/*
 * Calls share/test with a GET and wraps the reply's "result" string in the inner Info.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

@HttpInlet("share/test")
public class TestTextGet extends BaseAsyGet<TestTextGet.Info> {
    public TestTextGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = new Info();
        // Only result is filled in. Info.code stays 0 whatever code the reply carries.
        info.result = object.optString("result");
        return info;
    }


    public class Info {
        public String result;
        public int code;
    }


}
