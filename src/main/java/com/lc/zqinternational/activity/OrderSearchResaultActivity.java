/*
 * Lists the orders matching the "keyword" and "status" extras, a page at a time, with one
 * OrderSearchView section per order. The request type tells the callback how to apply an answer: 0
 * clears the list first (first load, pull, order-change event), and 1 appends the next page.
 * currentInfo keeps the last answer. Both the load-more switch and the next page number come from
 * its total, current_page and per_page.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.OrderSearchPost;
import com.lc.zqinternational.deleadapter.OrderSearchView;
import com.lc.zqinternational.eventbus.OrderItem;
import com.lc.zqinternational.recycler.item.MyOrderShopItem;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The orders of the status ("status") whose number or goods hold the keyword ("keyword"), a page
 * at a time, one section per order; reloads from page 1 on a pull and when an order changed.
 */
public class OrderSearchResaultActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    public OrderSearchPost.Info currentInfo;

    private OrderSearchPost orderSearchPost = new OrderSearchPost(new AsyCallBack<OrderSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, OrderSearchPost.Info info) throws Exception {
            currentInfo = info;
            // More pages exist while total exceeds the rows up to this page. For example, with
            // total 25 and 10 per page, page 2 gives 25 > 20, so load-more stays on; page 3 gives
            // 25 > 30, which is false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
            if (type == 0) {
                // Only a type 0 answer clears the list and may show the empty view; an empty
                // appended page simply adds nothing.
                clearAdapter();
                if (info.result.data.isEmpty()) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.comeType = "0";
                    // The list holds the icon and the two texts that the empty view shows.
                    asyList.list.add(R.mipmap.order_no);
                    asyList.list.add(R.string.no_order);
                    asyList.list.add(R.string.mltxxd);
                    AsyActivityView.nothing(context, OrderSearchPost.class, asyList);
                }
            }
            for (MyOrderShopItem order : info.result.data) {
                addList(new OrderSearchView(OrderSearchResaultActivity.this, order));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_order_search_result);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.search_order_result));
        smartRefreshLayout = findViewById(R.id.order_result_refreshLayout);
        initRecyclerview((MyRecyclerview) findViewById(R.id.order_result_rec));
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // The next page is one past the page of the last answer, not a counter kept on
                    // this screen.
                    orderSearchPost.page = currentInfo.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }
        });
        // Both filters are set before the first request and stay the same while the screen is
        // open.
        orderSearchPost.keyword = getIntent().getStringExtra("keyword");
        orderSearchPost.status = getIntent().getStringExtra("status");
        orderSearchPost.execute(context, true, 0);
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        // An OrderItem event, such as the one RefundActivity posts after an application, reloads
        // from page 1 so that changed orders show their new state.
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
