/*
 * Shows a paged list of orders loaded by OrderUnderLinePost, with pull-to-refresh and load-more.
 * The callback keeps the latest response in currentInfo. A response with what 0 either builds a
 * new adapter or shows an empty-state screen, and any other what appends rows to the existing
 * adapter. load-more works out the next page from currentInfo. An OrderItem event posted on
 * EventBus reloads page 1, and the activity is registered for such events from layout setup until
 * onDestroy.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.OrderUnderLinePost;
import com.lc.zqinternational.deleadapter.InstructionsOrderView;
import com.lc.zqinternational.entity.InstructionsOrderItem;
import com.lc.zqinternational.eventbus.OrderItem;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InstructionsOrderActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.instruction_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.instruction_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private InstructionsOrderView adapter;
    /**
     * The latest successful response. load-more reads its page numbers to choose the next page,
     * and it stays null until the first code-0 reply.
     */
    public InstructionsOrderItem currentInfo;
    private OrderUnderLinePost orderUnderLinePost = new OrderUnderLinePost(new AsyCallBack<InstructionsOrderItem>() {
        @Override
        public void onSuccess(String toast, int what, InstructionsOrderItem result) throws Exception {
            if (result.code == 0) {
                currentInfo = result;
                if (what == 0) {
                    // More pages exist while total > current_page * per_page. For example, total
                    // 25, page 2, per_page 10 gives 25 > 20, so load-more stays on.
                    smartRefreshLayout.setEnableLoadMore(result.result.total > result.result.current_page * result.result.per_page);
                    // Pull-to-refresh is turned off when the server reports zero orders.
                    smartRefreshLayout.setEnableRefresh(result.result.total != 0);
                    if (result.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.order_no);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        // An empty first page hands the empty-state image and texts to
                        // AsyActivityView instead of showing an adapter.
                        AsyActivityView.nothing(context, OrderUnderLinePost.class, asyList);
                    } else {
                        // Each first-page response replaces the adapter rather than clearing the
                        // old one.
                        adapter = new InstructionsOrderView(context, result.result.data);
                        setList(adapter);
                    }
                } else {
                    // Appending needs the adapter created by an earlier first-page response with
                    // data.
                    adapter.list.addAll(result.result.data);
                    adapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Runs after every request, so both indicators stop however the request ended.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_instruction_order);
    }


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(OrderItem orderItem) {
        // Resets to page 1 so the reload starts from the top of the list.
        orderUnderLinePost.page = 1;
        orderUnderLinePost.execute(context, false);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTitleName.setText(getResources().getString(R.string.ysdd));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for current_page + 1 only while rows remain. For example, total 25, page 3,
                // per_page 10 gives 25 > 30, which is false, so nothing is requested.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    orderUnderLinePost.page = currentInfo.result.current_page + 1;
                    orderUnderLinePost.execute(context, false, 1);
                } else{
                    // Without a request, onEnd never runs, so the spinners are stopped here
                    // instead.
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                orderUnderLinePost.page = 1;
                // The what value 0 routes the reply to the branch that rebuilds the list.
                orderUnderLinePost.execute(context, false, 0);
            }
        });
        orderUnderLinePost.execute();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }


}
