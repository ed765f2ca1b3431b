/*
 * Binds a phone number to an account that signed in through a third-party login, then finishes
 * that login. Intent extras supply the title choice, the token, the unionId and the profile
 * values. The get-code button sends a code request, which starts the countdown and unlocks binding
 * once the server answers code 0. After local checks, the bind button sends the phone and code. On
 * success the profile and token are saved, the push account is bound and CombinePost runs. If
 * CombinePost answers code 0, it posts a UserInfo event and keeps MainActivity.
 */
package com.lc.zqinternational.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CombinePost;
import com.lc.zqinternational.conn.DistributionInfomationPost;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.conn.WechatBindPhonePost;
import com.lc.zqinternational.entity.DistriInfomationList;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.push.AliCloudManager;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

public class ThreeBoundActivity extends BaseActivity {


    @BindView(R.id.three_iv_bg)
    ImageView mThreeIvBg;
    @BindView(R.id.three_ed_phone)
    EditText mThreeEdPhone;
    @BindView(R.id.three_ed_ma)
    EditText mThreeEdMa;
    @BindView(R.id.three_get_verification)
    AppGetVerification mThreeGetVerification;
    @BindView(R.id.three_gl)
    LinearLayout mThreeGl;
    @BindView(R.id.three_pswlogin)
    TextView mThreePswlogin;
    @BindView(R.id.three_xy)
    TextView mThreexy;
    /**
     * Set only after a successful bind. The combinePost callback reads it when it builds the
     * posted UserInfo, so it must be assigned before combinePost runs.
     */
    public String token;

