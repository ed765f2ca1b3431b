/*
 * Collects a name, a phone number and a wx value for a VIP application and posts them with the
 * level the caller passed in. The button handler checks the three fields in order, fills the one
 * shared request and sends it. On a success code the screen closes together with VipActivity and
 * VipShouYinActivity.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.VipApplyPost;
import com.lc.zqinternational.entity.BaseModel;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;

public class VipApplyActivity extends BaseActivity {

    @BindView(R.id.vip_apply_name_et)
    EditText nameEt;
    @BindView(R.id.vip_apply_phone_et)
    EditText phoneEt;
    @BindView(R.id.vip_apply_wx_et)
    EditText wxEt;
    @BindView(R.id.vip_apply_btn)
    TextView applyBtn;
    /**
     * Sent as is_audit. It stays 1 unless the caller passes a vip_id extra, which onAsyLayoutInit
     * reads.
     */
    private int vip_id = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_vip_apply_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before any use of the fields, and the click handler depends on it.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.VIP_apply));
        vip_id = getIntent().getIntExtra("vip_id", 1);
    }

    /**
     * One request object is built with the activity and reused for every submit; each click
     * overwrites its fields before execute.
     */
    private VipApplyPost applyPost = new VipApplyPost(new AsyCallBack<BaseModel>() {
        @Override
        public void onSuccess(String toast, int type, BaseModel model) throws Exception {
            // The server message is shown whatever the code. Only code 0 closes this screen and
            // the two VIP screens, so a rejected application leaves the form open for another try.
            ToastUtils.showShort(model.message);
            if (model.code == 0) {
                ActivityStack.finishActivity(VipActivity.class);
                ActivityStack.finishActivity(VipShouYinActivity.class);
                finish();
            }
        }
    });

    @OnClick(R.id.vip_apply_btn)
    public void onViewClicked() {
        String name = nameEt.getEditableText().toString().trim();
        String phone = phoneEt.getEditableText().toString().trim();
        String wx = wxEt.getEditableText().toString().trim();
        // Fields are checked as name, then phone, then wx. The first empty one shows its own hint
        // as the toast: a filled name with a blank phone shows the phone field's hint. Because of
        // the trims above, input that is only whitespace counts as empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(nameEt.getHint());
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(phoneEt.getHint());
            return;
        }
        if (TextUtils.isEmpty(wx)) {
            ToastUtils.showShort(wxEt.getHint());
            return;
        }
        applyPost.name_audit = name;
        applyPost.audit_call = phone;
        applyPost.wxh = wx;
        applyPost.is_audit = vip_id;
        applyPost.execute();
    }
}
