/*
 * Shows a fixed result screen: once the layout is ready it binds the views, sets the title, tints
 * two images and gives a layout a stroke. Tapping the record link opens CashRecordActivity and
 * closes this screen.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.Utils;

public class CashSuccessActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.tx_success_gb)
    ImageView mTxSuccessGb;
    @BindView(R.id.cash_success_dh)
    RelativeLayout mCashSuccessDh;
    @BindView(R.id.cash_success_txjl)
    TextView mCashSuccessTxjl;
    @BindView(R.id.iv)
    ImageView iv;
    public int type = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_success);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before the ChangeUtils calls below, which read the bound fields and would get
        // null otherwise.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.txcg));
        ChangeUtils.setImageColor(mTxSuccessGb);
        ChangeUtils.setImageColor(iv);
        // 6 dp is converted to pixels for the current screen density before it is passed on.
        ChangeUtils.setstroke(mCashSuccessDh, Utils.dp2px(this, 6.0F));

    }


    @OnClick(R.id.cash_success_txjl)
    public void onClick() {
        startVerifyActivity(CashRecordActivity.class);
        // Finishing removes this screen, so Back from the record list does not return here.
        finish();
    }
}
