/*
 * Changes the login password: the right title-bar button sends the old password and the new one
 * through UpdataLoginPswPost. On a reply code of 0 it signs the user out locally. It posts a
 * UserInfo with state 0 and an empty token on the default EventBus, clears the saved token and
 * phone, and calls retainActivity with MainActivity. The server message is toasted either way.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.UpdataLoginPswPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.view.MyPassWord;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;

public class ChangePswActivity extends BaseActivity {

    @BindView(R.id.changepsw_oldpsw)
    MyPassWord mChangepswOldpsw;
    @BindView(R.id.changepsw_newpsw)
    MyPassWord mChangepswNewpsw;
    @BindView(R.id.changepsw_againpsw)
    MyPassWord mChangepswAgainpsw;

    private UpdataLoginPswPost updataLoginPswPost = new UpdataLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                UserInfo userInfo = new UserInfo();
                userInfo.state = 0;
                userInfo.token = "";
                // The event is posted before the stored token and phone are cleared on the next
                // lines.
                EventBus.getDefault().post(userInfo);
                BaseApplication.BasePreferences.saveToken("");
                BaseApplication.BasePreferences.savePhone("");
                BaseApplication.INSTANCE.retainActivity(MainActivity.class);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xgdlmm));
        setRightName(getResources().getString(R.string.complete));
    }

    @Override
    public void onRightClick(View view) {
        try {
            updataLoginPswPost.old_password = mChangepswOldpsw.getTextString(null);
            // The repeat field is passed only when reading the new password; the old password read
            // gets null.
            updataLoginPswPost.password = mChangepswNewpsw.getTextString(mChangepswAgainpsw);

            updataLoginPswPost.execute(context,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
