/*
 * Loads one page of the user's distribution-level data and builds a stacked list of section views
 * from it on the first page. The post object is created with its callback, gets its distribution
 * id from preferences at layout init, and is then executed. In onSuccess, the refresh and
 * load-more switches follow the returned totals. onEnd stops both refresh indicators whether or
 * not the data arrived.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.DistributionMyLevelPost;
import com.lc.zqinternational.deleadapter.MyLevelBottomRView;
import com.lc.zqinternational.deleadapter.MyLevelDytjView;
import com.lc.zqinternational.deleadapter.MyLevelMyView;
import com.lc.zqinternational.deleadapter.MyLevelRuleView;
import com.lc.zqinternational.deleadapter.MyLevelSjbdView;
import com.lc.zqinternational.deleadapter.MyLevelTitleView;
import com.lc.zqinternational.deleadapter.MyLevelTopRView;
import com.lc.zqinternational.recycler.item.MyLevelTitleItem;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.AsyCallBack;

public class DistributionMyLevelActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.dismy_level_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.dismy_level_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Both callbacks read smartRefreshLayout and recyclerview state, so execute must not be called
     * before ButterKnife.bind has filled the fields.
     */
    private DistributionMyLevelPost myLevelPost = new DistributionMyLevelPost(new AsyCallBack<DistributionMyLevelPost.Info>() {
        @Override
        public void onSuccess(String toast, int page, DistributionMyLevelPost.Info info) throws Exception {
            if (info.code == 0) {
                // Load-more stays on while items remain: total 25, current_page 2 and per_page 10
                // give 25 > 20, so it is enabled; at current_page 3 it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                // Pull-to-refresh is allowed only when the total is non-zero.
                smartRefreshLayout.setEnableRefresh(info.total != 0);

                // Sections are built only for page 0; later pages change just the refresh switches
                // above.
                if (page == 0) {
                    try {
                        // Copies the request's distribution id onto the level item; an exception
                        // here, such as a null item, is ignored so the list is still built.
                        info.myLevelMyItem.distribution_id=myLevelPost.distribution_id;
                    } catch (Exception e) {
                    }
                    // setList starts the list with the level item; the following sections are
                    // appended with addList in the order they appear on screen.
                    if (info.myLevelMyItem!=null)
                    setList(new MyLevelMyView(context, info.myLevelMyItem));
                    if (info.myLevelTitleItem!=null)
                    addList(new MyLevelTitleView(context, info.myLevelTitleItem));
                    addList(new MyLevelTopRView(context));
                    // info.list feeds this section without a null check, unlike the two items
                    // above.
                    addList(new MyLevelDytjView(context, info.list));
                    addList(new MyLevelBottomRView(context));
                    addList(new MyLevelTitleView(context, new MyLevelTitleItem("升级宝典")));
                    // This section receives the request's distribution id, not a field from the
                    // response.
                    addList(new MyLevelSjbdView(context,myLevelPost.distribution_id ));
                    // The rule title and rule section are added only when the rule list is
                    // non-empty.
                    if (info.rulelist.size() > 0){
                        addList(new MyLevelTitleView(context, new MyLevelTitleItem("代言人等级规则")));
                        addList(new MyLevelRuleView(context, info.rulelist));
                    }
                }
            }

        }

        @Override
        public void onEnd(String toast, int page) throws Exception {
            // Runs after success or failure, so both spinners always stop.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
    public int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_distribution_mylevel);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.mylevel));
        initRecyclerview(recyclerview);
        // Both gestures start off; onSuccess turns them on from the response totals.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        // Must be set before execute, because the request and the page-0 list both read this id.
        myLevelPost.distribution_id= BaseApplication.BasePreferences.getDistributionId();
        myLevelPost.execute();

    }

}
