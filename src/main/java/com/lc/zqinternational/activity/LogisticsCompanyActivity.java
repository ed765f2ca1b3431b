/*
 * Lists logistics companies, fetched once when the screen opens. onCreate wires a
 * VirtualLayoutManager and a DelegateAdapter into the RecyclerView and turns off pull-to-refresh
 * and load-more. It then runs expressListPost, whose callback appends one sub-adapter for each
 * returned letter or company item. Callers open the screen through StartActivity, which leaves
 * their CompanyCallBack in a static field.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.ExpressListPost;
import com.lc.zqinternational.deleadapter.LogisticsCompanyAdapter;
import com.lc.zqinternational.deleadapter.LogisticsLetterAdapter;
import com.lc.zqinternational.recycler.item.Company;
import com.lc.zqinternational.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class LogisticsCompanyActivity extends BaseActivity {
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;

    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.title_name)
    TextView mTitleName;

    public static interface CompanyCallBack {
        public void onAddress(Company company);
    }

    /**
     * The field is static; each StartActivity call replaces it, the screen drops it when it is
     * destroyed, and the Intent itself carries no extras.
     */
    public static CompanyCallBack companyCallBack = null;

    public static void StartActivity(Context context, CompanyCallBack call) {
        companyCallBack = call;
        Intent intent = new Intent(context, LogisticsCompanyActivity.class);
        context.startActivity(intent);
    }

    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));
        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        // Allows up to 10 recycled views of view type 0 in this pool. Other view types keep the
        // pool's default limit.
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Runs last because the callback writes to delegateAdapter, which is only assigned above.
        expressListPost.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        companyCallBack = null;
    }

}
