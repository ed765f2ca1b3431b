/*
 * Runs the quick sign-up screen. A phone number is checked and, once the agreement box is ticked,
 * sent with MemberGetCodePost, whose callback opens WriteverActivity with that number when the
 * reply code is 0. A second path dials the stored contact. It first asks for CALL_PHONE through
 * PermissionGen, and the grant comes back via onRequestPermissionsResult and reaches callPhone by
 * request code 89. The layout is set asynchronously, so views are bound in onAsyLayoutInit rather
 * than in onCreate.
 */
package com.lc.zqinternational.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MemberGetCodePost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.PhoneUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.view.AgreementView;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_ed_phone)
    EditText mRegisterEdPhone;
    @BindView(R.id.register_next)
    LinearLayout mRegisterNext;
    @BindView(R.id.register_agreen)
    AgreementView agreementView;
    @BindView(R.id.register_agreement)
    TextView agreement;
    @BindView(R.id.register_connect_kf)
    TextView mRegisterConnectKf;
    /**
     * The stored contact, read when the activity is created and again on each tap of the contact
     * option, so callPhone dials the number that was checked.
     */
    private String phone = BaseApplication.BasePreferences.readContact();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding here, after the async layout is in place, is what fills the @BindView fields;
        // onClick relies on them being non-null.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.fast_register));
        ChangeUtils.setViewColor(mRegisterNext);

    }


    @OnClick({R.id.register_next, R.id.register_connect_kf, R.id.register_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_next:
                // The trimmed text is read once for the check and again for the request, so the
                // value sent is the one that passed the check.
                if (PhoneUtils.checkPhone(mRegisterEdPhone.getText().toString().trim())) {
                    if (agreementView.isCheck()) {
                        memberGetCodePost.phone = mRegisterEdPhone.getText().toString().trim();
                        memberGetCodePost.type = "1";   //type等于1代表注册
                        // Only starts the request; the reply is handled in the callback of
                        // memberGetCodePost, so nothing after this line waits for it.
                        memberGetCodePost.execute(context, true);
                    } else {
                        ToastUtils.showShort("请同意协议");
                    }
                }
                break;
            case R.id.register_connect_kf:
                phone = BaseApplication.BasePreferences.readContact();
                if (!TextUtil.isNull(BaseApplication.BasePreferences.readContact())) {
                    // Code 89 must match the @PermissionSuccess annotation on callPhone, which is
                    // the only place the dialer is opened, after the grant.
                    PermissionGen.with(this)
                            .addRequestCode(89)
                            .permissions(
                                    Manifest.permission.CALL_PHONE
                            )
                            .request();
                } else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
            case R.id.register_agreement:
                WebActivity.startActivitys(this, "注册协议", "http://shop.example/v2.0/html/article_view?article_id=17");
                break;
        }
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whatever the code. Only code 0 moves on, passing the
            // number held in the request, which is the one that was sent.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                startActivity(new Intent(context, WriteverActivity.class)
                        .putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result lets PermissionGen call the method annotated for the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(RegisterActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 89)
    public void callPhone() {
        // ACTION_DIAL opens the dialer with the number filled in, and the user still places the
        // call, so CALL_PHONE is asked for before this runs.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
}
