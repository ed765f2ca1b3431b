/*
 * Loads one invoice order by the three extras set on invoiceOrderGet and, on success, writes its
 * fields into the layout's text views through show. The invoice kind and detail kind arrive as
 * 1-based codes that pick entries from resource string arrays through index. invoice_attr "3"
 * picks the re-issue label; every other value picks the supplement label.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.InvoiceOrderGet;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The invoice order of an order ("order_attach_id", shop "store_id", "type" "0" supplement or
 * "1" re-issue): what was asked for, and the postage due to send a paper invoice.
 */
public class InvoiceOrderActivity extends BaseActivity {

    private InvoiceOrderGet invoiceOrderGet = new InvoiceOrderGet(new AsyCallBack<InvoiceOrderGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, InvoiceOrderGet.Info info) throws Exception {
            InvoiceOrderGet.Result result = info.result;
            String[] types = getResources().getStringArray(R.array.invoice_types);
            String[] details = getResources().getStringArray(R.array.invoice_details);
            show(R.id.invoice_order_store, result.store_name);
            show(R.id.invoice_order_number, getString(R.string.order_number_is, result.order_number));
            // Two spaces separate the invoice kind from the supplement or re-issue label.
            show(R.id.invoice_order_type, types[index(result.invoice_type, types.length)] + "  "
                    + getString("3".equals(result.invoice_attr) ? R.string.invoice_anew : R.string.invoice_supplement));
            show(R.id.invoice_order_rise, getString(R.string.invoice_rise_is, result.rise_name));
            show(R.id.invoice_order_detail, getString(R.string.invoice_detail_is, details[index(result.detail_type, details.length)]));
            show(R.id.invoice_order_mobile, getString(R.string.invoice_mobile_is, result.person_mobile));
            show(R.id.invoice_order_freight, getString(R.string.invoice_freight_is, result.freight));
            show(R.id.invoice_order_status, result.status);
        }
    });

    /**
     * Turns a 1-based code into an array position, kept inside the array. With size 3, "2" gives
     * 1, "0" or "-4" give 0, "9" gives 2, and a code that is not a number gives 0.
     */
    private static int index(String code, int size) {
        try {
            return Math.min(Math.max(Integer.parseInt(code) - 1, 0), size - 1);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void show(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView is used directly, so the views can be found in onCreate and in the
        // callback.
        setContentView(R.layout.activity_invoice_order);
        setTitleName(getString(R.string.invoice_order));
        invoiceOrderGet.order_attach_id = getIntent().getStringExtra("order_attach_id");
        invoiceOrderGet.store_id = getIntent().getStringExtra("store_id");
        invoiceOrderGet.type = getIntent().getStringExtra("type");
        invoiceOrderGet.execute(context, true);
    }
}
