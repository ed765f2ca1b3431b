/*
 * Submits supplementary invoice details as a form post. The reply is mapped onto Info through
 * JsonUtil, and null is returned if the mapping fails. The request path comes from the httpInlet
 * field through inlet(), not from a fixed string. The class is Serializable, so a filled-in
 * request can be passed around as a whole.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/supplement")
public class SupplementInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {

    /**
     * inlet() returns this value, and it starts as null. The caller sets it before sending.
     */
    public String httpInlet;

    public SupplementInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    public String order_attach_id = "";
    public String rise = "1"; // 发票抬头 1个人，2、单位
    public String rise_name = "";// 发票抬头名
    /**
     * This is the only invoice field with no initial value, so it stays null unless the caller
     * assigns it.
     */
    public String invoice_type;// 发票类型，1普票、2增票
    public String detail_type = "1"; // 发票内容
    public String company = "";
    public String identification = "";
    public String invoice_address = "";
    public String invoice_phone = "";
    public String bank = "";
    public String account = "";
    public String person_mobile = "";
    public String person_mail = "";
    public String invoice_attr = "";


    @Override
    protected String inlet() {
        return httpInlet;
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);

        Info info = null;

        try {
            info = JsonUtil.parseJsonToBean(object.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return info;
    }

}
