/*
 * Stand-in for WeChat Pay, a payment service that can't be had here: no WeChat app answers, so
 * every payment comes back to the app's result screen (WXPayEntryActivity) as not paid (errCode
 * -1), the way the WeChat SDK hands a failed payment back. It never reports a payment as made.
 */
package com.lc.zqinternational.pay;

import android.content.Context;
import android.content.Intent;

import com.fenrilio.helper.activity.ActivityStack;
import com.lc.zqinternational.wxapi.WXPayEntryActivity;

public class WXPayAction {

    /**
     * Asks WeChat to pay totalFee (in fen) for the order; body is the goods text and attach is
     * handed back to the shop's notify address.
     */
    public void pay(String body, String attach, String outTradeNo, String totalFee) {
        Context context = ActivityStack.getTopActivity();
        Intent intent = new Intent().putExtra(WXPayEntryActivity.ERR_CODE, -1);
        if (context == null) {
            context = ActivityStack.getApplication();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent.setClass(context, WXPayEntryActivity.class));
    }
}
