/*
 * Collects the new password from two password views and sends it with the phone number from the
 * intent. On code 0 it closes the two earlier step screens and then itself; the server message is
 * shown either way.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ForgetPswPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * Last step of a forgotten password: the new password for the phone (extra "phone") whose code
 * was checked on Forgetpsw2Activity. Done, the three steps close.
 */
public class ForgetPsw3Activity extends BaseActivity {
    private MyPassWord passwordView;
    private MyPassWord againView;

    private ForgetPswPost forgetPswPost = new ForgetPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Finishes both earlier steps held in ActivityStack, so going back after success
                // does not return into the flow.
                ActivityStack.finishActivitys(ForgetPswActivity.class, Forgetpsw2Activity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw3);
        setTitleName(getString(R.string.forget_psw_no));
        passwordView = findViewById(R.id.forgetpsw3_psw);
        againView = findViewById(R.id.forgetpsw3_psw_again);
        View confirm = findViewById(R.id.forgetpsw3_confirm);
        ChangeUtils.setViewColor(confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If getTextString throws, the click ends with no request sent, so a request only
                // goes out with a password it returned.
                try {
                    forgetPswPost.password = passwordView.getTextString(againView);
                } catch (Exception e) {
                    return;
                }
                // The phone is read from the intent at each click. It is the number
                // ForgetPswActivity passed on after its code request succeeded.
                forgetPswPost.phone = getIntent().getStringExtra("phone");
                forgetPswPost.execute(context, true);
            }
        });
    }
}
