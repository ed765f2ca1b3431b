/*
 * Fetches the invoice details of one order attachment and maps the whole reply into Info through
 * JsonUtil. The parser passes the reply on only with code 0 and a result present; otherwise it
 * returns null.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 发票订单: the invoice asked for with an order, with the postage due for sending it.
 */
@HttpInlet("invoice/order_detail")
public class InvoiceOrderGet extends BaseAsyPost<InvoiceOrderGet.Info> {
    /**
     * The three fields below together pick the order, its shop and the kind of lookup; the parser
     * does not read them.
     */
    public String order_attach_id;
    public String store_id;
    public String type;

    public InvoiceOrderGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        Info info = JsonUtil.parseJsonToBean(jsonObject.toString(), Info.class);
        // A code of 0 with no result object counts as a failure here, the same as a non-zero code.
        return info.code == 0 && info.result != null ? info : null;
    }

    public static class Info extends BaseModel {
        public Result result;
    }

    public static class Result {
        public String store_name;
        public String order_number;
        public String invoice_type;
        public String invoice_attr;
        public String rise_name;
        public String detail_type;
        public String person_mobile;
        public String freight;
        public String status;
    }
}
