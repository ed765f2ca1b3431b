/*
 * Shows the tracking details for one shipment, identified by Intent extras. onAsyLayoutInit binds
 * the views, registers with EventBus, copies the extras into expressPost and runs it;
 * pull-to-refresh reruns the same request. On status 200, the response becomes a
 * LogisticsDetailsAdapter plus one view per item. Otherwise an image and a text resource are
 * handed to AsyActivityView.nothing. onEnd stops both refresh indicators and resets the list
 * scroll.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ExpressPost;
import com.lc.zqinternational.deleadapter.LogisticsBottomView;
import com.lc.zqinternational.deleadapter.LogisticsDetailsAdapter;
import com.lc.zqinternational.deleadapter.LogisticsMiddleView;
import com.lc.zqinternational.deleadapter.LogisticsTopView;
import com.lc.zqinternational.entity.LogisticsDetailInfo;
import com.lc.zqinternational.recycler.item.LogisticsBottomItem;
import com.lc.zqinternational.recycler.item.LogisticsMiddleItem;
import com.lc.zqinternational.recycler.item.LogisticsTopItem;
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

/**
 * 物流信息详情 - 列表类型
 */
public class LogisticsDetailsActivity extends BaseActivity {


    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.title_name)
    TextView mTitleName;
    public LogisticsDetailsAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_city_logistics_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlxq));
        // Registration comes after ButterKnife.bind, so recyclerview is already set when event can
        // first fire. onDestroy undoes the registration.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reuses the extras copied below, so it fetches the same shipment again.
                expressPost.execute();
            }
        });

        // Extras map onto request fields, with integral_order_id going to order_id and status
        // going to type. A missing extra leaves its field null, because getStringExtra returns
        // null.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();
    }

    public ExpressPost expressPost = new ExpressPost(new AsyCallBack<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {
            // Status 200 builds the adapter, passing expressPost.type through, then adds one view
            // per item, chosen by the item's class; items of any other class are skipped. For
            // example, [top, middle, middle, bottom] yields a LogisticsTopView, two
            // LogisticsMiddleViews and a LogisticsBottomView, in that order.
            if (info.status == 200) {
                setList(new LogisticsDetailsAdapter(context, info, getViewPool(), expressPost.type));
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof LogisticsTopItem) {
                        addList(new LogisticsTopView(context, (LogisticsTopItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsMiddleItem) {
                        addList(new LogisticsMiddleView(context, (LogisticsMiddleItem) info.list.get(i)));
                    } else if (info.list.get(i) instanceof LogisticsBottomItem) {
                        addList(new LogisticsBottomView(context, (LogisticsBottomItem) info.list.get(i)));
                    }
                }
            } else {
                // Any other status builds a list with the image resource first and the text
                // resource second. It is tagged with comeType "1" and passed to
                // AsyActivityView.nothing keyed by ExpressPost.class.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.comeType = "1";
                asyList.list.add(R.mipmap.no_zwwl);
                asyList.list.add(R.string.no_wl);
                AsyActivityView.nothing(context, ExpressPost.class, asyList);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both indicators, because a refresh started by the pull gesture stays in its
            // refreshing state until finishRefresh is called.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            recyclerview.scrollTo(0, 0);
        }
    });

    /**
     * POSTING runs this handler on the poster's thread, so a LogisticsBottomItem must be posted
     * from the main thread for the scroll call to work.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(LogisticsBottomItem item) {
        recyclerview.smoothScrollToPosition(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
