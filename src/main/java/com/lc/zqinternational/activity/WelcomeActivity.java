/*
 * Launch screen that requests the app's colour and contact settings on every onResume and stores
 * them in BaseApplication.BasePreferences, or blanks the colours on error or failure. In every
 * case it then calls star. star goes on into the app once the agreement has been accepted.
 * Otherwise it shows the agreement dialog; declining that opens a reminder dialog, and declining
 * the reminder closes the activity. toApp opens ChooseCountryListActivity when the guide flag is
 * set, otherwise GuideActivity, and then finishes.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ColorMatchingGet;
import com.lc.zqinternational.dialog.AgreementDialog;
import com.lc.zqinternational.dialog.AgreementRemindDialog;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.Locale;

public class WelcomeActivity extends BaseActivity {
    private AgreementDialog agreementDialog;
    private AgreementRemindDialog remindDialog;

    /**
     * Once either dialog has been shown, star stops opening new ones, so a later onResume, such as
     * after returning from an agreement page, does not stack dialogs.
     */
    private int type=-1;//0 表示协议弹窗被打开 1 二次提示弹窗被打开

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brought an existing task to the front, the activity closes at once;
        // Android then skips onStart and onResume, so no settings request is sent.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new request is built on each resume, so star runs again every time the activity comes
        // back to the foreground.
        ColorMatchingGet colorMatchingGet = new ColorMatchingGet(new AsyCallBack<ColorMatchingGet.Info>() {
            @Override
            public void onSuccess(String s, int i, ColorMatchingGet.Info info) throws Exception {
                    if (info.code == 0) {
                        BaseApplication.swichInfo = info.show_switch;
                        BaseApplication.BasePreferences.saveContact(info.app_info.contact);
                        BaseApplication.BasePreferences.saveMainTextColor(info.primary_hex);
                        BaseApplication.BasePreferences.saveImageColor(info.primary_hex);
                        BaseApplication.BasePreferences.saveSecondColor(info.deputy_hex);
                        // Inserts "CC" after the first character, so "#1A2B3C" is saved as
                        // "#CC1A2B3C".
                        BaseApplication.BasePreferences.saveJianbianColor(info.primary_hex.substring(0, 1) + "CC" +
                                info.primary_hex.substring(1, info.primary_hex.length()));
                    } else {
                        // A non-zero code blanks only the three colour values; contact and the
                        // gradient colour keep what was saved before.
                        BaseApplication.BasePreferences.saveMainTextColor("");
                        BaseApplication.BasePreferences.saveImageColor("");
                        BaseApplication.BasePreferences.saveSecondColor("");
                    }
                    // star runs on both the success and failure paths, so startup continues even
                    // when the request fails.
                    star();
            }

            @Override
            public void onFail(String s, int i) throws Exception {
                BaseApplication.BasePreferences.saveMainTextColor("");
                BaseApplication.BasePreferences.saveImageColor("");
                BaseApplication.BasePreferences.saveSecondColor("");
                star();
            }
        });
        colorMatchingGet.execute(false);
    }

    /**
     * With the agreement accepted, toApp is handed to BaseApplication.INSTANCE.initAppRoot along
     * with 500L. Otherwise the agreement dialog opens only while type is still -1.
     */
    public void star() {
        if (BaseApplication.BasePreferences.readIsAgreement()) {
            BaseApplication.INSTANCE.initAppRoot(this, () -> toApp(), 500L);
        } else {
            if(type==-1){
                showAgreementDailog();
            }
        }

    }

    /**
     * 初始化系统语言
     */
    private void initLocaleLanguage() {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = new Locale("en", "");
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void setLanguage(String language) {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        switch (language) {
            case "_ZH":
                //设置为中文
                configuration.locale = Locale.CHINA;
                break;
            case "_EN":
                //设置为英文
                configuration.locale = Locale.ENGLISH;
                break;
            case "_JA":
                //设置为日文
                configuration.locale = Locale.JAPAN;
                break;
            case "_FR":
                //设置为法文
                configuration.locale = Locale.FRANCE;
                break;
            case "_ES":
                //西班牙文
                configuration.locale = new Locale("ES");
                break;
            case "_KO":
                //韩文
                configuration.locale = new Locale("KO");
                break;
            case "_IT":
                //意大利文
                configuration.locale = new Locale("IT");
                break;
            case "_PT":
                //葡萄牙文
                configuration.locale = new Locale("PT");
                break;
            case "_DE":
                //德文
                configuration.locale = Locale.GERMAN;
                break;
            case "_AR":
                //阿拉伯文
                configuration.locale = new Locale("AR");
                break;
            case "_RU":
                //俄文
                configuration.locale = new Locale("RU");
                break;

        }
        resources.updateConfiguration(configuration, displayMetrics);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }



    private void showAgreementDailog() {
        // Set before the dialog is created so that any star call from here on shows nothing new.
        type=0;
        agreementDialog = new AgreementDialog(context) {
            @Override
            public void onAffirm() {
                // Saving the flag sends later launches straight through star's first branch.
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // Declining does not close the app yet; it moves on to the reminder dialog.
                showRemindDailog();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://app-host.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://app-host.example/download/privacy_statement.html");
            }
        };
        // With cancelable set to false, the back key cannot close the dialog, so the user must
        // choose one of its buttons.
        agreementDialog.setCancelable(false);
        agreementDialog.show();
    }

    private void showRemindDailog() {
        // type 1 marks the reminder as shown, which also keeps star from reopening the agreement
        // dialog.
        type=1;
        remindDialog = new AgreementRemindDialog(context) {
            @Override
            public void onAffirm() {
                BaseApplication.BasePreferences.saveIsAgreement(true);
                toApp();
                dismiss();
            }

            @Override
            public void onCancle() {
                dismiss();
                // Declining a second time closes the welcome screen without entering the app.
                WelcomeActivity.this.finish();
            }

            @Override
            public void onUserAgreement() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "用户协议", "http://app-host.example/download/user_agreement.html");
            }

            @Override
            public void onPrivacy() {
                WebActivity.startActivitys(WelcomeActivity.this.context, "隐私权政策", "http://app-host.example/download/privacy_statement.html");
            }
        };
        remindDialog.setCancelable(false);
        remindDialog.show();
    }

    private void toApp() {
        // A saved guide flag skips GuideActivity and goes to country selection; finishing
        // afterwards keeps the back key from returning to this screen.
        if(BaseApplication.BasePreferences.readIsGuide()){
            startActivity(new Intent(this, ChooseCountryListActivity.class));
        }else{
            startActivity(new Intent(this, GuideActivity.class));
        }
        finish();
    }
}
