/*
 * Lets a distributor withdraw an amount to one of their bank cards. Layout setup reads the
 * distribution id from the intent and copies it into the summary and apply requests. It then fires
 * the summary request, which shows the withdrawable amount, and the card-list request. Tapping a
 * card row stores it as the chosen card, and the submit button checks the amount and card before
 * sending the application. A successful application opens the success screen and closes this one.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.basequick.BandCardAdapter;
import com.lc.zqinternational.conn.BankCardListPost;
import com.lc.zqinternational.conn.DistributionApplyPost;
import com.lc.zqinternational.conn.DistributionHomePost;
import com.lc.zqinternational.entity.BankCardItem;
import com.lc.zqinternational.entity.BankCardResult;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 提现: withdraws settled earnings of the distribution (extra "id") to a bank card chosen from the
 * member's cards; a submitted application opens CashSuccessActivity.
 */
public class CashDrawalActivity extends BaseActivity {

    private TextView can;
    private EditText money;
    private TextView card;
    private BandCardAdapter adapter;
    /**
     * Card last tapped in the list; it stays null until a row is tapped, and apply() refuses to
     * send while it is null.
     */
    private BankCardItem chosen;

    private DistributionHomePost homePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            if (info.code == 0) {
                // Only a zero code updates the label, so on any other code the layout text stays;
                // close_pro fills the cash_drawal_can format string.
                can.setText(getString(R.string.cash_drawal_can, info.close_pro));
            }
        }
    });

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            // A missing result or data list leaves the adapter as it was rather than clearing it.
            if (result.code == 0 && result.result != null && result.result.data != null) {
                adapter.setNewData(result.result.data);
            }
        }
    });

    private DistributionApplyPost applyPost = new DistributionApplyPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String message) throws Exception {
            ToastUtils.showShort(message);
            // Closing after opening the success screen means going back does not return to a
            // filled-in form.
            startVerifyActivity(CashSuccessActivity.class);
            finish();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.cash_drawal));
        can = findViewById(R.id.cash_drawal_can);
        money = findViewById(R.id.cash_drawal_money);
        card = findViewById(R.id.cash_drawal_card);
        RecyclerView cards = findViewById(R.id.cash_drawal_cards);
        cards.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before bankCardListPost runs further down, since its callback
        // writes into it.
        adapter = new BandCardAdapter(this, new ArrayList<>());
        cards.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            chosen = adapter.getItem(position);
            // Only the bank name and card_number_enc are shown, joined by a masked separator.
            card.setText(chosen.card_bank_name + " **** " + chosen.card_number_enc);
        });
        TextView submit = findViewById(R.id.cash_drawal_submit);
        ChangeUtils.setViewColor(submit);
        submit.setOnClickListener(v -> apply());

        homePost.distribution_id = getIntent().getStringExtra("id");
        // Both requests share the same distribution id, taken from the "id" extra.
        applyPost.distribution_id = homePost.distribution_id;
        homePost.execute();
        bankCardListPost.execute();
    }

    private void apply() {
        // Checks run in order: an empty or blank amount is reported first, then a missing card.
        // The amount is sent as the trimmed text, with no numeric check here.
        if (TextUtils.isEmpty(money.getText().toString().trim())) {
            ToastUtils.showShort(R.string.cash_drawal_money_hint);
        } else if (chosen == null) {
            ToastUtils.showShort(R.string.cash_drawal_card_hint);
        } else {
            applyPost.money = money.getText().toString().trim();
            applyPost.card_id = chosen.card_id;
            // On failure onFail shows the server's toast and the form stays filled, so the user
            // can correct it and submit again.
            applyPost.execute(context, true);
        }
    }
}
