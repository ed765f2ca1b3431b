/*
 * Stand-in for Alipay, a payment service that can't be had here: pay() gets Alipay's answer for
 * a payment that could not be made (resultStatus 4000), so onSuccess is never called by it.
 */
package com.lc.zqinternational.pay;

import android.app.Activity;

import com.fenrilio.helper.util.UtilToast;

public abstract class ALiPayAction {
    /** Alipay's resultStatus of a paid order. */
    public static final String PAID = "9000";
    private static final String FAILED = "4000";

    protected final Activity activity;

    /** notifyUrl is the shop's address Alipay would tell of the payment; no payment is made here. */
    public ALiPayAction(Activity activity, String notifyUrl) {
        this.activity = activity;
    }

    /** Pays price (yuan) for the order outTradeNo; the answer goes to result(). */
    public void pay(String subject, String body, String outTradeNo, String price) {
        result(FAILED);
    }

    /** Alipay's answer: a paid order calls onSuccess, anything else tells the user it failed. */
    protected void result(String resultStatus) {
        if (PAID.equals(resultStatus)) {
            onSuccess();
        } else {
            UtilToast.show("支付失败");
        }
        onEnd();
    }

    protected abstract void onSuccess();

    protected abstract void onEnd();
}
