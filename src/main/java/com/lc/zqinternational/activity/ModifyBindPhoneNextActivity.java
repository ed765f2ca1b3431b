/*
 * Second step of changing the bound phone: the user types a new number, requests a verification
 * code for it, then submits the number and the code together. memberGetCodePost sends the code
 * request with type "1", and its callback sets isGetVer when the reply code is 0. onRightClick
 * checks the number, checks that a code was requested, and checks the code's length, then fills
 * and executes modifyBindPhonePost. On reply code 0, the submitted number is saved to the
 * preferences and the screen closes.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.conn.ModifyBindPhonePost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBindPhoneNextActivity extends BaseActivity {
    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Set only when a code request replies with code 0 and never reset. Once true, it stays true
     * for the life of this screen, even if the number is edited afterwards.
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_bind_phone);
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.complete));

        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts on every successful reply whatever info.code is, while isGetVer
            // depends on code 0 alone.
            mBindPhoneGetver.startCountDown();
            if (info.code == 0)
                isGetVer = true;
        }
    });
    private ModifyBindPhonePost modifyBindPhonePost = new ModifyBindPhonePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Reads the number from the request object, not from the field. It therefore
                // stores exactly the number that was sent, even if the field was edited while the
                // request ran.
                BaseApplication.BasePreferences.savePhone(modifyBindPhonePost.phone);
                finish();
            }
        }
    });

    @Override
    public void onRightClick(View v) {
        // The guards run in this order: number format, a code was requested, the code is not
        // empty, then the code length. Each failing guard stops the submit.
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim()))
            return;
        if (!isGetVer) {
            ToastUtils.showShort("请先获取验证码");
            return;

        }
        if (TextUtil.isNull(mBindPhoneVer.getText().toString().trim())) {
            ToastUtils.showShort(mBindPhoneVer.getHint());
            return;
        }
        // Only trimmed codes of 4 or 6 characters get through. For example, "12345" fails both
        // inequalities and is rejected, while "1234" makes the first test false and passes.
        if (mBindPhoneVer.getText().toString().trim().length() != 4&&mBindPhoneVer.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        modifyBindPhonePost.code = mBindPhoneVer.getText().toString().trim();
        modifyBindPhonePost.phone = mBindPhonePhone.getText().toString().trim();
        modifyBindPhonePost.execute(context, true);
    }

    @OnClick({R.id.bind_phone_getver})
    public void onClick() {
        // Type "1" marks the code request for this step; the first step uses "2". It is assigned
        // before the number check, so it is set even when that check returns early.
        memberGetCodePost.type = "1";
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim()))
            return;
        memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
        memberGetCodePost.execute(context, true);
    }
}
