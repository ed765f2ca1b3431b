/*
 * Shows a password menu with two rows: one opens ChangePswActivity and the other opens
 * ForgetPswActivity, both through startVerifyActivity.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;

public class LoginPswActivity extends BaseActivity {
    @BindView(R.id.change_psw)
    RelativeLayout   mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout   mForgetPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binding happens here and not in onCreate, so the @BindView fields stay null until this
        // callback runs.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view) {
        // Any other view id falls through, and nothing happens.
        switch (view.getId()) {
            case R.id.change_psw:
                startVerifyActivity(ChangePswActivity.class);
                break;
            case R.id.forget_psw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
        }
    }
}
