/*
 * A screen that binds a phone number after a verification code. The get-code button sends a type
 * "2" code request for a valid number. A successful reply sets isGetVer, and the "complete" button
 * then checks the number and code and submits them. When the bind succeeds, a SecurityType event
 * is posted and the screen closes.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.conn.ModifyBindPhonePost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.SecurityType;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class BingPhoneActivity extends BaseActivity {


    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Set only by a code 0 reply to the code request, and never cleared in this class.
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so the bound views stay null until onAsyLayoutInit
        // runs.
        setContentViewAsy(R.layout.activity_modify_bind_phone);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.bind_phone));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View v) {
        // When the phone check fails, this method shows no message of its own.
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            if (isGetVer) {
                if (!TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
                    // Only codes of 4 or 6 characters are sent; for example, "1234" is submitted,
                    // while "12345" shows a length error.
                    if (mBindPhoneVer.getText().toString().trim().length() == 4 || mBindPhoneVer.getText().toString().trim().length() == 6) {
                        modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
                        modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
                        modifyBindPhonePost.execute(context, true);

                    } else {
                        ToastUtils.showShort("验证码位数有误");
                    }
                } else {
                    // The field's hint text is reused as the prompt to enter a code.
                    ToastUtils.showShort(mBindPhoneVer.getHint());
                }

            } else {
                ToastUtils.showShort("请先获取验证码");
            }
        }
    }

    /**
     * Reused for each submit. code and phone are set on it just before execute.
     */
    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            if (result.code == 0) {
                EventBus.getDefault().post(new SecurityType());
                finish();
            }
        }
    });
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            // The countdown starts for any reply that reaches onSuccess, but only code 0 allows
            // submitting.
            mBindPhoneGetver.startCountDown();
            if (result.code == 0) {
                isGetVer = true;
            }
        }
    });

    /**
     * Sends nothing when the number fails PhoneUtils.checkPhone.
     */
    @OnClick(R.id.bind_phone_getver)
    public void onClick() {
        memberGetCodePost.type = "2";
        if (PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim())) {
            memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
            memberGetCodePost.execute(context, true);
        }
    }
}
