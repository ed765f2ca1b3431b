/*
 * Claims the new-member gift. The whole reply is mapped into Info through JsonUtil and returned
 * whatever its code.
 */
package com.lc.zqinternational.conn;

import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;

import org.json.JSONObject;

/**
 * 领取新人礼包: puts the gift's coupons into the member's coupons.
 */
@HttpInlet(Conn.GET_SPECIAL_GIFT)
public class NewBagGetPost extends BaseAsyPost<Info> {

    public NewBagGetPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
