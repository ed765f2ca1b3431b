/*
 * Shows one bargain: its prices, progress bar, helper list, countdown and pay button. The details
 * request, keyed by the cut_activity_id extra, fills info, and show() redraws everything from it.
 * The countdown's end and a completed payment both run that request again. When state is "2", the
 * pay button returns to the bargain list. Otherwise, once login is confirmed, it places an order
 * for the bargain and hands it to Alipay.
 */
package com.lc.zqinternational.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ActivityBuyPost;
import com.lc.zqinternational.conn.Conn;
import com.lc.zqinternational.conn.CutDetailsPost;
import com.lc.zqinternational.eventbus.CutPriceListEvent;
import com.lc.zqinternational.pay.ALiPayAction;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.view.CircleImageView;
import com.lc.zqinternational.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 砍价详情: the bargain's prices, progress, friends and time left (its end reads it again); it is
 * bought at its price now while running or at the floor; a failed one leads back to the goods.
 */
public class CutDetailsActivity extends BaseActivity {
    TextView mCutDetailsGz;
    TextView mTitleName;
    TextView mCutDetailsTznickname;
    RoundedImageView mCutDetailsPic;
    TextView mCutDetailsTitle;
    TextView mCutDetailsDjprice;
    TextView mCutDetailsYjprice;
    TextView mCutDetailsXjprice;
    TextView mCutDetailsRen;
    TextView mCutDetailsYkmoney;
    TextView mCutDetailsHcmoney;
    ZzHorizontalProgressBar mCutDetailsPb;
    TextView mCutDetailsYjgray2;
    TextView mCutDetailsDjgray2;
    TextView mCutDetailsFxhy;
    TextView mCutDetailsPay;
    CutDetailTimerView mCutDetailsCutview;
    CircleImageView mCutDetailsAvatar;
    TextView mCutDetailsKjb;
    ImageView mCutDetailsKjbIv;
    RecyclerView recyclerView;
    RelativeLayout bg;
    RelativeLayout greenbg;
    TextView haspay;
    LinearLayout cuttime;
    LinearLayout ll_cut_money_msg;
    RelativeLayout rl_cut_success_msg;
    TextView tv_cut_fail_message;

    /**
     * Latest details response; it is null until the first one arrives, which the pay handler
     * checks.
     */
    public CutDetailsPost.Info info;
    private BaseQuickAdapter<String[], BaseViewHolder> helperAdapter;

    public static void StartActivity(Context context, String cutActivityId) {
        context.startActivity(new Intent(context, CutDetailsActivity.class).putExtra("cut_activity_id", cutActivityId));
    }

