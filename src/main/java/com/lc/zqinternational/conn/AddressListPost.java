/*
 * Fetches one page of addresses and maps the reply onto AddressList, handing it on only when the
 * server's code is 0.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.AddressList;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 地址列表: one page of the member's addresses.
 */
@HttpInlet("address/index")
public class AddressListPost extends BaseAsyPost<AddressList> {
    /**
     * Pages are counted from 1; set a higher page before executing to load more.
     */
    public int page = 1;

    public AddressListPost(AsyCallBack<AddressList> back) {
        super(back);
    }

    @Override
    protected AddressList parser(JSONObject object) throws Exception {
        super.parser(object);
        AddressList list = JsonUtil.parseJsonToBean(object.toString(), AddressList.class);
        // Any non-zero code gives null instead of a partial list.
        return list.code == 0 ? list : null;
    }
}
