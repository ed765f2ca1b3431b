/*
 * Sends the payment password typed twice to the server when the title bar's right button is
 * tapped. A successful answer posts SecurityType on the EventBus and closes the screen; a toast
 * shows the server message in all cases.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.SetPayPasswordPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.SecurityType;
import com.lc.zqinternational.view.PayPasswordView;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the payment password the first time (typed twice); done, SecurityType tells the screens
 * waiting for it.
 */
public class SetPayPswActivity extends BaseActivity {
    private PayPasswordView passwordView;
    private PayPasswordView againView;

    private SetPayPasswordPost setPayPasswordPost = new SetPayPasswordPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the code is 0; only code 0 announces and
            // closes.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_paypsw);
        passwordView = findViewById(R.id.setpaypsw_psw);
        againView = findViewById(R.id.setpaypsw_psw_again);
        setTitleName(getString(R.string.set_pay_psw));
        setRightName(getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        try {
            // getTextString reads the password against the second entry; if it throws, nothing is
            // sent.
            setPayPasswordPost.pay_password = passwordView.getTextString(againView);
        } catch (Exception e) {
            return;
        }
        setPayPasswordPost.execute(context, true);
    }
}
