package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

/**
 * 加入购物车: number pieces of the goods in the chosen attributes (products_id).
 */
@HttpInlet(Conn.ADD_CAR)
public class AddCarPost extends CarAsyPost<Info> {
    public String goods_id;
    public String products_id;
    public int number;

    public AddCarPost(AsyCallBack<Info> callBack) {
        super(callBack);
    }
}
