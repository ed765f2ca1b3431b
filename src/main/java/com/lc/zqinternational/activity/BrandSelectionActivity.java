/*
 * Shows brand category tabs and a paged brand list. The category request fills the tab view, and a
 * tab click loads page 1 of that category. Pull-to-refresh reloads page 1 and load-more fetches
 * the next page. The list callback builds a new adapter for a fresh load or appends rows to the
 * existing one, and currentInfo holds the paging state that load-more reads.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.BrandTypeGet;
import com.lc.zqinternational.conn.BrankListPost;
import com.lc.zqinternational.deleadapter.BrandSelectionView;
import com.lc.zqinternational.entity.BrankListBean;
import com.lc.zqinternational.eventbus.AddCarAnim;
import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.lc.zqinternational.recycler.item.ClassilyTabItem;
import com.lc.zqinternational.view.AsyActivityView;
import com.lc.zqinternational.view.ClassilyTabView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.Http;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//品牌
public class BrandSelectionActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.brand_selection_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.brand_selection_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.brand_selection_tab)
    ClassilyTabView classilyTabView;
    public BrandSelectionView brandListAdapter;
    /**
     * The last successful list reply. onLoadMore reads its total, current_page and per_page
     * fields.
     */
    public BrankListBean currentInfo;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_brand_selection);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.ppzx));
        // Registered here and unregistered in onDestroy. EventBus needs at least one @Subscribe
        // method, which addCar provides.
        EventBus.getDefault().register(this);
        initRecyclerview(recyclerView);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passing 0 sends the reply down the callback's fresh-list branch, which replaces
                // the adapter.
                brankListPost.page = 1;
                brankListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds current_page*per_page. For example, with
                // total 25 and per_page 10, page 2 gives 25>20 and page 3 is loaded, while page 3
                // gives 25>30 and loading stops.
                if (currentInfo != null && currentInfo.result.total > currentInfo.result.current_page * currentInfo.result.per_page) {
                    brankListPost.page = currentInfo.result.current_page + 1;
                    brankListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishLoadMore();
                    smartRefreshLayout.finishRefresh();
                }
            }
        });

        brandTypeGet.execute(this);
    }

    /**
     * This one request object is reused for every page, so the category and page set on it carry
     * over into refresh and load-more.
     */
    private BrankListPost brankListPost = new BrankListPost(new AsyCallBack<BrankListBean>() {
        @Override
        public void onSuccess(String toast, int type, BrankListBean info) throws Exception {
            if (info.code == 0) {

                currentInfo = info;

                // Uses the same paging test to enable load-more, and disables refresh when there
                // are no brands at all.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);

                if (type == 0) {
                    // A fresh load replaces the adapter. An empty first page also shows the
                    // no-brand placeholder image and text.
                    setList(brandListAdapter = new BrandSelectionView(BrandSelectionActivity.this, info.result.data));
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                        asyList.comeType = "1";
                        asyList.list.add(R.mipmap.coupon_no);
                        asyList.list.add(R.string.no_brand);
                        AsyActivityView.nothing(context, BrankListPost.class, asyList);
                    }
                } else {
                    // Appending requires an adapter created by an earlier fresh load.
                    brandListAdapter.shopListItem.addAll(info.result.data);
                    brandListAdapter.notifyDataSetChanged();
                }
                notifyDate();
            }
        }

        @Override
        public void onEnd(String url, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }


    });

    private BrandTypeGet brandTypeGet = new BrandTypeGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onStart(int method) throws Exception {
            // A loading dialog covers the category request until onEnd dismisses it.
            Http.getInstance().show();
        }

        @Override
        public void onSuccess(String toast, int type, Object info, ClassilyTabItem result) throws Exception {
            result.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    // A tab click resets to page 1 and stores the category on the shared request
                    // object.
                    brankListPost.page = 1;
                    brankListPost.brand_classify_id = classilyItem.id;
                    brankListPost.execute();
                }
            };
            classilyTabView.setRoot(rl_title_root);
            // The first category's id is passed as the initial selection.
            classilyTabView.load(result, result.list.get(0).id);
        }

        @Override
        public void onEnd(String url, int type) throws Exception {
            Http.getInstance().dismiss();
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void addCar(AddCarAnim addCarAnim) {

    }
}
