/*
 * Pages through the member's draw records with lotteryOrderPost. execute is passed 0 for a first
 * page and 1 for a further page, and onSuccess clears the list only when type is 0.
 * Pull-to-refresh restarts at page 1, and load-more asks for the page after
 * currentInfo.current_page. Each reply decides whether load-more stays enabled. state turns a
 * record into the status text on its row.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.LotteryOrderPost;
import com.lc.zqinternational.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的抽奖: the member's draws, newest first, a page at a time: the prize, when it was won and
 * where it stands.
 */
public class MyLuckDrawActivity extends BaseActivity {
    private final List<LotteryOrderPost.Order> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Last successful reply; load-more takes the next page number from its current_page.
     */
    private LotteryOrderPost.Info currentInfo;

    private LotteryOrderPost lotteryOrderPost = new LotteryOrderPost(new AsyCallBack<LotteryOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, LotteryOrderPost.Info info) throws Exception {
            currentInfo = info;
            // Type 0 is a first load or refresh, so the old rows go; type 1 appends the next page.
            if (type == 0) {
                list.clear();
            }
            list.addAll(info.data);
            recyclerView.getAdapter().notifyDataSetChanged();
            // More pages remain while the rows up to this page fall short of total. For example,
            // with total 25 and 10 per page, page 2 gives 25 > 20, so load-more stays on; page 3
            // gives 25 > 30, false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // An empty list after any reply shows the placeholder built from the no-record picture
            // and text.
            if (list.isEmpty()) {
                AsyViewLayout.AsyList itemList = new AsyViewLayout.AsyList();
                itemList.list.add(R.mipmap.dhjl_no);
                itemList.list.add(R.string.no_recoverd);
                AsyActivityView.nothing(context, LotteryOrderPost.class, itemList);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both indicators, whichever gesture started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /** Where a draw stands: goods wait for an address, then for delivery; points and coupons are in. */
    public static String state(LotteryOrderPost.Order order) {
        // For example, goods with an empty member_address_id read 待设置地址 and type "2" reads 积分已到账;
        // any type other than "1" and "2" reads as a coupon.
        switch (order.prize_type) {
            case "1":
                // An empty address id means the winner has not yet chosen a delivery address.
                return order.member_address_id.isEmpty() ? "待设置地址" : "待发货";
            case "2":
                return "积分已到账";
            default:
                return "已放入券包";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_luck_draw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.luck_draw_title));
        smartRefreshLayout = findViewById(R.id.luck_draw_refreshLayout);
        recyclerView = findViewById(R.id.luck_draw_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_luck_draw, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                LotteryOrderPost.Order order = list.get(position);
                View row = holder.itemView;
                GlideLoader.getInstance().get(context, order.file, (ImageView) row.findViewById(R.id.luck_draw_pic));
                ((TextView) row.findViewById(R.id.luck_draw_title)).setText(order.prize_title);
                ((TextView) row.findViewById(R.id.luck_draw_time)).setText(order.create_time);
                ((TextView) row.findViewById(R.id.luck_draw_state)).setText(state(order));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1, and type 0 makes the reply replace the list.
                lotteryOrderPost.page = 1;
                lotteryOrderPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page follows the last successful reply rather than a local counter, so
                // a failed load-more asks for the same page again.
                lotteryOrderPost.page = currentInfo.current_page + 1;
                lotteryOrderPost.execute(context, false, 1);
            }
        });
        // First load, with the same replace type as a refresh.
        lotteryOrderPost.execute(context, true, 0);
    }
}
