/*
 * Logs the member in and hands the token to whoever asked. CheckLoginStartActivity runs a callback
 * at once when a token is saved. Otherwise it keeps the callback, the delay and the asking
 * activity in static fields and opens this screen. Each successful login reaches loginSuccess,
 * which saves the member and runs combinePost. Its answer fetches the distribution state and, on
 * code 0, posts UserInfo state 2. onEvent takes that event, runs the kept callback after the delay
 * and closes the screen.
 */
package com.lc.zqinternational.activity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lc.zqinternational.conn.MemberLoginPost;
import com.lc.zqinternational.conn.PhoneLoginPost;
import com.lc.zqinternational.conn.WechatLoginPost;
import com.lc.zqinternational.entity.AppUsernameLoginBean;
import com.lc.zqinternational.entity.DistriInfomationList;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.push.AliCloudManager;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.utils.ThirdLogin;
import com.lc.zqinternational.view.MyPassWord;
import com.lc.zqinternational.view.VisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.AppCheck;
import com.fenrilio.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Login: account and password, or phone and SMS code, or a WeChat/QQ/Weibo account (one without a
 * phone goes on to ThreeBoundActivity). A login posts UserInfo{2, token}; this screen then closes
 * and runs the callback of the members-only gate that opened it.
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;

    /** What a members-only action runs once logged in; kept until this screen closes. */
    private static LoginCallBack loginCallBack;
    /** Milliseconds between the login and running loginCallBack. */
    private static int callBackDelay;
    /** The screen the gate was asked from; a login that closed it (ThreeBoundActivity) runs no callback. */
    private static Activity asker;

    /** True in phone and SMS code mode, false in account and password mode. */
    private boolean phoneMode;
    /**
     * The token of the login in progress; loginSuccess sets it so combinePost's callback can post
     * it.
     */
    private String loginToken;

    /**
     * The action a members-only gate runs with the token once the member is logged in.
     */
    public interface LoginCallBack {
        void login(String token);
    }

    /**
     * The members-only gate: when logged in, runs the callback at once with the saved token and
     * answers true; else opens the login screen, which runs the callback delay milliseconds after
     * a login, and answers false.
     */
    public static boolean CheckLoginStartActivity(Context context, LoginCallBack callBack, int delay) {
        String token = BaseApplication.BasePreferences.getToken();
        // A saved token means already logged in: the callback runs right away, on the caller's
        // thread.
        if (!TextUtil.isNull(token)) {
            callBack.login(token);
            return true;
        }
        // These fields are static, so a second gate call made before this screen closes replaces
        // the first callback, delay and asker.
        loginCallBack = callBack;
        callBackDelay = delay;
        Context screen = context;
        // Unwraps ContextWrapper layers until an Activity is reached, so a wrapped context still
        // finds its screen. A context with no activity underneath leaves asker null, and the
        // callback then runs with no screen check.
        while (screen instanceof ContextWrapper && !(screen instanceof Activity)) {
            screen = ((ContextWrapper) screen).getBaseContext();
        }
        asker = screen instanceof Activity ? (Activity) screen : null;
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The countdown starts only when the server accepts the request, so a failed send
                // leaves the button usable.
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    /**
     * Password and phone logins share this callback; only code 0 goes on to loginSuccess.
     */
    private AsyCallBack<AppUsernameLoginBean> loginBack = new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            ToastUtils.showShort(bean.message);
            if (bean.code == 0) {
                loginSuccess(bean.data.token, bean.data.member_id, bean.data.phone, bean.data.avatar, bean.data.nickname);
            }
        }
    };
    private MemberLoginPost memberLoginPost = new MemberLoginPost(loginBack);
    private PhoneLoginPost phoneLoginPost = new PhoneLoginPost(loginBack);

    /** The third-party login; the request type is the platform (ThirdLogin.WECHAT, QQ, WEIBO). */
    private WechatLoginPost wechatLoginPost = new WechatLoginPost(new AsyCallBack<WechatLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, WechatLoginPost.Info info) throws Exception {
            // Any non-zero code only shows the message and goes no further.
            if (info.code != 0) {
                ToastUtils.showShort(info.message);
            } else if (TextUtil.isNull(info.phone)) {
                // An account without a phone binds one before it can be used.
                startActivity(new Intent(context, ThreeBoundActivity.class)
                        .putExtra("status", String.valueOf(type))
                        .putExtra("token", info.token)
                        .putExtra("unionId", info.unionId)
                        .putExtra("member_id", info.member_id)
                        .putExtra("avatar", info.avatar)
                        .putExtra("nickname", info.nickname));
            } else {
                ToastUtils.showShort(info.message);
                loginSuccess(info.token, info.member_id, info.phone, info.avatar, info.nickname);
            }
        }
    });

    private DistributionInfomationPost distributionInfomationPost = new DistributionInfomationPost(new AsyCallBack<DistriInfomationList>() {
        @Override
        public void onSuccess(String toast, int type, DistriInfomationList data) throws Exception {
            // With no current distribution record, the member is saved as not a distributor, with
            // id "0".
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
        public void onSuccess(String toast, int type, Info data) throws Exception {
            // The distribution state is fetched whatever code the merge answers.
            distributionInfomationPost.execute(false);
            if (data.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 2;
                userInfo.token = loginToken;
                // Posting state 2 reaches onEvent here, which runs the kept callback and closes
                // the screen.
                EventBus.getDefault().post(userInfo);
            } else {
                ToastUtils.showShort(data.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_login);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.login));
        ChangeUtils.setViewColor(mLoginLogin);
        ChangeUtils.setTextColor(mLoginPhoneGetver);
        mLoginVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isCheck) {
                mLoginNamePassword.setTransformationMethod(isCheck ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                // Changing the transformation can move the cursor, so it is put back after the
                // last character.
                mLoginNamePassword.setSelection(mLoginNamePassword.getText().length());
            }
        });
        // The screen opens in account and password mode.
        setMode(false);
        // Registered only after layout init; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /** Shows the fields of one mode and marks its tab. */
    private void setMode(boolean phone) {
        phoneMode = phone;
        mLoginUsername.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPassword.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mLoginVer.setVisibility(phone ? View.VISIBLE : View.GONE);
        markTab(mLoginUpLogin, !phone);
        markTab(mLoginUpPhone, phone);
    }

    private void markTab(LinearLayout tab, boolean selected) {
        // Each tab's first child is its label and its second is its underline; the layout must
        // keep that order.
        TextView name = (TextView) tab.getChildAt(0);
        if (selected) {
            ChangeUtils.setTextColor(name);
        } else {
            name.setTextColor(getResources().getColor(R.color.s66));
        }
        // INVISIBLE rather than GONE keeps the underline's space, so both tabs keep the same size.
        tab.getChildAt(1).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        if (selected) {
            ChangeUtils.setViewColor(tab.getChildAt(1));
        }
    }

    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_phone_getver, R.id.login_login,
            R.id.login_tv_fashRegister, R.id.login_tv_forgetpasw, R.id.login_login_wx, R.id.login_login_qq,
            R.id.login_login_wb})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                setMode(false);
                break;
            case R.id.login_up_phone:
                setMode(true);
                break;
            case R.id.login_phone_getver:
                // The code request is sent only when PhoneUtils accepts the trimmed number, and it
                // goes out with type "2".
                if (PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
                    memberGetCodePost.type = "2";
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_login:
                if (phoneMode) {
                    phoneLogin();
                } else {
                    passwordLogin();
                }
                break;
            case R.id.login_tv_fashRegister:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.login_tv_forgetpasw:
                startActivity(new Intent(context, ForgetPswActivity.class));
                break;
            case R.id.login_login_wx:
                thirdLogin(ThirdLogin.WECHAT);
                break;
            case R.id.login_login_qq:
                thirdLogin(ThirdLogin.QQ);
                break;
            case R.id.login_login_wb:
                thirdLogin(ThirdLogin.WEIBO);
                break;
        }
    }

    private void passwordLogin() {
        String account = mLoginNameZh.getText().toString().trim();
        if (TextUtil.isNull(account)) {
            ToastUtils.showShort(mLoginNameZh.getHint());
            return;
        }
        try {
            // Any exception from getTextString ends the login here, before a request is sent.
            memberLoginPost.password = mLoginNamePassword.getTextString(null);
        } catch (Exception e) {
            return;
        }
        memberLoginPost.username = account;
        memberLoginPost.execute(context, true);
    }

    private void phoneLogin() {
        if (!PhoneUtils.checkPhone(mLoginPhonePhone.getText().toString().trim())) {
            return;
        }
        String code = mLoginPhoneVer.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mLoginPhoneVer.getHint());
            return;
        }
        // Codes of 4 or 6 characters pass; a 5-character code, for example, gets the length toast.
        if (code.length() != 4 && code.length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
        phoneLoginPost.code = code;
        phoneLoginPost.execute(context, true);
    }

    private void thirdLogin(int platform) {
        ThirdLogin.authorize(context, platform, new ThirdLogin.Callback() {
            @Override
            public void onComplete(String openId, String unionId, String nickname, String avatar) {
                wechatLoginPost.open_id = openId;
                wechatLoginPost.unionId = unionId;
                wechatLoginPost.nickname = nickname;
                wechatLoginPost.avatarUrl = avatar;
                // The platform is sent as the request type, so the callback's type names it and is
                // passed on as ThreeBoundActivity's "status".
                wechatLoginPost.execute(context, true, platform);
            }
        });
    }

    /** Saves the member, binds the push account, then merges with the new token. */
    private void loginSuccess(String token, String memberId, String phone, String avatar, String nickname) {
        // The token is saved and kept in loginToken before combinePost runs, because combinePost's
        // callback posts loginToken.
        loginToken = token;
        BaseApplication.BasePreferences.saveToken(token);
        BaseApplication.BasePreferences.saveMemberId(memberId);
        BaseApplication.BasePreferences.saveUid(memberId);
        BaseApplication.BasePreferences.savePhone(phone);
        BaseApplication.BasePreferences.saveAvatar(avatar);
        BaseApplication.BasePreferences.saveNickname(nickname);
        // The push account is bound to the member's phone.
        AliCloudManager.bindAccount(this, phone);
        // combinePost is given the new token before it runs.
        combinePost.refreshToken(token);
        combinePost.execute();
    }

    /** Any login (here, on registering or after binding a phone) closes this screen. */
    @Subscribe
    public void onEvent(UserInfo userInfo) {
        if (userInfo.state != 2) {
            return;
        }
        // The static fields are copied and then cleared before the delayed run, so this login runs
        // its callback once and a later gate call is left untouched.
        final LoginCallBack callBack = loginCallBack;
        final String token = userInfo.token;
        final Activity screen = asker;
        loginCallBack = null;
        asker = null;
        if (callBack != null) {
            // The callback runs on the main thread callBackDelay milliseconds later; with a delay
            // of 500 it runs half a second after the event, when this screen has already finished.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (screen == null || !screen.isFinishing() && !screen.isDestroyed()) {
                        callBack.login(token);
                    }
                }
            }, callBackDelay);
        }
        // Every state-2 event closes this screen, including one with no kept callback.
        finish();
    }

    /**
     * Opened with status 1 when the session ended: the screens behind need a login, so leaving
     * without one goes back to the main screen.
     */
    @Override
    public void onBackPressed() {
        if (getIntent().getIntExtra("status", 0) == 1) {
            // CLEAR_TOP together with SINGLE_TOP reuses a running MainActivity instead of creating
            // a new one.
            startActivity(new Intent(context, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Left without logging in: the members-only action is dropped.
        if (isFinishing() && TextUtil.isNull(BaseApplication.BasePreferences.getToken())) {
            loginCallBack = null;
            asker = null;
        }
    }
}
