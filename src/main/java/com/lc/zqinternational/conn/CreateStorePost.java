package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 申请店铺: the store's name, main category, area and address; password only for an account that
 * has no login password yet.
 */
@HttpInlet(Conn.CREATE_STORE)
public class CreateStorePost extends BaseAsyPost<Info> {
    public String store_name;
    public String category;
    public String province;
    public String city;
    public String area;
    public String address;
    public String phone;
    public String password;

    public CreateStorePost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = new Info();
        info.code = jsonObject.optInt("code");
        info.message = jsonObject.optString("message");
        return info;
    }
}
