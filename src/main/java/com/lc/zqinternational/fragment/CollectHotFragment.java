/*
 * Shows the user's collected hot articles in a paged list with pull-to-refresh and load-more, and
 * lets a row open a detail screen or delete the collection. onActivityCreated builds the adapter
 * and the empty view, wires row clicks and refresh callbacks, then fires the first load.
 * getListData writes the page onto the shared hotListPost and executes it, and the post's callback
 * replaces or appends rows according to the request type. The view fields are bound in
 * onCreateView and unbound in onDestroyView, which is why the callbacks check smartRefreshLayout
 * for null.
 */
package com.lc.zqinternational.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.HotDetailsActivity;
import com.lc.zqinternational.adapter.basequick.CollectHotListAdapter;
import com.lc.zqinternational.conn.CollectDeletePost;
import com.lc.zqinternational.conn.CollectHotListPost;
import com.lc.zqinternational.entity.CollectHotListResult;
import com.lc.zqinternational.entity.Info;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class CollectHotFragment extends AppV4Fragment {
    @BindView(R.id.hot_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.hot_recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    /**
     * pos remembers the row last tapped; the delete callback removes the item handed to execute.
     */
    private int page = 1, pos;
    /**
     * Its data list is the one the delete callback searches and showEmpty checks.
     */
    private CollectHotListAdapter listAdapter;
    /**
     * Inflated once with no parent, and attached to the adapter whenever its data becomes empty.
     */
    private View emptyView;
    private ImageView emptyIv;
    private TextView emptyTv;

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_hot_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listAdapter = new CollectHotListAdapter(getActivity(),new ArrayList<>());
        emptyView = View.inflate(getActivity(), R.layout.empty_data_layout, null);
        emptyIv = (ImageView) emptyView.findViewById(R.id.empty_data_iv);
        emptyTv = (TextView) emptyView.findViewById(R.id.empty_data_tv);
        emptyIv.setImageResource(R.mipmap.no_collect);
        emptyTv.setText("暂无热点收藏");
        // The bound views exist by this point because onCreateView runs before onActivityCreated.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new CollectHotListAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                pos = position;
                switch (view.getId()) {
                    // A tap on the row layout opens the detail screen and passes the article id
                    // under the extra key order_id.
                    case R.id.item_collect_hot_layout:
                        // 跳转到详情
                        startActivity(new Intent(getActivity(), HotDetailsActivity.class)
                                .putExtra("order_id", listAdapter.getItem(position).article_id));
                        break;
                    case R.id.item_hot_delete_tv:
                        // Both ids are set on the shared post object before execute. The item
                        // itself goes along so onSuccess can find it and remove it.
                        collectDeletePost.article_id=listAdapter.getItem(position).article_id;
                        collectDeletePost.collect_article_id=listAdapter.getItem(position).collect_article_id;
                        collectDeletePost.execute(false, listAdapter.getItem(position));
                        break;

                }
            }
        });
        // Load-more stays off until a successful response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(0, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request; getListData with type 1 sends it
                // unchanged, and a failed request gives it back.
                page++;
                getListData(1, false);
            }
        });
        // The first load uses type 0, so it starts at page 1. Unlike refresh and load-more, it
        // passes true for isShow.
        getListData(0, true);
    }

    /**
     * @param type 0 reloads from the first page, otherwise appends the current page
     */
    public void getListData(int type, boolean isShow) {
        if (type == 0) {
            page = 1;
        }
        // hotListPost is one shared object, so the page is written onto it just before each
        // request.
        hotListPost.page=page;
        hotListPost.execute(type,isShow);
    }
    //热门列表
    private CollectHotListPost hotListPost=new CollectHotListPost(new AsyCallBack<CollectHotListResult>() {
        @Override
        public void onSuccess(String toast, int type, CollectHotListResult hotListResult) throws Exception {
            // A reply that comes after the view is gone has nothing to show.
            if (smartRefreshLayout == null) {
                return;
            }
            // More pages exist while total exceeds the rows covered so far. With total 25,
            // current_page 2 and per_page 10, 25 > 20 is true and load-more is enabled. With total
            // 20, 20 > 20 is false and it is disabled.
            if (hotListResult.result.total> hotListResult.result.current_page* hotListResult.result.per_page){
                smartRefreshLayout.setEnableLoadMore(true);
            }else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // type is the value given to execute: 0 replaces the list, and any other value appends
            // the page.
            if (type==0) {
                listAdapter.setNewData(hotListResult.result.data);
            }else {
                listAdapter.addData(hotListResult.result.data);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // A failed load-more gives its page back, so the next one asks for it again.
            if (type != 0) {
                page--;
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both finish calls run on every end so whichever indicator is active stops, success
            // or not; not once the view is gone.
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            // Runs after every request, so an empty result ends up showing the empty view.
            showEmpty();
        }
    });
    //删除
    private CollectDeletePost collectDeletePost=new CollectDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            // The server message is shown whatever the code, but only code 0 removes the row.
            ToastUtils.showShort(info.message);
            if (info.code==0){
                // The row is located by the item passed to execute rather than by the tapped
                // position.
                listAdapter.remove(listAdapter.getData().indexOf(o));
                listAdapter.notifyDataSetChanged();
                showEmpty();
            }
        }

        @Override
        public void onEnd(String toast, int type, Object o) throws Exception {
        }
    });
    public void showEmpty(){
        // Only an empty list swaps in the empty view. While rows remain, this does nothing.
        if (listAdapter.getData().size()==0){
            listAdapter.setNewData(null);
            listAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields on the view the base class returns. onDestroyView releases them with
        // unbind.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解绑
        unbinder.unbind();
    }
}
