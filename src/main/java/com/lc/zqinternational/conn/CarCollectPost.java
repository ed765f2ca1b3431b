package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 移入收藏: the cart rows (ids joined with commas) leave the cart and their goods are collected.
 */
@HttpInlet(Conn.CAR_MOVE_COLLECT)
public class CarCollectPost extends BaseAsyPost<Info> {
    public String cart_id;

    public CarCollectPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
