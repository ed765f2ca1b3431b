/*
 * Shows the after-sales records as a paged list with pull-to-refresh and load-more. Every load
 * goes through the afterSalesPost request, whose callback uses the type argument to choose the
 * mode: type 0 replaces the list or shows an empty placeholder, and any other type appends rows.
 * Refresh asks for page 1, load-more asks for current_page + 1, and onResume reloads. currentInfo
 * holds the last successful response, and both the callback and onLoadMore use it to decide
 * whether more pages exist.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.AfterSalesPost2;
import com.lc.zqinternational.deleadapter.AfterSaleAdapter;
import com.lc.zqinternational.entity.AfterSalesList;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 退款申请和售后服务
 */
public class RefundReturnActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.after_sele_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.after_sele_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public AfterSaleAdapter adapter;

    /**
     * Created from a first-page response that has rows; the append branch adds to the list this
     * adapter holds.
     */
    private AfterSaleAdapter afterSaleAdapter;

    /**
     * Null until the first response with code 0 arrives; onLoadMore checks for null before reading
     * its page numbers.
     */
    public AfterSalesList currentInfo;

    public AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new AsyCallBack<AfterSalesList>() {

        @Override
        public void onSuccess(String toast, int type, AfterSalesList afterSalesList) throws Exception {

            if (afterSalesList.code == 0) {
                currentInfo = afterSalesList;
                // More pages exist while total exceeds current_page * per_page. For example, with
                // total 25 and per_page 10, page 2 gives 25 > 20 and keeps load-more on, while
                // page 3 gives 25 > 30 and turns it off.
                smartRefreshLayout.setEnableLoadMore(afterSalesList.result.total > afterSalesList.result.current_page * afterSalesList.result.per_page);
                // Pull-to-refresh is turned off when the server reports no records at all.
                smartRefreshLayout.setEnableRefresh(afterSalesList.result.total != 0);

                // Type 0 marks a first-page load, which rebuilds the adapter; other types append
                // to the adapter that already exists.
                if (type == 0) {
                    if (afterSalesList.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "0";
                        asyList.list.add(R.mipmap.no_collect);
                        asyList.list.add(R.string.no_order);
                        asyList.list.add(R.string.mltxxd);
                        // The placeholder is built from an image and two string resources and is
                        // keyed to the request class.
                        AsyActivityView.nothing(context, AfterSalesPost2.class, asyList);
                    } else {
                        afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this, afterSalesList.result.data);
                        setList(afterSaleAdapter);
                    }
                } else {
                    afterSaleAdapter.list.addAll(afterSalesList.result.data);
                    afterSaleAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }

        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished whichever one started the request, so neither keeps
            // spinning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.tk_and_sh));


        initRecyclerview(recyclerview);
        // Load-more stays off until a response shows that more pages exist.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the page test from the callback so no request goes past the last page;
                // otherwise both indicators are closed at once so the footer does not hang.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    // The page is set before execute because the request reads this field when it
                    // runs.
                    afterSalesPost.page = currentInfo.result.current_page + 1;
                    afterSalesPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and passes type 0, so the callback replaces the
                // adapter instead of appending.
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns to the foreground.
        afterSalesPost.page = 1;
        afterSalesPost.execute();
    }


}
