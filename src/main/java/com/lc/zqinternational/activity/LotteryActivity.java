/*
 * Shows the running draw's prizes in a two-column grid and runs draws against it. lotteryHomePost
 * loads the draw into currentInfo, which the grid adapter, the result callback and the draw button
 * all read, so the grid stays empty and the button does nothing until that load lands. A draw
 * sends the loaded activity_id to lotteryResultPost. Its success shows a dialog for the won prize
 * and then reloads the home data. The pending-goods dialog is shown at most once per screen,
 * guarded by prompted.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.LotteryHomePost;
import com.lc.zqinternational.conn.LotteryResultPost;
import com.lc.zqinternational.dialog.ImmediatelyReceiveDialog;
import com.lc.zqinternational.dialog.LetteryGoodDialog;
import com.lc.zqinternational.dialog.LotteryCouponDialog;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 积分抽奖: the prizes of the running draw, the member's points and what a draw costs. A draw shows
 * the prize won: goods in the dialog that sets their delivery address, anything else in the prize
 * dialog. Won goods still waiting for an address are pointed out once, on opening.
 */
public class LotteryActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Latest draw data from lotteryHomePost; null until the first load succeeds, which is why
     * getItemCount and onClick check it.
     */
    private LotteryHomePost.Info currentInfo;
    private RecyclerView prizes;
    /**
     * Set once the pending-goods dialog has been shown, so the reloads after each draw pass it by.
     */
    private boolean prompted;

    private LotteryHomePost lotteryHomePost = new LotteryHomePost(new AsyCallBack<LotteryHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryHomePost.Info info) throws Exception {
            currentInfo = info;
            setTitleName(info.title);
            ((TextView) findViewById(R.id.lottery_points)).setText("我的积分：" + info.member_integral);
            ((TextView) findViewById(R.id.lottery_cost)).setText("每次抽奖消耗" + info.integral + "积分");
            // The adapter reads currentInfo directly, so notifying after the assignment above is
            // what puts the new prizes on screen.
            prizes.getAdapter().notifyDataSetChanged();
            // Every reload after a draw also passes here with a fresh receive_num; prompted keeps
            // the dialog to the first time it is above zero.
            if (!prompted && info.receive_num > 0) {
                prompted = true;
                new ImmediatelyReceiveDialog(context).show();
            }
        }
    });

    private LotteryResultPost lotteryResultPost = new LotteryResultPost(new AsyCallBack<LotteryResultPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryResultPost.Info info) throws Exception {
            // Finds the won prize in the loaded draw by the returned id; currentInfo is set here
            // because onClick only sends a draw once it exists.
            LotteryHomePost.Prize prize = currentInfo.prize(info.prize_id);
            // prize_type "1" is goods and goes to LetteryGoodDialog; every other type goes to
            // LotteryCouponDialog.
            if ("1".equals(info.prize_type)) {
                new LetteryGoodDialog(context, info, prize).show();
            } else {
                new LotteryCouponDialog(context, info, prize).show();
            }
            // Reloads the home data so the points, the cost line and the grid reflect the draw
            // just made.
            lotteryHomePost.execute(context, false);
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_lottery);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.lottery_title));
        prizes = findViewById(R.id.lottery_prizes);
        prizes.setLayoutManager(new GridLayoutManager(this, 2));
        prizes.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_lottery_prize, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                LotteryHomePost.Prize prize = currentInfo.prize.get(position);
                GlideLoader.getInstance().get(context, prize.file, (ImageView) holder.itemView.findViewById(R.id.lottery_prize_pic));
                ((TextView) holder.itemView.findViewById(R.id.lottery_prize_title)).setText(prize.prize_title);
            }

            @Override
            public int getItemCount() {
                // Zero until the first home load, so onBindViewHolder never runs while currentInfo
                // is null.
                return currentInfo == null ? 0 : currentInfo.prize.size();
            }
        });
        View draw = findViewById(R.id.lottery_draw);
        ChangeUtils.setViewColor(draw);
        draw.setOnClickListener(this);
        findViewById(R.id.lottery_mine).setOnClickListener(this);
        // First load; the reload after a draw passes false instead of true.
        lotteryHomePost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lottery_mine) {
            startActivity(new Intent(context, MyLuckDrawActivity.class));
        } else if (currentInfo != null) {
            lotteryResultPost.activity_id = currentInfo.activity_id;
            lotteryResultPost.execute(context, true);
        }
    }
}
