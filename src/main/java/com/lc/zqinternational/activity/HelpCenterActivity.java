/*
 * Loads the help-center list with HelpCenterPost and shows it in a recycler view inside a
 * pull-to-refresh layout. The first load runs from onAsyLayoutInit with true as its second
 * argument, and each pull to refresh reruns it with false. A success with code 0 installs a new
 * HelpCenterAdapter, and onEnd stops both the refresh and the load-more indicators whatever the
 * outcome.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.HelpCenterPost;
import com.lc.zqinternational.deleadapter.HelpCenterAdapter;
import com.lc.zqinternational.entity.HelpCenterList;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {

    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title_name)
    TextView mTitleName;

    public HelpCenterList currentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding has to come first; the fields used on the next lines stay null until
        // ButterKnife.bind fills them.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.helpcenter));
        initRecyclerview(recyclerview);

        // Load more is switched off, so only onRefresh is expected; onLoadMore just closes both
        // indicators if it ever fires.
        smartRefreshLayout.setEnableLoadMore(false);
        //刷新和加载更多
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }
        });

        helpCenterPost.execute(this,true);
    }

    /**
     * This field initializer runs when the activity is constructed, before onCreate, so the post
     * exists by the time onAsyLayoutInit calls execute; its callbacks touch smartRefreshLayout and
     * so depend on binding having happened first.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
            // A non-zero code leaves the previous list in place; only code 0 builds a fresh
            // adapter, so each refresh replaces the list rather than appending to it.
            if (info.code == 0) {
                HelpCenterAdapter adapter = new HelpCenterAdapter(context, info.result, getViewPool());
                setList(adapter);
            }
        }

        @Override
        public void onEnd(String json, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

}
