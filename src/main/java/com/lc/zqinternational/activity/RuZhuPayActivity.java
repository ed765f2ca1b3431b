/*
 * Shows the fee options for an application order, lets the user pick one option and one payment
 * channel, and starts the payment. The order number comes in as the "order_number" extra. It is
 * sent with RuZhuPayYearPost to load the options and is reused as the trade number on both payment
 * paths. Both the load callback and the adapter callback write ruZhuMoneyItem, which is the option
 * goToPay charges. typeItem picks the path: 1 uses BaseApplication.WXPayAction, 2 uses
 * ALiPayAction.
 */
package com.lc.zqinternational.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.RuZhuPayYearPost;
import com.lc.zqinternational.deleadapter.RuZhuMoneyAdapter;
import com.lc.zqinternational.pay.ALiPayAction;
import com.lc.zqinternational.recycler.item.RuZhuMoneyItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.utils.Utils;
import com.lc.zqinternational.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.util.UtilToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家入驻使用充值和支付相关
 */

public class RuZhuPayActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.syt_tv_price)
    TextView mSytTvPrice;
    @BindView(R.id.ruzhu_rl_money)
    RecyclerView ruzhu_rl_money;
    @BindView(R.id.syt_ll_wx)
    RelativeLayout mSytLlWx;
    @BindView(R.id.syt_ll_zfb)
    RelativeLayout mSytLlZfb;
    @BindView(R.id.syt_bottom_price)
    TextView mSytBottomPrice;

    /**
     * This list object is shared with the adapter and is refilled in place, so the adapter always
     * sees the same instance.
     */
    private List<RuZhuMoneyItem> list = new ArrayList<>();
    private RuZhuMoneyAdapter adapter;

    public String goods_id;

    /**
     * Stays null until options load or the user taps one; goToPay returns early while it is null.
     */
    private RuZhuMoneyItem ruZhuMoneyItem;
    private String order_number = "";

    private RuZhuPayYearPost payYearPost = new RuZhuPayYearPost(new AsyCallBack<List<RuZhuMoneyItem>>() {
        @Override
        public void onSuccess(String toast, int type, Object data, List<RuZhuMoneyItem> info) throws Exception {
            super.onSuccess(toast, type, data, info);
            // clear and addAll keep the adapter's reference valid, where assigning a new list
            // would not.
            list.clear();
            list.addAll(info);
            // With an empty response the previous selection and price are left as they were;
            // otherwise the first option is preselected.
            if (list.size() > 0) {
                ruZhuMoneyItem = list.get(0);
                mSytTvPrice.setText("¥" + (list.get(0).money));
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            super.onFail(toast, type);
            UtilToast.show(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_ruzhu_pay);
    }

    /**
     * The default of 1 matches the initial setType calls, which show the first row as checked.
     */
    private int typeItem = 1;

    @Override
    public void onAsyLayoutInit(Bundle bundle) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));
        order_number = getIntent().getStringExtra("order_number");
        setType(mSytLlWx, true);
        setType(mSytLlZfb, false);
        ChangeUtils.setTextColor(mSytTvPrice);
        ChangeUtils.setViewBackground(mSytBottomPrice);
        // Only the currency sign is shown until the options arrive.
        mSytTvPrice.setText("¥");
        ruzhu_rl_money.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A tap on an option makes it the one charged and updates the displayed price.
        adapter = new RuZhuMoneyAdapter(this, list, new RuZhuMoneyAdapter.OnType() {
            @Override
            public void type(RuZhuMoneyItem ruZhuMoneyItem1) {
                ruZhuMoneyItem = ruZhuMoneyItem1;
                mSytTvPrice.setText("¥" + ruZhuMoneyItem.money);
            }
        });
        ruzhu_rl_money.setAdapter(adapter);
        // The order number must be set on the post before execute sends it.
        payYearPost.order_number = order_number;
        payYearPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Toggles the check icon, which is taken to be the ImageView at child index 2 of the row. When
     * checked, it shows public_check_on tinted with the stored image color if one is set, and
     * otherwise syt_choose. When unchecked, it shows syt_nochoose and clears the tint.
     */
    public void setType(RelativeLayout relativeLayout, boolean is) {
        if (is) {
            if (!TextUtil.isNull(BaseApplication.BasePreferences.getImageColor())) {
                ((ImageView) relativeLayout.getChildAt(2)).setImageResource(R.mipmap.public_check_on);
                ((ImageView) relativeLayout.getChildAt(2)).setColorFilter(Color.parseColor(BaseApplication.BasePreferences.getImageColor()));
            } else {
                ((ImageView) relativeLayout.getChildAt(2)).setImageResource(R.mipmap.syt_choose);
            }
        } else {
            ((ImageView) relativeLayout.getChildAt(2)).setImageResource(R.mipmap.syt_nochoose);
            ((ImageView) relativeLayout.getChildAt(2)).setColorFilter(null);
        }
    }

    @OnClick({R.id.syt_ll_wx, R.id.syt_ll_zfb, R.id.syt_bottom_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.syt_ll_wx:
                // Each row sets typeItem and swaps the icons so that only the chosen row shows as
                // checked.
                typeItem = 1;
                setType(mSytLlWx, true);
                setType(mSytLlZfb, false);
                break;
            case R.id.syt_ll_zfb:
                typeItem = 2;
                setType(mSytLlWx, false);
                setType(mSytLlZfb, true);
                break;
            case R.id.syt_bottom_price:
                // notFastClick keeps rapid taps from starting more than one payment.
                if (Utils.notFastClick()) {
                    goToPay();
                }
                break;
        }
    }

    private void goToPay() {
        // no price option loaded yet
        if (ruZhuMoneyItem == null) {
            return;
        }
        if (typeItem == 1) {
            // These static fields are set before pay, so WXPayEntryActivity can read the price,
            // the types and the trade number when it handles the result.
            WXPayEntryActivity.price = ruZhuMoneyItem.money;
            WXPayEntryActivity.payType = getIntent().getStringExtra("payType");
            WXPayEntryActivity.goods_type = getIntent().getStringExtra("goods_type");
            WXPayEntryActivity.out_trade_no = order_number;
            /** 真实的wx支付 **/
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付",
                    "ruzhu" + "|" + 1 + "|" + BaseApplication.BasePreferences.readUid() + "|" + order_number + "|" + ruZhuMoneyItem.id,
                    order_number, MoneyUtils.getWXPrice(ruZhuMoneyItem.money) + "");
        } else if (typeItem == 2) { //进入zfb支付，并实现相关
            try {
                // On success this screen and EntityPlatformListActivity are finished from the
                // activity stack. The option's money is passed unconverted, and any exception
                // thrown while starting the payment shows "支付失败".
                new ALiPayAction(RuZhuPayActivity.this, "http://shop.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        ActivityStack.finishActivitys(RuZhuPayActivity.class, EntityPlatformListActivity.class);
                    }

                    @Override
                    protected void onEnd() {

                    }
                }.pay(getResources().getString(R.string.app_name) + "支付",
                        "ruzhu" + "|" + 1 + "|" + BaseApplication.BasePreferences.readUid() + "|" + order_number + "|" + ruZhuMoneyItem.id,
                        order_number, ruZhuMoneyItem.money);
            } catch (Exception e) {
                e.printStackTrace();
                UtilToast.show("支付失败");
            }
        }
    }

}
