/*
 * Shows the distributor's withdrawal records as a pull-to-refresh list that grows page by page. A
 * single record request serves every load, and its page field is set before each call. The
 * callback replaces or extends the list, remembers the latest response for the next page number,
 * and decides whether more pages can be loaded. Pull-down goes back to page one, and pull-up asks
 * for the page after the last one received.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.DistributionRecordPost;
import com.lc.zqinternational.view.AsyActivityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;

/**
 * 提现记录: the distributor's withdrawals, newest first, paged by pulling up.
 */
public class CashRecordActivity extends BaseActivity {

    private SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter<DistributionRecordPost.Record, BaseViewHolder> adapter;
    /**
     * Last page response; onLoadMore reads current_page from it to work out the next page.
     */
    private DistributionRecordPost.Info currentInfo;

    /** type 0 replaces the list (first page), 1 appends a further page. */
    private DistributionRecordPost recordPost = new DistributionRecordPost(new AsyCallBack<DistributionRecordPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, DistributionRecordPost.Info info) throws Exception {
            currentInfo = info;
            // More pages exist while the total exceeds the rows covered so far. With total 25 and
            // per_page 10, page 2 covers 20, so load-more stays on; page 3 covers 30, so it turns
            // off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            if (type == 0) {
                adapter.setNewData(info.list);
                // An empty first page swaps in the shared empty-state view with this screen's
                // image and text.
                if (info.list.isEmpty()) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.dhjl_no);
                    asyList.list.add(R.string.cash_record_none);
                    AsyActivityView.nothing(context, DistributionRecordPost.class, asyList);
                }
            } else {
                // Further pages are added after the rows already shown.
                adapter.addData(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are stopped after every request, whether it succeeded or failed and
            // whichever gesture started it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_record);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.cash_record));
        final String[] states = getResources().getStringArray(R.array.cash_record_states);
        adapter = new BaseQuickAdapter<DistributionRecordPost.Record, BaseViewHolder>(R.layout.item_cash_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DistributionRecordPost.Record item) {
                helper.setText(R.id.cash_record_money, "¥" + item.money);
                helper.setText(R.id.cash_record_card, item.card_bank_name + " **** " + item.card_number_enc);
                helper.setText(R.id.cash_record_time, item.create_time);
                // state is parsed as an index into cash_record_states, so it must be a whole
                // number within that array's range.
                helper.setText(R.id.cash_record_state, states[Integer.parseInt(item.state)]);
            }
        };
        RecyclerView recyclerView = findViewById(R.id.cash_record_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        smartRefreshLayout = findViewById(R.id.cash_record_refreshLayout);
        // Load-more stays off until the first response says whether a second page exists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is one past the last page received, and type 1 makes the callback
                // append.
                recordPost.page = currentInfo.current_page + 1;
                recordPost.execute(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The page must be reset, because page still holds the last load-more value.
                recordPost.page = 1;
                recordPost.execute();
            }
        });
        // The first load runs only once the adapter and refresh layout are set, since the callback
        // uses both.
        recordPost.execute();
    }
}
