/*
 * A form-post request whose public fields carry the new invoice details of an order. The parser
 * maps the entire response onto an Info bean whatever its code, so the result is never null for a
 * well-formed response.
 */
package com.lc.zqinternational.conn;

import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 二改: changes the invoice details of an invoice order.
 */
@HttpInlet("invoice/edit")
public class EditSupportInvoiceGet extends BaseAsyPostForm<Info> {
    public String invoice_type;
    public String rise;
    public String rise_name;
    public String detail_type;
    public String person_mobile;
    public String person_mail;
    public String company;
    public String identification;
    public String invoice_address;
    public String invoice_phone;
    public String bank;
    public String account;

    public EditSupportInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject object) throws Exception {
        super.parser(object);
        // There is no code check here: a failing response still yields an Info, and any failure
        // has to be read from the bean's own fields.
        return JsonUtil.parseJsonToBean(object.toString(), Info.class);
    }
}