    private final CutDetailsPost detailsPost = new CutDetailsPost(new AsyCallBack<CutDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CutDetailsPost.Info result) throws Exception {
            info = result;
            show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private final ActivityBuyPost buyPost = new ActivityBuyPost(new AsyCallBack<ActivityBuyPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ActivityBuyPost.Info order) throws Exception {
            // The order's number and amount go to Alipay with the app name and the bargain title.
            new ALiPayAction(CutDetailsActivity.this, Conn.ALIPAY_NOTIFYURL) {
                @Override
                protected void onSuccess() {
                    // After payment the details are fetched again so the screen shows the new
                    // state.
                    detailsPost.execute(context, true);
                }

                @Override
                protected void onEnd() {
                }
            }.pay(getString(R.string.app_name) + "支付", info.title, order.order_number, order.money);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cut_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        mTitleName.setText(R.string.cut_details);
        MoneyUtils.setLine(mCutDetailsYjprice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        helperAdapter = new BaseQuickAdapter<String[], BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<String[]>()) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                // Each helper is a string pair: the first item is shown as is, and the second
                // fills the cut_helper format.
                helper.setText(android.R.id.text1, item[0]).setText(android.R.id.text2, getString(R.string.cut_helper, item[1]));
            }
        };
        recyclerView.setAdapter(helperAdapter);
        // Both requests share the bargain id from the intent.
        detailsPost.cut_activity_id = getIntent().getStringExtra("cut_activity_id");
        buyPost.cut_activity_id = detailsPost.cut_activity_id;
        detailsPost.execute(this, true);
    }

    private void show() {
        mCutDetailsTznickname.setText(info.nickname);
        GlideLoader.getInstance().get(info.avatar, mCutDetailsAvatar, R.mipmap.good_avatar);
        GlideLoader.getInstance().get(this, info.file, mCutDetailsPic);
        mCutDetailsTitle.setText(info.title);
        mCutDetailsYjprice.setText(getString(R.string.cut_yj, info.price));
        mCutDetailsDjprice.setText(getString(R.string.cut_dj, info.cut_price));
        mCutDetailsXjprice.setText(getString(R.string.cut_now, info.now_price));
        mCutDetailsYjgray2.setText("¥" + info.price);
        mCutDetailsDjgray2.setText("¥" + info.cut_price);
        mCutDetailsRen.setText(getString(R.string.cut_ren, info.helpers.size()));
        mCutDetailsYkmoney.setText(getString(R.string.cut_yk, info.cut_money));
        mCutDetailsHcmoney.setText(getString(R.string.cut_hc, info.left_money));
        BigDecimal price = new BigDecimal(info.price);
        // Max is the full amount that can be cut and progress is the amount already cut, both in
        // hundredths so two-decimal prices become whole numbers. Price 100.00, cut_price 20.00 and
        // now_price 60.00 give max 8000 and progress 4000, a half-full bar; intValue drops
        // anything past two decimals.
        mCutDetailsPb.setMax(price.subtract(new BigDecimal(info.cut_price)).movePointRight(2).intValue());
        mCutDetailsPb.setProgress(price.subtract(new BigDecimal(info.now_price)).movePointRight(2).intValue());
        helperAdapter.setNewData(info.helpers);
        // State "0" shows the countdown and money lines, "1" the success message, "1" and "3" the
        // green background, "2" the failure message, and "3" the paid label with the pay button
        // hidden.
        boolean running = "0".equals(info.state);
        cuttime.setVisibility(running ? View.VISIBLE : View.GONE);
        ll_cut_money_msg.setVisibility(running ? View.VISIBLE : View.GONE);
        rl_cut_success_msg.setVisibility("1".equals(info.state) ? View.VISIBLE : View.GONE);
        greenbg.setVisibility("1".equals(info.state) || "3".equals(info.state) ? View.VISIBLE : View.GONE);
        tv_cut_fail_message.setVisibility("2".equals(info.state) ? View.VISIBLE : View.GONE);
        haspay.setVisibility("3".equals(info.state) ? View.VISIBLE : View.GONE);
        mCutDetailsPay.setVisibility("3".equals(info.state) ? View.GONE : View.VISIBLE);
        // State "2" relabels the button to start again; any other state offers to buy at
        // now_price.
        mCutDetailsPay.setText("2".equals(info.state) ? getString(R.string.cut_again) : getString(R.string.cut_buy, info.now_price));
        // Only state "0" counts down info.time, and any other state passes 0. When the timer ends,
        // the details are requested again.
        mCutDetailsCutview.start(running ? info.time : 0, new Runnable() {
            @Override
            public void run() {
                detailsPost.execute(context, false);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cut_details_gz:
                new AlertDialog.Builder(this).setTitle(R.string.cut_gz).setMessage(R.string.cut_rule)
                        .setPositiveButton(R.string.cut_know, null).show();
                break;
            case R.id.cut_details_pay:
                // Taps before the first details arrive are ignored.
                if (info == null) {
                    break;
                }
                if ("2".equals(info.state)) {
                    // State "2" posts CutPriceListEvent and closes this screen instead of buying.
                    EventBus.getDefault().post(new CutPriceListEvent());
                    finish();
                } else {
                    LoginActivity.CheckLoginStartActivity(this, token -> {
                        // The token from the login check is put on the order request before it is
                        // sent.
                        buyPost.refreshToken(token);
                        buyPost.execute(this, true);
                    }, 200);
                }
                break;
        }
    }
}
