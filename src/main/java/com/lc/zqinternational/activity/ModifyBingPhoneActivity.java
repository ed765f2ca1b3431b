/*
 * First step of changing the bound phone: the currently saved number is shown locked, a
 * verification code is requested to it with type "2", and the entered code is checked through
 * checkSmsPost. When the check replies with code 0, ModifyBindPhoneNextActivity opens and this
 * screen finishes. The code request's callback sets isGetVer, which gates onRightClick. The layout
 * is set asynchronously, so all view setup happens in onAsyLayoutInit instead of onCreate.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CheckSmsPost;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.conn.ModifyBindPhonePost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class ModifyBingPhoneActivity extends BaseActivity {
    @BindView(R.id.bind_phone_phone)
    EditText mBindPhonePhone;
    @BindView(R.id.bind_phone_ver)
    EditText mBindPhoneVer;
    @BindView(R.id.bind_phone_getver)
    AppGetVerification mBindPhoneGetver;
    /**
     * Becomes true only after a code request replies with code 0, and is never reset.
     */
    public boolean isGetVer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound only in onAsyLayoutInit, so the bound fields are null until that
        // callback runs.
        setContentViewAsy(R.layout.activity_modify_bind_phone);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.change_phone));
        setRightName(getResources().getString(R.string.next));

        mBindPhonePhone.setText(BaseApplication.BasePreferences.getPhone());
        // Puts the cursor after the stored number, for example at index 11 for an 11-digit number.
        // The field is disabled right after, so the code always goes to the saved number.
        mBindPhonePhone.setSelection(BaseApplication.BasePreferences.getPhone().length());
        mBindPhonePhone.setEnabled(false);

        ChangeUtils.setTextColor(mBindPhoneGetver);
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // A reply code of -1 only shows the message. Any other code starts the countdown, and
            // only code 0 also sets isGetVer.
            if (info.code == -1) {
                return;
            }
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
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
                finish();
            }
        }
    });
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On success the next screen opens in place of this one.
            if (info.code == 0) {
                startActivity(new Intent(context, ModifyBindPhoneNextActivity.class));
                finish();
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });

    @Override
    public void onRightClick(View v) {
        // The number checked here is the locked stored number. After it come the requested-code
        // check, the empty check and the 4-or-6-length check.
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
        if (mBindPhoneVer.getText().toString().trim().length() != 4&&mBindPhoneVer.getText().toString().trim().length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }

        checkSmsPost.code=mBindPhoneVer.getText().toString().trim();
        checkSmsPost.phone=mBindPhonePhone.getText().toString().trim();
        // Type "2" matches the type used when the code was requested in onClick.
        checkSmsPost.type="2";
        checkSmsPost.execute(context, true);
    }

    @OnClick({R.id.bind_phone_getver})
    public void onClick() {
        // Type "2" is used for this step, while the next screen requests with "1". It is assigned
        // before the number check runs.
        memberGetCodePost.type = "2";
        if (!PhoneUtils.checkPhone(mBindPhonePhone.getText().toString().trim()))
            return;
        memberGetCodePost.phone = mBindPhonePhone.getText().toString().trim();
        memberGetCodePost.execute(context, true);
    }
}
