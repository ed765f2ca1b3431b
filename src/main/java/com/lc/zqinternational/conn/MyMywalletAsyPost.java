package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.MyMywalletModle;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 我的钱包: the member's points and payment-password state.
 */
@HttpInlet(Conn.MY_MYWALLET)
public class MyMywalletAsyPost extends BaseAsyPost<MyMywalletModle> {

    public MyMywalletAsyPost(AsyCallBack<MyMywalletModle> back) {
        super(back);
    }

    @Override
    protected MyMywalletModle parser(JSONObject object) throws Exception {
        super.parser(object);
        MyMywalletModle modle = JsonUtil.parseJsonToBean(object.toString(), MyMywalletModle.class);
        // Only a reply with its data is a wallet; anything else goes to onFail.
        return modle.code == 0 && modle.data != null ? modle : null;
    }
}
