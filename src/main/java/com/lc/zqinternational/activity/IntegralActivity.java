/*
 * Builds the points home screen. On layout init it binds the views, sets up a two-column goods
 * grid and the refresh listeners, then asks for the wallet points and the points categories. A
 * category tap sets the category, resets to page 1 and fetches goods with request type 0.
 * Pull-to-refresh also uses type 0 and load-more uses type 1; the goods callback replaces or
 * appends rows by that type. currentInfo keeps the last page received. The points are fetched
 * again after a sign-in that answers code 0 and on every restart.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.basequick.GoodPointAdapter;
import com.lc.zqinternational.conn.IntegralGoodListPost;
import com.lc.zqinternational.conn.MyMywalletAsyPost;
import com.lc.zqinternational.conn.SignInPost;
import com.lc.zqinternational.conn.SigninClassfyPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.MyMywalletModle;
import com.lc.zqinternational.entity.PointGoodListModel;
import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.lc.zqinternational.recycler.item.ClassilyTabItem;
import com.lc.zqinternational.view.ClassilyTabView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 积分首页: the member's points with signing in and the way to the tasks, then the points goods of
 * the chosen category, a page at a time; a tap on one opens it. The title's right image opens the
 * points records.
 */
public class IntegralActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right_image)
    ImageView mTitleRightImage;
    @BindView(R.id.integral_rec)
    RecyclerView recyclerview;
    @BindView(R.id.integral_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private TextView points;
    private GoodPointAdapter adapter;
    /**
     * The last goods page received; onLoadMore reads its current_page to ask for the next page.
     */
    public IntegralGoodListPost.Info currentInfo;

    private MyMywalletAsyPost myPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String toast, int type, MyMywalletModle info) throws Exception {
            points.setText(info.data.pay_points);
        }
    });

    private SignInPost signInPost = new SignInPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // A successful sign-in changes the points, so they are fetched again without a
                // dialog flag.
                myPost.execute(context, false);
            }
        }
    });

    private SigninClassfyPost classfyPost = new SigninClassfyPost(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int type, ClassilyTabItem item) throws Exception {
            item.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(ClassilyItem classilyItem) {
                    // A category tap starts a fresh list: page 1 and type 0, so the callback
                    // replaces the rows instead of appending to them.
                    goodListPost.integral_classify_id = classilyItem.id;
                    goodListPost.page = 1;
                    goodListPost.execute(context, true, 0);
                }
            };
            ClassilyTabView tabView = findViewById(R.id.integral_tab);
            tabView.setRoot((RelativeLayout) getTitleRoot());
            tabView.load(item, "");
        }
    });

    private IntegralGoodListPost goodListPost = new IntegralGoodListPost(new AsyCallBack<IntegralGoodListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralGoodListPost.Info info) throws Exception {
            currentInfo = info;
            // type is the third argument given to execute: 0 for a category tap or refresh, 1 for
            // load-more.
            if (type == 0) {
                adapter.setNewData(info.result.data);
            } else {
                adapter.addData(info.result.data);
            }
            // More pages remain while total exceeds the rows covered so far. For example, total 45
            // on page 2 at 20 per page gives 45 > 40, so load-more stays on; on page 3 it gives 45
            // > 60, false, so load-more is switched off.
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both spinners are stopped, whichever one started the request, and this runs on the
            // end of every request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_integral);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // The @BindView fields are only usable after this bind, so it comes first.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.integral_title));
        points = findViewById(R.id.integral_points);
        adapter = new GoodPointAdapter(new ArrayList<PointGoodListModel.ResultBean.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The item's integral id travels under the "integral_order_id" extra.
                startActivity(new Intent(context, IntegralGoodDetailsActivity.class)
                        .putExtra("integral_order_id", adapter.getItem(position).getIntegral_id()));
            }
        });
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads the points and the first goods page of whatever category was
                // last set on goodListPost.
                myPost.execute(context, false);
                goodListPost.page = 1;
                goodListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page number comes from the last page received, not from a separate
                // counter.
                goodListPost.page = currentInfo.result.current_page + 1;
                goodListPost.execute(context, false, 1);
            }
        });
        findViewById(R.id.integral_sign).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signInPost.execute(context, true);
            }
        });
        findViewById(R.id.integral_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(context, IntegralTaskActivity.class));
            }
        });
        myPost.execute(context, false);
        // The goods list is not fetched here; requests for it start from a category tap or a
        // refresh.
        classfyPost.execute(context, false);
    }

    /** Back from an exchange or a task, the points may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        myPost.execute(context, false);
    }

    /**
     * ButterKnife attaches this to the title's right image during the bind in onAsyLayoutInit.
     */
    @OnClick(R.id.title_right_image)
    public void onClick() {
        startActivity(new Intent(context, IntegralDetailsActivity.class));
    }
}
