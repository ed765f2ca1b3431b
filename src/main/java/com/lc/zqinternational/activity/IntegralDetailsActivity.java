/*
 * Shows a paged list of point records that can be filtered to all, income or expenditure. Layout
 * init binds the views, hooks pull-to-refresh and load-more to the shared integralDetailsPost, and
 * starts the first request with an empty type. Each request keeps its filter in
 * integralDetailsPost.type and its page in integralDetailsPost.page. The what code passed to
 * execute tells onSuccess whether to rebuild the adapter (0) or append to it (1). currentInfo
 * keeps the last successful reply, and its paging numbers decide whether more pages exist.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.IntegralDetailsPost;
import com.lc.zqinternational.deleadapter.InteDetailsAdapter;
import com.lc.zqinternational.entity.IntegralDetailBean;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.TextUtil;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 积分明细
 */
public class IntegralDetailsActivity extends BaseActivity {
    public int type = 0;
    @BindView(R.id.integral_details_rec)
    MyRecyclerview recyclerview;
    /**
     * Starts as an empty bean so the load-more check has an object before the first reply arrives;
     * each successful reply replaces it.
     */
    public IntegralDetailBean currentInfo = new IntegralDetailBean();
    @BindView(R.id.integral_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //交易明细
    @BindView(R.id.integral_details_all)
    TextView all;
    //收入
    @BindView(R.id.integral_details_income)
    TextView income;
    //支出
    @BindView(R.id.integral_details_expenditure)
    TextView expenditure;
    /**
     * A new adapter is created on every first-page success, and later pages are appended to it; it
     * stays null until the first page arrives.
     */
    private InteDetailsAdapter integralAdapter;
    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_integral_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must run before any bound field below is used, since those fields are null until then.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.jfxq));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (currentInfo != null) {
                    // More pages exist while total exceeds the items already covered. With total
                    // 25, current_page 2 and per_page 10, 25 > 20 holds, so page 3 is requested.
                    // At page 3, 25 > 30 fails and loading stops.
                    if (currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                        integralDetailsPost.page = currentInfo.result.current_page + 1;
                        // what = 1 makes onSuccess append to the current adapter instead of
                        // replacing it.
                        integralDetailsPost.execute(context, false, 1);
                    } else {
                        // No request is sent on this path, so onEnd will not close the spinners
                        // and they must be closed here.
                        smartRefreshLayout.finishLoadMore();
                        smartRefreshLayout.finishRefresh();
                    }
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                integralDetailsPost.page = 1;
                // Page 1 with what = 0 rebuilds the list, and the current type filter is kept.
                integralDetailsPost.execute(context, false, 0);
            }
        });
        // An empty type means the unfiltered list, which matches the all tab being styled as
        // selected just below.
        integralDetailsPost.type = "";
        integralDetailsPost.execute(context, true);
        ChangeUtils.setViewColor(all);
        ChangeUtils.setTextColor(income);
        ChangeUtils.setstroke(income, 1);
        ChangeUtils.setTextColor(expenditure);
        ChangeUtils.setstroke(expenditure, 1);



    }


    /**
     * Shared by first load, refresh, load-more and the tab switches; callers set its type and page
     * fields before calling execute.
     */
    private IntegralDetailsPost integralDetailsPost = new IntegralDetailsPost(new AsyCallBack<IntegralDetailBean>() {
        @Override
        public void onSuccess(String toast, int what, IntegralDetailBean info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                // Load-more is enabled by the same rule used in onLoadMore, total > current_page *
                // per_page.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Pull-to-refresh is turned off when the current filter has no records at all.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                if (what == 0) {
                    integralAdapter = new InteDetailsAdapter(IntegralDetailsActivity.this, info.result.data);
                    setList(integralAdapter);
                    // An empty first page passes the no-records image and string resources to
                    // AsyActivityView.nothing under the IntegralDetailsPost key.
                    if (integralAdapter.info.size() == 0) {
                        AsyViewLayout.AsyList itemList = new AsyViewLayout.AsyList();
                        itemList.comeType = "1";
                        itemList.list.add(R.mipmap.dhjl_no);
                        itemList.list.add(R.string.no_recoverd);
                        AsyActivityView.nothing(context, IntegralDetailsPost.class, itemList);
                    }
                } else {
                    // Appending relies on the adapter built by an earlier what = 0 success.
                    integralAdapter.info.addAll(info.result.data);
                    integralAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String where, int what) throws Exception {
            // Runs after each request, so the refresh and load-more spinners stop even when code
            // is not 0.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

    });

    @OnClick({R.id.integral_details_all, R.id.integral_details_expenditure, R.id.integral_details_income})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.integral_details_all:
                // Tapping the tab that is already selected does nothing; for this tab, selected
                // means TextUtil.isNull(type) holds.
                if (TextUtil.isNull(integralDetailsPost.type)) break;
                integralDetailsPost.type = "";
                integralDetailsPost.page = 1;
                all.setTextColor(getResources().getColor(R.color.white));
                all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners_left);
                income.setTextColor(getResources().getColor(R.color.main_color));
                income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                expenditure.setTextColor(getResources().getColor(R.color.main_color));
                expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                // Reloads from page 1 with what = 0 so the adapter is rebuilt for the new filter.
                integralDetailsPost.execute(context, true, 0);
                ChangeUtils.setViewColor(all);
                ChangeUtils.setTextColor(income);
                ChangeUtils.setstroke(income, 1);
                ChangeUtils.setTextColor(expenditure);
                ChangeUtils.setstroke(expenditure, 1);
                break;
            case R.id.integral_details_income:
                if (integralDetailsPost.type.equals("0")) break;
                // The income tab sends type "0" and the expenditure tab sends "1".
                integralDetailsPost.type = "0";
                integralDetailsPost.page = 1;
                all.setTextColor(getResources().getColor(R.color.main_color));
                all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                income.setTextColor(getResources().getColor(R.color.white));
                income.setBackgroundResource(R.drawable.shape_e7);
                expenditure.setTextColor(getResources().getColor(R.color.main_color));
                expenditure.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2_right);
                integralDetailsPost.execute(context, true, 0);
                // The ChangeUtils calls run after the resource styling above and mirror the
                // initial styling in onAsyLayoutInit, with the tapped tab as the filled one.
                ChangeUtils.setViewColor(income);
                ChangeUtils.setTextColor(all);
                ChangeUtils.setstroke(all, 1);
                ChangeUtils.setTextColor(expenditure);
                ChangeUtils.setstroke(expenditure, 1);
                break;
            case R.id.integral_details_expenditure:
                if (integralDetailsPost.type.equals("1")) break;
                integralDetailsPost.type = "1";
                integralDetailsPost.page = 1;
                income.setTextColor(getResources().getColor(R.color.white));
                all.setTextColor(getResources().getColor(R.color.main_color));
                all.setBackgroundResource(R.drawable.shape_white_solid_e7_corners7_right);
                income.setTextColor(getResources().getColor(R.color.main_color));
                income.setBackgroundResource(R.drawable.shape_white_solid_e7_stroke2);
                expenditure.setTextColor(getResources().getColor(R.color.white));
                expenditure.setBackgroundResource(R.drawable.shape_e7_solid_stroke7_right);
                integralDetailsPost.execute(context, true, 0);
                ChangeUtils.setViewColor(expenditure);
                ChangeUtils.setTextColor(all);
                ChangeUtils.setstroke(all, 1);
                ChangeUtils.setTextColor(income);
                ChangeUtils.setstroke(income, 1);
                break;

        }
    }
}
