/*
 * Shows the customer-service hotline and lets the user dial it once the CALL_PHONE permission is
 * granted. The number starts as the saved contact from preferences and is replaced by
 * ServiceHotlineGet's result when that request succeeds. The click handler, PermissionGen and
 * callPhone all read that shared phone field.
 */
package com.lc.zqinternational.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ServiceHotlineGet;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;

import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 *  客户服务
 */
public class CustomerServiceActivity extends BaseActivity {
    @BindView(R.id.khfu_rl_phone)
    RelativeLayout mKhfuRlPhone;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.khfu_rl_zxkf)
    RelativeLayout mKhfuRlZxkf;
    /**
     * Read once when the activity is constructed; it keeps the saved value if the hotline request
     * fails or returns a non-zero code.
     */
    public String phone = BaseApplication.BasePreferences.readContact();
    private ServiceHotlineGet serviceHotlineGet = new ServiceHotlineGet(new AsyCallBack<ServiceHotlineGet.Info>() {
        @Override
        public void onSuccess(String s, int i, ServiceHotlineGet.Info info) throws Exception {
            if (info.code == 0){
                // Index 1 is the value label inside the phone row.
                TextView textview = (TextView) mKhfuRlPhone.getChildAt(1);
                phone = info.phone;
                textview.setText(info.phone);
            }
        }
    });
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_customer_service);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.khfw));
        serviceHotlineGet.execute();
    }

    @OnClick({ R.id.khfu_rl_phone, R.id.khfu_rl_zxkf})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.khfu_rl_phone:
                // If TextUtil.isNull flags the number, a toast replaces the permission request.
                if(!TextUtil.isNull(phone)){
                    // Request code 102 links this request to callPhone through its
                    // @PermissionSuccess annotation.
                    PermissionGen.with(this).addRequestCode(102).permissions(Manifest.permission.CALL_PHONE).request();
                }else {
                    ToastUtils.showShort("暂无客服电话");
                }
                break;
        }
    }
    @PermissionSuccess(requestCode = 102)
    public void callPhone() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Dials whatever phone holds when the permission is granted, which may be the fetched
        // hotline rather than the saved one.
        intent.setData(Uri.parse("tel:"+phone));
        startActivity(intent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The result must be forwarded here, or PermissionGen never invokes callPhone.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
