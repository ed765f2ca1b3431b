/*
 * Sends a new delivery address as a form request, with the address parts in the public fields, and
 * maps the whole reply onto an Info bean.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 添加地址
 */
@HttpInlet("address/create")
public class AddAddressPost extends BaseAsyPostForm<Info> {
    public String name;
    public String phone;
    public String province;
    public String city;
    public String area;
    public String street;
    public String address;
    /**
     * Sent as a string; the values it accepts are set by the server and are not checked here.
     */
    public String is_default;

    public AddAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // No code check happens here, so a refused address still comes back as a bean rather than
        // null.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
