package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 删除购物车商品: cart_id holds the ids joined with commas.
 */
@HttpInlet(Conn.CAR_DELETE_NUMBER)
public class CarDeletePost extends CarAsyPost<Info> {
    public String cart_id;

    public CarDeletePost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
