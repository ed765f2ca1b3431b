/*
 * Shows a screen with one join button: a tap passes a fast-click check and then a login check, and
 * sends a status request with the user's token. The in_state field of the response decides whether
 * the screen shows the state message, opens CreateStoreActivity, or does both. One request object
 * is built per activity and reused on every tap, so each tap first sets its token and then runs
 * it.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MyGetInStatePost;
import com.lc.zqinternational.entity.MyStateModel;
import com.lc.zqinternational.utils.Utils;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 商家入驻
 */
public class ShopAdmissionActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.join_home_now)
    TextView mJoinHomeNow;
    /**
     * The callback acts only when code is 0, and any other code leaves the screen unchanged. When
     * in_state is "0", "1", "3", "4" or "5", it only shows state_msg. When it is "2", it shows the
     * message and opens CreateStoreActivity. When it is "-1", it opens CreateStoreActivity without
     * a message. A null, empty or other value does nothing.
     */
    MyGetInStatePost myGetInStatePost = new MyGetInStatePost(new AsyCallBack<MyStateModel>() {
        @Override
        public void onSuccess(String toast, int type, Object object, MyStateModel myStateModel) throws Exception {
            super.onSuccess(toast, type, object, myStateModel);
            if (myStateModel.getCode() == 0) {
                String inState = myStateModel.getResult().getIn_state();
                if (!TextUtils.isEmpty(inState) && inState.equals("0")) {
                    ToastUtils.showShort(myStateModel.getResult().getState_msg());
                }
                // && binds tighter than ||, so each isEmpty guard pairs with its own equals; the
                // test reads as in_state being one of 1, 3, 4 or 5.
                if (!TextUtils.isEmpty(inState) && inState.equals("1") || !TextUtils.isEmpty(inState) && inState.equals("3") || !TextUtils.isEmpty(inState) && inState.equals("4") || !TextUtils.isEmpty(inState) && inState.equals("5")) {
                    ToastUtils.showShort(myStateModel.getResult().getState_msg());

                }
                if (!TextUtils.isEmpty(inState) && inState.equals("2")) {
                    ToastUtils.showShort(myStateModel.getResult().getState_msg());
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }


                if (!TextUtils.isEmpty(inState) && inState.equals("-1")) {
                    startActivity(new Intent(context, CreateStoreActivity.class));
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_home_admission);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.rzsq));
    }

    @OnClick(R.id.join_home_now)
    public void onClick() {
        // When notFastClick returns false the tap is dropped, so no request goes out.
        if (!Utils.notFastClick()) {
            return;
        }
        // The status request runs only inside the login callback, using the token that the
        // callback hands over.
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {

            @Override
            public void login(String token) {
                // The token is set before execute because the same post object serves every tap.
                myGetInStatePost.refreshToken(token);
                myGetInStatePost.execute();
            }
        }, 200);
    }
}
