package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 加购 / 减购: one more or one less of a cart row.
 */
public class CarNumberPost extends CarAsyPost<Info> {
    public String cart_id;
    /** Not sent: true asks for one more, false for one less. */
    private final boolean add;

    public CarNumberPost(boolean add, AsyCallBack<Info> callBack) {
        super(callBack);
        this.add = add;
    }

    @Override
    protected String inlet() {
        String inlet = add ? Conn.CAR_ADD_NUMBER : Conn.CAR_REDUCE_NUMBER;
        return super.inlet().startsWith("login_") ? "login_" + inlet : inlet;
    }
}
