/*
 * Ends registration for the phone passed in as an extra: it can ask for the code again, then
 * checks the code's length and the two password entries before sending RegisterPost. A successful
 * registration stores the token and profile in BaseApplication.BasePreferences, binds the phone
 * for push, posts a UserInfo on the EventBus and closes both this screen and RegisterActivity.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.conn.RegisterPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.push.AliCloudManager;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.view.MyPassWord;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

/**
 * Second step of registering: the code sent to the phone (extra "phone") and the password. A
 * registration logs the new member in.
 */
public class WriteverActivity extends BaseActivity {
    private EditText codeView;
    private AppGetVerification getCodeView;
    private MyPassWord passwordView;
    private MyPassWord againView;
    private String phone;

    /**
     * The resend countdown restarts only when the server answers with code 0.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                getCodeView.startCountDown();
            }
        }
    });

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<RegisterPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, RegisterPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // member_id is saved both as member id and as uid.
                BaseApplication.BasePreferences.saveToken(info.token);
                BaseApplication.BasePreferences.saveMemberId(info.member_id);
                BaseApplication.BasePreferences.saveUid(info.member_id);
                BaseApplication.BasePreferences.savePhone(registerPost.phone);
                BaseApplication.BasePreferences.saveAvatar(info.avatar);
                BaseApplication.BasePreferences.saveNickname(info.nickname);
                // The push account is bound to the phone that was sent in the request.
                AliCloudManager.bindAccount(WriteverActivity.this, registerPost.phone);
                UserInfo userInfo = new UserInfo();
                // The posted UserInfo carries state 2 and the new token.
                userInfo.state = 2;
                userInfo.token = info.token;
                EventBus.getDefault().post(userInfo);
                // RegisterActivity is closed too, so Back does not return to the first step.
                ActivityStack.finishActivity(RegisterActivity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writever);
        setTitleName(getString(R.string.fast_register));
        phone = getIntent().getStringExtra("phone");
        ((TextView) findViewById(R.id.writever_phone)).setText(PhoneUtils.getAsteriskPhone(phone));
        codeView = findViewById(R.id.writever_ed_ma);
        passwordView = findViewById(R.id.writever_psw);
        againView = findViewById(R.id.writever_psw_again);
        getCodeView = findViewById(R.id.writever_get_verification);
        // RegisterActivity has just sent the first code.
        getCodeView.startCountDown();
        getCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code request uses type "1" with the phone from the extra, not a retyped one.
                memberGetCodePost.type = "1";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
            }
        });
        View register = findViewById(R.id.writever_register);
        ChangeUtils.setViewColor(register);
        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                register();
            }
        });
    }

    private void register() {
        String code = codeView.getText().toString().trim();
        // An empty code is refused with the field's hint as the toast.
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(codeView.getHint());
            return;
        }
        // Only 4- or 6-digit codes are sent; "12345" is refused.
        if (code.length() != 4 && code.length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        // getTextString checks the password against the second entry; if it throws, no request is
        // made.
        try {
            registerPost.password = passwordView.getTextString(againView);
        } catch (Exception e) {
            return;
        }
        registerPost.phone = phone;
        registerPost.code = code;
        registerPost.execute(context, true);
    }
}
