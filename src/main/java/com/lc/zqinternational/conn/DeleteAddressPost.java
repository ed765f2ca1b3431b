/*
 * Deletes one saved address by member_address_id, going through BaseAsyPostForm unlike the other
 * requests here, and maps the reply onto Info without checking its code.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 删除地址
 */
@HttpInlet("address/destroy")
public class DeleteAddressPost extends BaseAsyPostForm<Info> {
    /**
     * Id of the address to delete.
     */
    public String member_address_id;

    public DeleteAddressPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
