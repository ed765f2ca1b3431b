/*
 * Checks the typed phone, then requests a code for it with type "2". On code 0 it opens the second
 * step with that phone as the "phone" extra; the server message is shown either way.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * First step of a forgotten password: the phone number, to which a code is sent; the code is
 * checked on Forgetpsw2Activity.
 */
public class ForgetPswActivity extends BaseActivity {
    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone comes from the request object and not from the edit text, so the next
                // step gets the number the code was sent to even if the field changed meanwhile.
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpswNext);
    }

    @OnClick(R.id.forgetpsw_next)
    public void onClick(View view) {
        // The request is sent only when PhoneUtils.checkPhone accepts the trimmed text; otherwise
        // nothing happens here.
        if (PhoneUtils.checkPhone(mForgetpswEdPhone.getText().toString().trim())) {
            // This screen always sends type "2".
            memberGetCodePost.type = "2";
            memberGetCodePost.phone = mForgetpswEdPhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }
}
