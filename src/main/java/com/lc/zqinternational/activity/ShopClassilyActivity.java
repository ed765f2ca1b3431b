/*
 * Loads a store's category listing into a recycler view. The store id comes from the intent extra
 * "integral_order_id", a first request runs from layout init, and pull-to-refresh sends the same
 * request again. Each response list is turned into view adapters item by item: an all-goods item
 * goes to setList and every other kind goes to addList. Load-more is turned off, and onEnd closes
 * both the refresh and load-more indicators once a request ends.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ShopClassfyPost;
import com.lc.zqinternational.deleadapter.ShopAllGoodView;
import com.lc.zqinternational.deleadapter.ShopClassfyOneView;
import com.lc.zqinternational.deleadapter.ShopClassfySingleView;
import com.lc.zqinternational.deleadapter.ShopClassfyTwoView;
import com.lc.zqinternational.entity.ShopClassfyInfo;
import com.lc.zqinternational.recycler.item.ShopAllGoodItem;
import com.lc.zqinternational.recycler.item.ShopClassfyOneItem;
import com.lc.zqinternational.recycler.item.ShopClassfySingleItem;
import com.lc.zqinternational.recycler.item.ShopClassfyTwoItem;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class ShopClassilyActivity extends BaseActivity {


    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Shared by the first load and by every refresh, so both fill the list through the same
     * onSuccess.
     */
    public ShopClassfyPost shopClassfyPost = new ShopClassfyPost(new AsyCallBack<ShopClassfyInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are closed whatever the request did, so the pull spinner stops after
            // each request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, ShopClassfyInfo shopClassfyInfo) throws Exception {
            // A nonzero code leaves the current list as it was.
            if (shopClassfyInfo.code == 0) {
                for (int i = 0; i < shopClassfyInfo.list.size(); i++) {
                    // The continue after each branch hands every item to exactly one adapter. The
                    // all-goods item is the only one sent to setList, so the result depends on
                    // where that item sits in the response list.
                    if (shopClassfyInfo.list.get(i) instanceof ShopAllGoodItem) {
                        setList(new ShopAllGoodView(ShopClassilyActivity.this, (ShopAllGoodItem) shopClassfyInfo.list.get(i)));
                        continue;
                    }
                    if (shopClassfyInfo.list.get(i) instanceof ShopClassfyOneItem) {
                        addList(new ShopClassfyOneView(ShopClassilyActivity.this, (ShopClassfyOneItem) shopClassfyInfo.list.get(i)));
                        continue;
                    }
                    if (shopClassfyInfo.list.get(i) instanceof ShopClassfyTwoItem) {
                        addList(new ShopClassfyTwoView(ShopClassilyActivity.this, (ShopClassfyTwoItem) shopClassfyInfo.list.get(i)));
                        continue;
                    }
                    // Any item that matched none of the three checks above is cast to
                    // ShopClassfySingleItem, so any other kind of item fails the cast.
                    addList(new ShopClassfySingleView(ShopClassilyActivity.this, (ShopClassfySingleItem) shopClassfyInfo.list.get(i)));
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_classily);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.good_classfy));

        initRecyclerview(recyclerView);

        // Load-more is off, and the onLoadMore handler below only closes the indicators, so it
        // never fetches anything.
        smartRefreshLayout.setEnableLoadMore(false);

        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh sends the request again with the store_id already set, so it reloads
                // the same store.
                shopClassfyPost.execute();
            }
        });

        // store_id must be set before the first execute. A caller that leaves out the
        // "integral_order_id" extra sends a null id.
        shopClassfyPost.store_id = getIntent().getStringExtra("integral_order_id");
        shopClassfyPost.execute(this, true);

    }

}
