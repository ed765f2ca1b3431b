/*
 * Shows the details of one store article, loaded by dynamicDetailsPost with the store_id and
 * article_id extras. Each reply rebuilds the list header, sets whether the goods button shows, and
 * resets the goods dialog. Pull to refresh reloads; load more only closes the spinner. A badge
 * shows the sum of three unread message counts when a token exists. It follows login state through
 * UserInfo events on EventBus, which is registered in onAsyLayoutInit and unregistered in
 * onDestroy. A posted GoodItem closes the goods dialog.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.DynamicDetailsPost;
import com.lc.zqinternational.conn.MessageTypeNumberPost;
import com.lc.zqinternational.deleadapter.DynamicTitleView;
import com.lc.zqinternational.dialog.DynamicGoodsDialog;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.ShopDynamicDetail;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicActivity extends BaseActivity {

    @BindView(R.id.dynamic_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.dynamic_details_rl)
    RelativeLayout goods;
    @BindView(R.id.dynamic_message_number)
    TextView messageNumber;
    @BindView(R.id.dynamic_details_more)
    ImageView mDynamicDetailsMore;
    @BindView(R.id.dynamic_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_dynamic_details);
    }


    /**
     * Latest details reply; the goods button reads its goods list when building the dialog.
     */
    public ShopDynamicDetail currentInfo;

    public DynamicDetailsPost dynamicDetailsPost = new DynamicDetailsPost(new AsyCallBack<ShopDynamicDetail>() {
        @Override
        public void onSuccess(String toast, int what, ShopDynamicDetail info) throws Exception {
            currentInfo = info;
            // The goods dialog is made again from the goods of this reply.
            dynamicGoodsDialog = null;
            // The header view gets the reply, a web address built from the article id, and the
            // store id.
            setList(new DynamicTitleView(DynamicActivity.this, info, "http://app.example/v2.0/store/web_article_view?article_id=" + dynamicDetailsPost.article_id, dynamicDetailsPost.store_id));
            // goods_num decides whether the goods button is shown.
            MoneyUtils.setGoodsVisible(goods, info.goods_num);
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // onEnd runs after the first load and after each refresh, so both spinner states are
            // closed in either case.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.dtxq));
        EventBus.getDefault().register(this);
        dynamicDetailsPost.store_id = getIntent().getStringExtra("store_id");
        dynamicDetailsPost.article_id = getIntent().getStringExtra("article_id");
        //更改颜色
        ChangeUtils.setViewColor(messageNumber);
        initRecyclerview(recyclerview);
        // Load more is off. Its handler only closes both states, so no spinner stays on if it
        // fires anyway.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh passes false where the first load at the end of this method passes
                // true.
                dynamicDetailsPost.execute(context, false);
            }
        });
        ChangeUtils.setViewColor(goods);
        // The unread count is fetched only when a stored token exists; otherwise the badge is
        // hidden.
        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            messageTypeNumberPost.execute(this, false);
        } else {
            messageNumber.setVisibility(View.GONE);
        }
        dynamicDetailsPost.execute(context, true);

    }


    @OnClick({R.id.dynamic_details_more, R.id.dynamic_details_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dynamic_details_more:
                // The message screen opens with status "0" once the login check passes; 200 is the
                // request code passed to that check.
                LoginActivity.CheckLoginStartActivity(DynamicActivity.this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String tag) {
                        startActivity(new Intent(DynamicActivity.this, MessageActivity.class).putExtra("status", "0"));
                    }
                }, 200);
                break;
            case R.id.dynamic_details_rl:
                // The dialog opens only for a non-empty goods list. It is built once per reply and
                // reused until the next reply clears it.
                if (currentInfo.result.goods != null && currentInfo.result.goods.size() > 0) {
                    if (dynamicGoodsDialog == null) {
                        dynamicGoodsDialog = new DynamicGoodsDialog(this, currentInfo.result.goods);
                    }
                    dynamicGoodsDialog.show();
                }
                break;
        }
    }

    public DynamicGoodsDialog dynamicGoodsDialog;

    @Subscribe
    public void ondis(GoodItem goodItem) {
        // Any GoodItem posted on the bus closes the goods dialog if it is showing.
        if (dynamicGoodsDialog != null && dynamicGoodsDialog.isShowing()) {
            dynamicGoodsDialog.dismiss();
        }
    }


    private MessageTypeNumberPost messageTypeNumberPost = new MessageTypeNumberPost(new AsyCallBack<MessageTypeNumberPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageTypeNumberPost.Info info) throws Exception {
            if (info.code == 0) {
                // The three counts arrive as strings and are parsed and added: common "2", express
                // "1" and activity "0" give a badge of 3.
                MoneyUtils.setmessage(messageNumber, Integer.parseInt(info.common) + Integer.parseInt(info.express) + Integer.parseInt(info.activity));
            }
        }
    });


    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        // State 2 sets the new token and counts again; state 0 clears the token and hides the
        // badge; other states change nothing.
        if (userInfo.state == 2) {
            messageTypeNumberPost.refreshToken(userInfo.token);
            messageTypeNumberPost.execute(this, false);
        } else if (userInfo.state == 0) {
            messageTypeNumberPost.refreshToken("");
            messageNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in onAsyLayoutInit, so no event reaches a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

}
