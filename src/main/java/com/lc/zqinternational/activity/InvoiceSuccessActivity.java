/*
 * Confirms that the invoice was asked for. Its done button takes its background from ChangeUtils,
 * and a tap on it finishes this screen, which returns to the screen beneath.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.ChangeUtils;

/**
 * Tells that the invoice was asked for; "完成" closes it.
 */
public class InvoiceSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_success);
        setTitleName(getString(R.string.invoice_success));
        View done = findViewById(R.id.invoice_success_done);
        ChangeUtils.setViewBackground(done);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
