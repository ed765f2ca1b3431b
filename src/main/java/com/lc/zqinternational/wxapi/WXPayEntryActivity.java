/*
 * Stand-in for the WeChat SDK's payment result screen (WeChat Pay can't be had here): only the
 * WeChat Pay stand-in (pay/WXPayAction) opens it, always with a payment not made.
 */
package com.lc.zqinternational.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.fenrilio.helper.util.UtilToast;

/**
 * WeChat's answer to a payment (the WeChat SDK opens this screen by its fixed name): tells the
 * user whether the order parked in the statics was paid, then closes.
 */
public class WXPayEntryActivity extends Activity {
    public static final String ERR_CODE = "errCode";

    /** The order being paid, set by the pay screen before it calls WeChat. */
    public static String price;
    public static String payType;
    public static String goods_type;
    public static String out_trade_no;
    public static int vip_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 paid, -2 cancelled by the user, anything else failed
        int errCode = getIntent().getIntExtra(ERR_CODE, -1);
        if (errCode == 0) {
            UtilToast.show("订单" + out_trade_no + "支付成功");
        } else if (errCode == -2) {
            UtilToast.show("支付已取消");
        } else {
            UtilToast.show("支付失败");
        }
        finish();
    }
}
