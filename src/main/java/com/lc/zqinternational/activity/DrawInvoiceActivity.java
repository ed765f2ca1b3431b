/*
 * Shows an invoice form filled from the Invoice in the "invoices" extra and, on confirm, copies
 * its fields into the request objects and sends supplementInvoiceGet. The "type" extra picks that
 * request's path and invoice_attr. When the reply succeeds, invoice_type "1" chains into
 * invoiceNoFrightGet, which opens InvoiceSuccessActivity. Any other type opens
 * InvoiceOrderActivity with the store id and order id. onAsyLayoutInit must run before a click,
 * because it sets invoice and order_attach_id, which the requests and callbacks read.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.EditSupportInvoiceGet;
import com.lc.zqinternational.conn.InvoiceNoFrightGet;
import com.lc.zqinternational.conn.SupplementInvoiceGet;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.Invoice;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.InvoiceDataView;
import com.fenrilio.helper.http.AsyCallBack;

public class DrawInvoiceActivity extends BaseActivity {

    @BindView(R.id.draw_invoice_invodata)
    InvoiceDataView mDrawInvoiceInvodata;
    @BindView(R.id.draw_invoice_conform)
    TextView mDrawInvoiceConform;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_draw_invoice);
    }

    /**
     * Raw "type" extra, read once in onAsyLayoutInit to choose between supplement and anew.
     */
    public String type;

    /**
     * Form data from the intent, shown in the form view and read again on confirm; its store_id is
     * forwarded to InvoiceOrderActivity.
     */
    public Invoice invoice;

    /**
     * 不运费订单申请发票
     */
    public InvoiceNoFrightGet invoiceNoFrightGet = new InvoiceNoFrightGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            // Code 0 is success. Only a call made with what 0, as both chained calls below use,
            // opens the success screen and closes this one.
            if (info.code == 0) {
                if (what == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * 二改
     */
    public EditSupportInvoiceGet editSupportInvoiceGet = new EditSupportInvoiceGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                // invoice_type is read from supplementInvoiceGet; onClick assigns the same value
                // to both requests, so either can be checked.
                if (supplementInvoiceGet.invoice_type.equals("1")) {
                    invoiceNoFrightGet.execute(true, 0);
                } else {
                    startActivity(new Intent(context, InvoiceOrderActivity.class).putExtra("store_id", invoice.store_id).
                            putExtra("type", getIntent().getStringExtra("type")).
                            putExtra("order_attach_id", supplementInvoiceGet.order_attach_id));
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });
    /**
     * 补开
     * 再开
     */
    public SupplementInvoiceGet supplementInvoiceGet = new SupplementInvoiceGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            if (info.code == 0) {
                // Per the note in onClick, invoice_type "1" is a common invoice: it goes straight
                // to the no-freight request, which already holds the order id. Other types open
                // InvoiceOrderActivity with the store id, the caller's type and the order id, then
                // close.
                if (supplementInvoiceGet.invoice_type.equals("1")) {
                    invoiceNoFrightGet.execute(true, 0);
                } else {
                    startActivity(new Intent(context, InvoiceOrderActivity.class).putExtra("store_id", invoice.store_id).
                            putExtra("type", getIntent().getStringExtra("type")).
                            putExtra("order_attach_id", supplementInvoiceGet.order_attach_id));
                    finish();
                }
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });


    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kjfp));
        type = getIntent().getStringExtra("type");
        // "0" gives attr "2" and path invoice/supplement; "1" gives attr "3" and invoice/anew; any
        // other value leaves both fields as the request had them.
        if (type.equals("0")) {
            supplementInvoiceGet.invoice_attr = "2";
            supplementInvoiceGet.httpInlet = "invoice/supplement";
        } else if (type.equals("1")) {
            supplementInvoiceGet.invoice_attr = "3";
            supplementInvoiceGet.httpInlet = "invoice/anew";
        }
        supplementInvoiceGet.order_attach_id = getIntent().getStringExtra("order_attach_id");
        // Both requests share one order id, so the follow-up request targets the same order.
        invoiceNoFrightGet.order_attach_id = supplementInvoiceGet.order_attach_id;
        invoice = (Invoice) getIntent().getSerializableExtra("invoices");
        mDrawInvoiceInvodata.setInvoice(invoice);
        ChangeUtils.setViewBackground(mDrawInvoiceConform);
    }


    @OnClick(R.id.draw_invoice_conform)
    public void onClick() {
        // Nothing is sent unless the form view reports its input as complete.
        if (mDrawInvoiceInvodata.canInv()) {
            // Each chained assignment writes one form value into both requests, so they carry
            // identical data.
            editSupportInvoiceGet.invoice_type = supplementInvoiceGet.invoice_type = invoice.choose_invoice_type; //2 增值税发票 1 普通发票 3 电子发票
            editSupportInvoiceGet.rise = supplementInvoiceGet.rise = invoice.rise_type; //1 个人 2 单位
            editSupportInvoiceGet.rise_name = supplementInvoiceGet.rise_name = invoice.rise_name; //单位名称

            editSupportInvoiceGet.detail_type = supplementInvoiceGet.detail_type = invoice.detail_type;   //开发票明细 1 商品明细 2 品牌汇总 3 经营明细
            editSupportInvoiceGet.person_mobile = supplementInvoiceGet.person_mobile = invoice.person_mobile; //收票人手机号
            editSupportInvoiceGet.person_mail = supplementInvoiceGet.person_mail = invoice.person_mail;   //收票人邮箱
            //单位发票
            if (invoice.rise_type.equals("2")) {
                editSupportInvoiceGet.company = supplementInvoiceGet.company = invoice.company;   //公司名称
                editSupportInvoiceGet.rise_name = supplementInvoiceGet.rise_name = invoice.company;  //公司名称
                editSupportInvoiceGet.identification = supplementInvoiceGet.identification = invoice.identification;  //纳税人识别号

                editSupportInvoiceGet.invoice_address = supplementInvoiceGet.invoice_address = invoice.invoice_address; //注册地址
                editSupportInvoiceGet.invoice_phone = supplementInvoiceGet.invoice_phone = invoice.invoice_phone;  //电话
                editSupportInvoiceGet.bank = supplementInvoiceGet.bank = invoice.bank;    //开户行
                editSupportInvoiceGet.account = supplementInvoiceGet.account = invoice.account; //开户账号
            }
            // Only the supplement request is sent here; its callback picks the next step.
            supplementInvoiceGet.execute(true);
        }
    }
}
