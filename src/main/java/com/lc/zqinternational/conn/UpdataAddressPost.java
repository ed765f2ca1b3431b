/*
 * Posts an edited shipping address as a form to address/update. The fields hold the recipient,
 * region, street, coordinates and default flag. After the base parser runs, the reply is mapped
 * onto Info through JsonUtil. If the mapping fails, the error is printed and null is returned.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * Fields left null are not sent, since none have defaults.
 */
@HttpInlet("address/update")
public class UpdataAddressPost extends BaseAsyPostForm<Info> {

    public String member_address_id;
    public String name;
    public String area;
    public String province;
    public String city;

    public String street;
    public String address;
    public String lat;
    public String lng;
    public String is_default;
    public String location_address;
    public String phone;

    public UpdataAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        Info info = null;

        // Exceptions from super.parser above are not caught here; only the mapping step falls back
        // to null.
        try {
            info = JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
