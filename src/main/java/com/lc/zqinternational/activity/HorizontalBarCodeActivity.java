/*
 * Shows a payment barcode that keeps refreshing itself. PaymentCodePost is executed once on layout
 * init, and each request's onEnd posts runnable TIME milliseconds later, which executes the post
 * again, so requests repeat while the page is open. Each success writes the returned number to the
 * text view and draws it as a barcode bitmap. The back button stops the cycle by removing the
 * pending callback and nulling handler and runnable, which onEnd checks before rescheduling.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.PaymentCodePost;
import com.lc.zqinternational.utils.QRCodeUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * 我的  条形码
 */
public class HorizontalBarCodeActivity extends BaseActivity {
    @BindView(R.id.horizontal_barcode_back)
    LinearLayout mHorizontalBarcodeBack;
    @BindView(R.id.horizontal_barcode_name)
    TextView mHorizontalBarcodeName;
    @BindView(R.id.horizontal_barcode_pic)
    ImageView mHorizontalBarcodePic;
    @BindView(R.id.horizontal_barcode_number)
    TextView mHorizontalBarcodeNumber;
    /**
     * Delay in milliseconds between the end of one request and the start of the next, so with 1000
     * the barcode is fetched again about once a second.
     */
    private int TIME = 1000;
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        public void run() {
            try {
                paymentCodePost.execute(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_horizontal_barcode);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mHorizontalBarcodeName.setText("条形码仅能在iShop门店中使用,请勿泄露");
        // The number passed in the quantity extra is shown until the first response replaces it.
        mHorizontalBarcodeNumber.setText(getIntent().getStringExtra("quantity"));
        paymentCodePost.execute();
    }

    public static void startActivity(Context context,String name,String pic,String quantity){
        context.startActivity(
                new Intent(context,HorizontalBarCodeActivity.class)
                .putExtra("name",name)
                .putExtra("imagePath",pic)
                .putExtra("quantity",quantity));
    }

    @OnClick(R.id.horizontal_barcode_back)
    public void onClick() {
        onBackPressed();
        // Removing the pending callback stops the next request from being posted, and nulling both
        // fields makes onEnd of any request still in flight skip rescheduling.
        if(handler != null)
            handler.removeCallbacks(runnable);
        runnable = null;
        handler = null;
    }

    /** However the page closes, the polling stops with it. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacks(runnable);
        runnable = null;
        handler = null;
    }

    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PaymentCodePost.Info info) throws Exception {
           mHorizontalBarcodeNumber.setText(info.number);
           // The number is rendered as a barcode bitmap, with 900 and 240, each scaled by
           // getWidthHeight, as its two size arguments.
           mHorizontalBarcodePic.setImageBitmap(QRCodeUtil.creatBarcode(context,info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(900),
                   ScaleScreenHelperFactory.getInstance().getWidthHeight(240),false));
        }

        @Override
        public void onEnd(String json, int type) throws Exception {
            super.onEnd(json, type);
            // handler and runnable are cleared once the page is closed
            if (handler != null && runnable != null)
                handler.postDelayed(runnable,TIME);
        }
    });
}
