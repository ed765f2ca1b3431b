/*
 * Shows the user's collected companies as a paged list with pull-to-refresh and load-more, and
 * lets a row be opened or removed from the collection. onActivityCreated sets up the adapter, the
 * empty view and the refresh listeners, then asks for the first page. Refresh and load-more both
 * go through getListData, which keeps the shared page counter, and the list callback either
 * replaces or appends rows. A delete sends the row's article_id and removes that row when the
 * reply's code is 0. Views are bound in onCreateView and unbound in onDestroyView, and the list
 * callbacks check smartRefreshLayout for null so late replies do nothing.
 */
package com.lc.zqinternational.fragment;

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
import com.lc.zqinternational.activity.CompanyDetailsActivity;
import com.lc.zqinternational.adapter.basequick.CollectCompanyListAdapter;
import com.lc.zqinternational.conn.CollectCancleCompanyPost;
import com.lc.zqinternational.conn.CollectCompanyListPost;
import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.entity.CollectCompanyDataItem;
import com.lc.zqinternational.entity.CollectCompanyListResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

public class CollectCompanyFragment extends AppV4Fragment {

    @BindView(R.id.company_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.company_smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private int page = 1;
    private CollectCompanyListPost companyListPost = new CollectCompanyListPost(new AsyCallBack<CollectCompanyListResult>() {
        @Override
        public void onSuccess(String toast, int type, CollectCompanyListResult companyListResult) throws Exception {
            // A reply that comes after the view is gone has nothing to show.
            if (smartRefreshLayout == null) {
                return;
            }
            // Load-more stays on only while rows exist beyond this page. With total 25 and
            // per_page 10, current_page 2 gives 25 > 20, so it is enabled; current_page 3 gives 25
            // > 30, so it is turned off.
            if (companyListResult.result.total > companyListResult.result.current_page * companyListResult.result.per_page) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // Type 0 is a refresh or first load and replaces every row; any other type is a later
            // page and is appended after the rows already shown.
            if (type == 0) {
                listAdapter.setNewData(companyListResult.result.data);
            } else {
                listAdapter.addData(companyListResult.result.data);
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
            // Runs after a request ends, whether it succeeded or failed, so both spinners always
            // stop and the empty view is checked again; not once the view is gone.
            if (smartRefreshLayout == null) {
                return;
            }
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
            showEmpty();
        }
    });
    /**
     * Created in onActivityCreated; the callbacks and showEmpty use it, so they expect that setup
     * to have run.
     */
    private CollectCompanyListAdapter listAdapter;
    private int pos;
    /**
     * The row removed is the item handed to execute, so a second delete tapped before this reply
     * arrives cannot move it.
     */
    private CollectCancleCompanyPost cancleCompanyPost = new CollectCancleCompanyPost(new AsyCallBack<BaseModel>() {
        @Override
        public void onSuccess(String toast, int type, Object item, BaseModel baseModel) throws Exception {
            ToastUtils.showShort(baseModel.message);
            // Only a reply with code 0 removes the row, while the toast shows the server's message
            // either way. showEmpty runs after the removal, so deleting the last row brings up the
            // empty view.
            if (baseModel.code == 0) {
                listAdapter.remove(listAdapter.getData().indexOf(item));
                listAdapter.notifyDataSetChanged();
                showEmpty();
            }
        }
    });
    Unbinder unbinder;
    private View emptyView;
    private ImageView emptyIv;
    private TextView emptyTv;

    @Override
    protected int layoutId() {
        return R.layout.fragment_collect_company_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The empty view is built once per onActivityCreated and handed to the adapter whenever
        // the list ends up with no rows.
        emptyView = View.inflate(getActivity(), R.layout.empty_data_layout, null);
        emptyIv = emptyView.findViewById(R.id.empty_data_iv);
        emptyTv = emptyView.findViewById(R.id.empty_data_tv);
        emptyIv.setImageResource(R.mipmap.no_collect);
        emptyTv.setText("暂无企业收藏");

        //初始化recyclerview
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listAdapter = new CollectCompanyListAdapter(getActivity(), new ArrayList<CollectCompanyDataItem>());
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row last tapped.
            pos = position;
            switch (view.getId()) {
                case R.id.item_company_delete_tv:
                    // article_id is set on the post before execute, and the tapped item goes along
                    // with the request so the reply can find and remove that same item.
                    cancleCompanyPost.article_id = listAdapter.getItem(position).article_id;
                    cancleCompanyPost.execute(false, listAdapter.getItem(position));
                    break;
                case R.id.item_collect_company_layout:
                    CompanyDetailsActivity.launchActivity(getActivity(), listAdapter.getItem(position).article_id);
                    break;
                default:
                    break;
            }
        });

        // Load-more starts off and is only turned on by a list reply that reports more pages.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number goes up before the request is sent; a failed request gives it
                // back.
                page++;
                getListData(1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getListData(0, false);
            }
        });

        // The first load is type 0 with the dialog flag set; later refreshes and load-more pass
        // false.
        getListData(0, true);
    }


    /**
     * Type 0 starts again from page 1; any other type sends the page that onLoadMore has already
     * advanced. The page is copied onto the post before execute.
     */
    public void getListData(int type, boolean dialog) {
        if (type == 0) {
            page = 1;
        }
        companyListPost.page = page;
        companyListPost.execute(type, dialog);
    }

    /**
     * When no rows are left, the data is set to null and emptyView is put in place, so an empty
     * reply or the last delete shows the no-collection message.
     */
    private void showEmpty() {
        if (listAdapter.getData().size() == 0) {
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
        // ButterKnife binds to the view the superclass returns, and the Unbinder is kept for
        // onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, recyclerView and smartRefreshLayout are null, so list callbacks that arrive
        // late return at once.
        unbinder.unbind();
    }
}
