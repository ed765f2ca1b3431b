/*
 * A form-post request for one page of the member's points records, filtered by type. The response
 * is mapped onto IntegralDetailBean, which is returned only when its code is 0 and its result is
 * present.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.IntegralDetailBean;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 积分明细: one page of the member's points records of a type ("" all, "0" income, "1" expense).
 */
@HttpInlet(Conn.INTEGRAL_DETAILS)
public class IntegralDetailsPost extends BaseAsyPostForm<IntegralDetailBean> {
    public String type = "";
    public int page = 1;

    public IntegralDetailsPost(AsyCallBack<IntegralDetailBean> callBack) {
        super(callBack);
    }

    @Override
    protected IntegralDetailBean parser(JSONObject o) throws Exception {
        super.parser(o);
        IntegralDetailBean bean = JsonUtil.parseJsonToBean(o.toString(), IntegralDetailBean.class);
        // Mapping happens before the check, so the bean's own code and result fields decide. Null
        // comes back both for a nonzero code and for a success without a result.
        return bean.code == 0 && bean.result != null ? bean : null;
    }
}
