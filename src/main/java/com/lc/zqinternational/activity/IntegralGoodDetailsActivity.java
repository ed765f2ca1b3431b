/*
 * Shows one redeemable item and lets the user start a points exchange for it. Layout init binds
 * the views, reads the item id from the integral_order_id extra into integralGoodPost and loads
 * the item. A successful reply stores the item's point cost in jf and fills the list with an
 * IntegralGoodView. Tapping the exchange button first goes through the login check, then myPost
 * fetches the wallet. The wallet reply compares the user's pay_points with jf and either opens
 * ExchangeActivity with the same id or shows a dialog leading to IntegralTaskActivity.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.IntegralGoodPost;
import com.lc.zqinternational.conn.MyMywalletAsyPost;
import com.lc.zqinternational.deleadapter.IntegralGoodView;
import com.lc.zqinternational.dialog.AffirmLeftConfirmDialog;
import com.lc.zqinternational.entity.IntegralGoodInfo;
import com.lc.zqinternational.entity.MyMywalletModle;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 物品详情
 */
public class IntegralGoodDetailsActivity extends BaseActivity {
    @BindView(R.id.integral_gooddetails_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.integral_gooddetails_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public IntegralGoodView adapter;
    @BindView(R.id.integral_gooddetails_dh)
    TextView mIntegralGooddetailsDh;
    /**
     * The item's point cost as text. It is set only by a successful item load and is parsed as a
     * float when the wallet reply arrives.
     */
    public String jf;
    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral_gooddetails);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
         ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.dhsp));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // There is only one item, so load-more sends no request and just closes the
                // spinners.
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                 // Refresh reloads the same integral_id with what = 0.
                 integralGoodPost.execute(context, false, 0);
            }
        });
        // The id must be in place before the first execute call below.
        integralGoodPost.integral_id = getIntent().getStringExtra("integral_order_id");
        integralGoodPost.execute(context, true);
        ChangeUtils.setViewBackground(mIntegralGooddetailsDh);
    }

    private IntegralGoodPost integralGoodPost = new IntegralGoodPost(new AsyCallBack<IntegralGoodInfo>() {
        @Override
        public void onSuccess(String toast, int what, IntegralGoodInfo info) throws Exception {
            if (info.code == 0) {
                // The reply's url is replaced with a page address built from the requested
                // integral_id.
                info.url = "http://app.example/v2.0/html/integral_view?integral_id="+integralGoodPost.integral_id;
                jf = info.integral;
                setList(new IntegralGoodView(context, info));
            }


        }

        @Override
        public void onEnd(String where, int what) throws Exception {
            // Stops both spinners after every item request, whatever the result.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });


    @OnClick(R.id.integral_gooddetails_dh)
    public void onClick() {
        // The callback receives a token once the user is logged in.
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                // The wallet request gets the fresh token before it runs.
                myPost.refreshToken(token);
                myPost.execute(true);
            }

        }, 200);

    }

    /*判断用户积分是否足够兑换*/
    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {

        @Override
        public void onSuccess(String toast, int what, MyMywalletModle info) throws Exception {
            if (info.code == 0) {
                // Both strings are parsed as floats. With pay_points "500" and jf "300", 500 >=
                // 300 holds and ExchangeActivity opens; with pay_points "200" the dialog is shown
                // instead. A non-numeric string makes Float.valueOf throw NumberFormatException.
                if (Float.valueOf(info.data.pay_points) >= Float.valueOf(jf)) {
                    startActivity(new Intent(IntegralGoodDetailsActivity.this, ExchangeActivity.class)
                            .putExtra("integral_order_id", getIntent().getStringExtra("integral_order_id")));
                } else {
                    // Confirming the dialog opens IntegralTaskActivity instead of the exchange.
                    new AffirmLeftConfirmDialog(IntegralGoodDetailsActivity.this, getString(R.string.ts), getString(R.string.integral_msg), getString(R.string.ensure)) {
                        @Override
                        public void onAffirm() {
                            context.startActivity(new Intent(context, IntegralTaskActivity.class));
                        }
                    }.show();
                }

            }

        }
    });
}
