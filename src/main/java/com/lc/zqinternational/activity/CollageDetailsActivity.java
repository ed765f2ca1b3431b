/*
 * Shows the details of one group-buy record and offers a share dialog. The record is loaded by
 * CollageDetailsGet using the "integral_order_id" extra, once after the async layout is ready and
 * again whenever a GroupEvent arrives. Each successful load is stored in currentInfo. A response
 * with what 0 rebuilds the recycler list from a header, a rule view, a title view and a goods
 * list, while any other what only appends another goods list. A CollinglItem event opens the share
 * dialog, and this activity receives the share platform's complete, error and cancel callbacks,
 * showing each as a short toast.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CollageDetailsGet;
import com.lc.zqinternational.deleadapter.CollageGoodListView;
import com.lc.zqinternational.deleadapter.CollageRuleView;
import com.lc.zqinternational.dialog.CollageSuccessShareDialog;
import com.lc.zqinternational.entity.CollageDetailBean;
import com.lc.zqinternational.entity.GroupEvent;
import com.lc.zqinternational.recycler.item.CollinglItem;
import com.lc.zqinternational.recycler.view.CollingTitleView;
import com.lc.zqinternational.recycler.view.CollingView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageDetailsActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.collage_details_rec)
    MyRecyclerview xRecyclerView;
    @BindView(R.id.pgxq_rl_share)
    RelativeLayout mPgxqRlShare;
    @BindView(R.id.pgxq_rl_more)
    RelativeLayout mPgxqRlMore;

    private String good_id;
    private String group_id;
    /**
     * Set on every successful load; onEvent reads stillleft from it, so the share dialog depends
     * on a load having finished first.
     */
    public CollageDetailBean currentInfo;



    private String imageUrl;
    private String title;
    private String price;
    private int number;
    /**
     * Built on the first CollinglItem event and reused afterwards, so later events show the text
     * and price taken from that first item.
     */
    private CollageSuccessShareDialog shareDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_collage_details);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.ptxq));
        // Registered before the first request so GroupEvent and CollinglItem events can arrive;
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initRecyclerview(xRecyclerView);
        collageDetailsGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        collageDetailsGet.execute(this);
    }

    /**
     * No threadMode is given, so EventBus uses its default posting mode and runs this on the
     * poster's thread. The same id is requested again.
     */
    @Subscribe
    public void onTimeEnd(GroupEvent event) {
        collageDetailsGet.group_activity_attach_id = getIntent().getStringExtra("integral_order_id");
        collageDetailsGet.execute(this);
    }


    /**
     * Field initializers run before onCreate, so this request object already exists when
     * onAsyLayoutInit sets its id.
     */
    private CollageDetailsGet collageDetailsGet = new CollageDetailsGet(new AsyCallBack<CollageDetailBean>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
        }

        @Override
        public void onSuccess(String toast, int what, Object o, CollageDetailBean collageDetailBean) throws Exception {
            currentInfo = collageDetailBean;
            // what tells a first load, which replaces the list through setList, apart from a
            // follow-up load that only appends goods through addList.
            if (what == 0) {
                imageUrl = collageDetailBean.collinglItem.thumb_img;
                title = collageDetailBean.collinglItem.title;

                setList(new CollingView(context, collageDetailBean.collinglItem));
                addList(new CollageRuleView(context));
                addList(new CollingTitleView(context));
                addList(new CollageGoodListView(context, collageDetailBean.list));
            } else {
                addList(new CollageGoodListView(context, collageDetailBean.list));
            }

        }
    });


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CollinglItem collbean) {
        if (shareDialog == null) {
            // The share text is built from currentInfo.stillleft and from the event item's
            // group_price and title.
            shareDialog = new CollageSuccessShareDialog(this, "http://shop.example/GroupDetail?id=" + (collageDetailsGet.group_activity_attach_id), imageUrl,
                    "[仅剩" + currentInfo.stillleft + "人]我" + collbean.group_price + "元领到了" + collbean.title + ",快来一起拼!", collbean.title, "1", currentInfo.stillleft + "", collbean.group_price);
            // The activity listens itself, so onComplete, onError and onCancel below report the
            // share result.
            shareDialog.setPlatformActionListener(this);
        }

        shareDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }


    @OnClick({R.id.pgxq_rl_share, R.id.pgxq_rl_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pgxq_rl_share:
                break;
            case R.id.pgxq_rl_more:
                break;
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        ToastUtils.showShort("分享成功");

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort("分享失败");

    }

    @Override
    public void onCancel(Platform platform, int i) {
        ToastUtils.showShort("分享取消");

    }

}
