/*
 * Handles the second step of password recovery. It shows the masked phone number from the intent,
 * lets the user request a new SMS code, and checks the entered code with the server. onClick fills
 * the two shared request objects, checkSmsPost and memberGetCodePost, and runs them. Their
 * callbacks toast the server message and, on code 0, move on. A successful check opens
 * ForgetPsw3Activity with the same phone, so phone must be set in onCreate before either button is
 * used.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CheckSmsPost;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

public class Forgetpsw2Activity extends BaseActivity {


    @BindView(R.id.forgetpsw2_phone)
    TextView mForgetpsw2Phone;
    @BindView(R.id.forgetpsw2_ed_ma)
    EditText mForgetpsw2EdMa;
    @BindView(R.id.forgetpsw2_get_verification)
    AppGetVerification mForgetpsw2GetVerification;
    @BindView(R.id.forgetpsw2_next)
    LinearLayout mForgetpsw2Next;
    public String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw2);
        // Binding must come first, because every following line uses a bound view.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpsw2Next);
        // Taken from the launching intent's "phone" extra. The same value feeds both requests and
        // the next screen.
        phone = getIntent().getStringExtra("phone");
        mForgetpsw2Phone.setText(PhoneUtils.getAsteriskPhone(phone));
        // The countdown starts as soon as the screen opens, before any code is requested from
        // here.
        mForgetpsw2GetVerification.startCountDown();
    }

    @OnClick({R.id.forgetpsw2_get_verification, R.id.forgetpsw2_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetpsw2_get_verification:
                // Both requests from this screen send type "2".
                memberGetCodePost.type = "2";
                memberGetCodePost.phone = phone;
                memberGetCodePost.execute(context, true);
                break;
            case R.id.forgetpsw2_next:
                // Validation works on the trimmed text. An empty field toasts the field's own
                // hint. A length other than 4 or 6 is rejected: "12345" (5) stops here, while
                // "1234" passes.
                if (TextUtil.isNull(mForgetpsw2EdMa.getText().toString().trim())) {
                    ToastUtils.showShort(mForgetpsw2EdMa.getHint());
                    return;
                }
                if (mForgetpsw2EdMa.getText().toString().trim().length() != 4 && mForgetpsw2EdMa.getText().toString().trim().length() != 6) {
                    ToastUtils.showShort("验证码位数有误");
                    return;
                }
                checkSmsPost.type = "2";
                checkSmsPost.phone = phone;
                checkSmsPost.code = mForgetpsw2EdMa.getText().toString().trim();
                checkSmsPost.execute(context);
                break;
        }
    }


    /**
     * Callback of the code check. The server message is always toasted, and only code 0 opens the
     * next step with phone. Any other code leaves the user here to retry.
     */
    private CheckSmsPost checkSmsPost = new CheckSmsPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, ForgetPsw3Activity.class).putExtra("phone", phone));

            }
        }


    });

    /**
     * Callback of the code request. The code sent is checked only by the next button, once the
     * user has typed it. The countdown restarts after every response that reaches onSuccess,
     * whatever its code.
     */
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int what, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            mForgetpsw2GetVerification.startCountDown();
        }


    });

}
