/*
 * Fetches the after-sales record for the order goods id passed in the intent and rebuilds the list
 * from it on every onResume, so returning from the logistics screen shows fresh data. The
 * request's callback fills the recycler with a revoke-and-change row when the record has one. It
 * shows the express entry only when the record carries express details, and that entry opens
 * RefundLogisticsActivity with the refund and store ids.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.RefundDetailsGet;
import com.lc.zqinternational.deleadapter.RevokeAndChangeView;
import com.lc.zqinternational.entity.RefundDetailInfo;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The after-sales record of one order goods ("order_goods_id"): revoke or change an application
 * the shop has not handled, or fill in the return's logistics once it agreed. Loads again each
 * time it is shown.
 */
public class RefundDetailsActivity extends BaseActivity {
    private View express;

    private RefundDetailsGet refundDetailsGet = new RefundDetailsGet(new AsyCallBack<RefundDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, final RefundDetailInfo info) throws Exception {
            // Emptied first because every resume reloads; without it each return to the screen
            // would append another row.
            clearAdapter();
            if (info.revokeAndChangeItem != null) {
                addList(new RevokeAndChangeView(RefundDetailsActivity.this, info.revokeAndChangeItem));
            }
            express.setVisibility(info.expressItem == null ? View.GONE : View.VISIBLE);
            // Reset on each load so the click uses the newest info. The view is GONE when
            // expressItem is null, so the handler only runs when express details are present.
            express.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, RefundLogisticsActivity.class)
                            .putExtra("order_goods_refund_id", info.expressItem.order_goods_refund_id)
                            .putExtra("store_id", info.expressItem.store_id));
                }
            });
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_details);
        setTitleName(getString(R.string.refund_details));
        express = findViewById(R.id.refund_details_express);
        initRecyclerview((RecyclerView) findViewById(R.id.refund_details_rec));
        // Set in onCreate, before the first onResume sends the request.
        refundDetailsGet.order_goods_id = getIntent().getStringExtra("order_goods_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        refundDetailsGet.execute();
    }
}
