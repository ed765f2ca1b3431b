/*
 * Changes the payment password: the title bar's right button reads the old password and the new
 * one, and sends both with ChangePayPswPost. The new password is read with the repeat field passed
 * to getTextString. The server's message is always toasted, and the screen closes only when the
 * reply code is 0.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ChangePayPswPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.view.PayPasswordView;
import com.fenrilio.helper.http.AsyCallBack;

public class ChangePayPswActivity extends BaseActivity {

    @BindView(R.id.changepaypsw_oldpsw)
    PayPasswordView mChangepswOldpsw;
    @BindView(R.id.changepaypsw_newpsw)
    PayPasswordView mChangepswNewpsw;
    @BindView(R.id.changepaypsw_againpsw)
    PayPasswordView mChangepswAgainpsw;

    /**
     * One request object serves every tap; each tap overwrites its two fields before execute.
     */
    private ChangePayPswPost changePayPswPost = new ChangePayPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                ChangePayPswActivity.this.finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_paypsw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.change_psw));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        try {
            changePayPswPost.old_password = mChangepswOldpsw.getTextString(null);
            // The repeat field is handed in only when reading the new password; the old password
            // read gets null.
            changePayPswPost.pay_password = mChangepswNewpsw.getTextString(mChangepswAgainpsw);

            changePayPswPost.execute(context,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