    /**
     * Becomes true only when a code request answers code 0, and nothing resets it to false
     * afterwards.
     */
    public boolean isGetVer;
    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info data) throws Exception {
            ToastUtils.showShort(data.message);
            // The countdown starts on every successful response, even when code is non-zero, while
            // only code 0 unlocks binding.
            mThreeGetVerification.startCountDown();
            if (data.code == 0) {
                isGetVer = true;
            }
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList data) throws Exception {
            // With no current distribution record, the flag is saved as false and the id as "0".
            // Otherwise the server's distribution_id is saved.
            if (data.data.cur == null) {
                BaseApplication.BasePreferences.saveIsDistribution(false);
                BaseApplication.BasePreferences.saveDistributionId("0");
            } else {
                BaseApplication.BasePreferences.saveIsDistribution(true);
                BaseApplication.BasePreferences.saveDistributionId(data.data.cur.distribution_id);
            }
        }
    });

    private CombinePost combinePost = new CombinePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object extra, Info data) throws Exception {
            UserInfo userInfo = new UserInfo();
            userInfo.state = 2;
            userInfo.token = token;
            // The distribution refresh runs before the code check, so it also runs when the
            // combine step returns an error code.
            distributionInfomationPost.execute(false);
            if (data.code == 0) {
                EventBus.getDefault().post(userInfo);

                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            } else {
                ToastUtils.showShort(data.message);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            ToastUtils.showShort(toast);
        }
    });
    private WechatBindPhonePost wechatBindPhonePost = new WechatBindPhonePost(new AsyCallBack<WechatBindPhonePost.Info>() {

        @Override
        public void onSuccess(String toast, int type, WechatBindPhonePost.Info data) throws Exception {
            // The server message is shown for every response, success code or not.
            ToastUtils.showShort(data.message);
            if (data.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                // The phone comes from the request object, which onClick filled before it executed
                // the request.
                BaseApplication.BasePreferences.savePhone(wechatBindPhonePost.phone);


                //绑定阿里云设备
                AliCloudManager.bindAccount(ThreeBoundActivity.this, wechatBindPhonePost.phone);
                BaseApplication.BasePreferences.saveMemberId(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveUid(getIntent().getStringExtra("member_id"));
                BaseApplication.BasePreferences.saveAvatar(getIntent().getStringExtra("avatar"));
                BaseApplication.BasePreferences.saveNickname(getIntent().getStringExtra("nickname"));
                // The server token wins when present. If TextUtil.isNull rejects data.token, the
                // intent's "token" extra is saved instead, and the next line picks it the same
                // way.
                BaseApplication.BasePreferences.saveToken(TextUtil.isNull(data.token) ? getIntent().getStringExtra("token") : data.token);
                token = TextUtil.isNull(data.token) ? getIntent().getStringExtra("token") : data.token;
                userInfo.token = token;
                // The field is set before execute because the combinePost callback builds its
                // event from it.
                combinePost.refreshToken(userInfo.token);
                combinePost.execute();

            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {

        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_bound);
        ButterKnife.bind(this);
        intView();

    }

    private void intView() {
        // A status of "0" selects the wxlogin title, "1" selects qqlogin, and any other value
        // selects wblogin.
        if (getIntent().getStringExtra("status").equals("0")) {
            setTitleName(getResources().getString(R.string.wxlogin));
        } else if (getIntent().getStringExtra("status").equals("1")) {
            setTitleName(getResources().getString(R.string.qqlogin));
        } else {
            setTitleName(getResources().getString(R.string.wblogin));

        }
        // The intent token authorizes the bind request. The unionId stored next is also copied
        // into every code request as wechat_open_id.
        wechatBindPhonePost.refreshToken(getIntent().getStringExtra("token"));


        wechatBindPhonePost.unionId = getIntent().getStringExtra("unionId");

        // Both setClickable and LinkMovementMethod are needed for the ClickableSpan in the text to
        // receive taps.
        mThreexy.setText(getClickableSpan());
        mThreexy.setClickable(true);
        mThreexy.setMovementMethod(LinkMovementMethod.getInstance());
        ChangeUtils.setViewColor(mThreeGl);
    }



    /**
     * The two edit fields are in the click list but have no case, so taps on them do nothing here.
     */
    @OnClick({R.id.three_ed_phone, R.id.three_ed_ma, R.id.three_get_verification, R.id.three_gl, R.id.three_pswlogin})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.three_get_verification:
                // The type and open id are reassigned on each tap. Because of this, the unionId
                // must already be set, as intView does.
                memberGetCodePost.type = "10";
                memberGetCodePost.wechat_open_id = wechatBindPhonePost.unionId;
                // The request is sent only when PhoneUtils.checkPhone accepts the trimmed phone.
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    memberGetCodePost.phone = mThreeEdPhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.three_gl:
                if (PhoneUtils.checkPhone(mThreeEdPhone.getText().toString().trim())) {
                    // The checks run in order: valid phone, code requested, code non-empty, length
                    // 4 or 6. For example, "12345" passes the first three and is rejected at the
                    // length check.
                    if (!isGetVer) {
                        ToastUtils.showShort("请先获取验证码");
                        return;
                    }

                    if (TextUtil.isNull(mThreeEdMa.getText().toString().trim())) {
                        ToastUtils.showShort(mThreeEdMa.getHint());
                        return;
                    }
                    if (mThreeEdMa.getText().toString().trim().length() != 4 && mThreeEdMa.getText().toString().trim().length() != 6) {
                        ToastUtils.showShort("验证码位数有误");
                        return;
                    }
                    // The trimmed values are stored on the request object, and the success
                    // callback later reads the phone back from it.
                    wechatBindPhonePost.code = mThreeEdMa.getText().toString().trim();
                    wechatBindPhonePost.phone = mThreeEdPhone.getText().toString().trim();
                    wechatBindPhonePost.execute(context, true);
                }
                break;
            case R.id.three_pswlogin:
                // The password-login entry simply returns to the previous screen.
                onBackPressed();
                break;
        }
    }

    /**
     * Styles the text from the first "《" to the end, so the text must contain that character. The
     * colour comes from the saved main text colour string, or from R.color.main_color when that
     * string is empty. A ClickableSpan covers the same range, and a NoUnderlineSpan covers the
     * whole text.
     */
    private SpannableStringBuilder getClickableSpan() {
        SpannableStringBuilder style = new SpannableStringBuilder(mThreexy.getText());
        style.setSpan(new ForegroundColorSpan(
                        TextUtils.isEmpty(BaseApplication.BasePreferences.getMainTextColorString()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.BasePreferences.getMainTextColorString())),
                mThreexy.getText().toString().indexOf("《"), mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mThreexy.setText(style);
        style.setSpan(new TextClick(), mThreexy.getText().toString().indexOf("《"),
                mThreexy.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Covers the whole text, including the clickable range.
        style.setSpan(new NoUnderlineSpan(), 0, mThreexy.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return style;
    }

    /**
     * An UnderlineSpan whose only draw effect is to switch underlining off.
     */
    public class NoUnderlineSpan extends UnderlineSpan {

        public NoUnderlineSpan() {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Handles taps on the styled range. It reapplies the styling, then opens the agreement page in
     * WebActivity under the title 注册协议.
     */
    private class TextClick extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            mThreexy.setText(getClickableSpan());
            WebActivity.startActivitys(ThreeBoundActivity.this, "注册协议", "http://app-host.example/v2.0/html/article_view?article_id=17");
        }

    }

}
