/*
 * Shows the collected shops in a CollectShopView on the virtual layout prepared by
 * RecBaseFragment, paged with SmartRefreshLayout. The third argument to CollectShopListPost tags
 * each request: type 0 replaces the list, type 1 appends it, and every response decides whether
 * load-more stays enabled. In edit mode a CollectionBarBottomView mirrors the adapter's select-all
 * state, and its button joins the selected store ids, asks for confirmation and sends
 * CollectShopDeletePost. The adapter itself is posted on EventBus when edit mode changes and when
 * a type-1 CollactionItem arrives.
 */
package com.lc.zqinternational.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.MyCollectActivity;
import com.lc.zqinternational.conn.CollectShopDeletePost;
import com.lc.zqinternational.conn.CollectShopListPost;
import com.lc.zqinternational.deleadapter.BaseCarAdapter;
import com.lc.zqinternational.deleadapter.CollectShopView;
import com.lc.zqinternational.dialog.AffirmLeftConfirmDialog;
import com.lc.zqinternational.entity.CollectShopBean;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.CollactionItem;
import com.lc.zqinternational.listener.ShopCarCallBack;
import com.lc.zqinternational.recycler.item.CollectShopItem;
import com.lc.zqinternational.view.AsyFragmentView;
import com.lc.zqinternational.view.CollectionBarBottomView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Collected-shops tab: paged list, a tap opens the shop; in edit mode the selected shops are
 * un-collected after a confirmation.
 */
public class CollectShopFragment extends RecBaseFragment {
    private SmartRefreshLayout smartRefreshLayout;
    private CollectionBarBottomView bar;
    private CollectShopView adapter;
    /**
     * Paging data of the last response; load-more reads current_page from it, and load-more is
     * enabled only after a response has set it.
     */
    private CollectShopBean.ResultBean current;

    private final CollectShopListPost listPost = new CollectShopListPost(new AsyCallBack<CollectShopBean>() {
        @Override
        public void onSuccess(String toast, int type, CollectShopBean bean) throws Exception {
            current = bean.result;
            // More pages exist while total exceeds pages loaded times page size: total 25, page 2,
            // 10 per page gives 25 > 20, so it stays on; on page 3, 25 > 30 fails and it turns
            // off.
            smartRefreshLayout.setEnableLoadMore(current.total > current.current_page * current.per_page);
            // A null data list is treated as an empty page.
            List<CollectShopItem> data = current.data == null ? new ArrayList<>() : current.data;
            if (type == 0) {
                adapter.setList(data);
                ((MyCollectActivity) getActivity()).showRight(!data.isEmpty());
                if (data.isEmpty()) {
                    AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                    asyList.list.add(R.mipmap.no_collect);
                    asyList.list.add(R.string.zhmygzdp);
                    asyList.list.add(R.string.qggshop);
                    AsyFragmentView.nothing(getContext(), CollectShopListPost.class, asyList);
                }
            } else {
                // Load-more responses append to the rows already shown.
                adapter.addList(data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // One callback serves both refresh and load-more, so both indicators are finished
            // whichever ran.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    private final CollectShopDeletePost deletePost = new CollectShopDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server's message shows on any outcome; only code 0 removes the rows, which
            // arrive as the extra object passed to execute.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                adapter.deleteGood((List<GoodItem>) o);
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_shop;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        View root = getView();
        smartRefreshLayout = root.findViewById(R.id.collect_shop_refreshLayout);
        bar = root.findViewById(R.id.collect_shop_all_bar);
        initRecyclerview(root.findViewById(R.id.collect_shop_recycler_view));
        adapter = new CollectShopView(new ArrayList<>(), getContext(), getVirtualLayoutManager());
        setList(adapter);
        // Load-more stays off until the first response shows there are more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        bar.setBottomText(getString(R.string.cancel_focus));
        bar.setOnCollectAllCallBack(new CollectionBarBottomView.OnCollectAllCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                adapter.selectAll(isCheck);
            }

            @Override
            public void onDelete() {
                adapter.getSelected(new BaseCarAdapter.OnSelectedCallBack() {
                    @Override
                    public void onSelected(List<GoodItem> items, int size) {
                        if (items.isEmpty()) {
                            // Nothing selected: only a hint, no confirmation and no request.
                            ToastUtils.showShort("请选择店铺");
                            return;
                        }
                        StringBuilder ids = new StringBuilder();
                        for (GoodItem item : items) {
                            // Joined by store_id with a comma only between ids, e.g. stores 3 and
                            // 8 give "3,8".
                            ids.append(ids.length() == 0 ? "" : ",").append(item.store_id);
                        }
                        // The un-collect request goes out only when the user affirms this dialog.
                        new AffirmLeftConfirmDialog(getContext(), getString(R.string.ts), "您要取消关注此店铺吗？", getString(R.string.sure)) {
                            @Override
                            public void onAffirm() {
                                deletePost.store_id = ids.toString();
                                // The selected rows travel with the request so the delete callback
                                // can drop exactly those rows.
                                deletePost.execute(getContext(), items);
                            }
                        }.show();
                    }
                });
            }
        });
        adapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                bar.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                // The adapter itself is the event, so subscribers can read this tab's edit and
                // selection state.
                EventBus.getDefault().post(adapter);
            }

            @Override
            public void onSelectAllChange(boolean isAllSelect) {
                bar.setCheck(isAllSelect);
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the page after the last one received.
                listPost.page = current.current_page + 1;
                listPost.execute(getContext(), false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1 and, as type 0, replaces the list.
                listPost.page = 1;
                listPost.execute(getContext(), false, 0);
            }
        });
        listPost.execute(getContext());
    }

    @Subscribe
    public void onShow(CollactionItem collactionItem) {
        // Type 1 is the shops tab; other types belong to other tabs and are ignored.
        if (collactionItem.type == 1) {
            EventBus.getDefault().post(adapter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }
}
