/*
 * Shows the member's lottery prizes in a centred dialog. The constructor starts a LotteryOrderPost
 * request, and its callback fills the list with one inflated row per order: the prize title
 * followed by the state text from MyLuckDrawActivity.state. Either button closes the dialog; "all"
 * first opens MyLuckDrawActivity.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.MyLuckDrawActivity;
import com.lc.zqinternational.conn.LotteryOrderPost;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * The member's prizes: the latest draws with the state of each; "all" opens the draw records.
 */
public class PrizeDialog extends BaseDialog implements View.OnClickListener {
    private LinearLayout list;

    /**
     * The callback writes to list, which the constructor assigns before calling execute, so the
     * field is bound before any reply arrives.
     */
    private LotteryOrderPost lotteryOrderPost = new LotteryOrderPost(new AsyCallBack<LotteryOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryOrderPost.Info info) throws Exception {
            // Clearing first keeps a repeated reply from stacking rows. An empty data list leaves
            // the dialog with no rows.
            list.removeAllViews();
            for (LotteryOrderPost.Order order : info.data) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_prize, list, false);
                row.setText(order.prize_title + "    " + MyLuckDrawActivity.state(order));
                list.addView(row);
            }
        }
    });

    public PrizeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_prize);
        getWindow().setGravity(Gravity.CENTER);
        setBroad();
        list = findViewById(R.id.prize_list);
        findViewById(R.id.prize_all).setOnClickListener(this);
        findViewById(R.id.prize_close).setOnClickListener(this);
        lotteryOrderPost.execute(context, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.prize_all) {
            getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
        }
        dismiss();
    }
}
