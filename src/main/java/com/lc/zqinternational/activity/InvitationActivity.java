/*
 * Shows a list of invitation records, fetched by one request into a recycler adapter, and lets the
 * user share an invitation link. On layout init it binds the views, sets up the list, and fires
 * two requests: one stores a logo string, the other fills the adapter. Posting an
 * InvitationTitleItem on the event bus opens a share dialog built from the stored logo and a token
 * from the app preferences. The activity registers on the event bus at layout init and unregisters
 * in onDestroy.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.InvitationAdapter;
import com.lc.zqinternational.conn.IntegralGoodListPost;
import com.lc.zqinternational.conn.InvitationPost;
import com.lc.zqinternational.conn.WebLogoGet;
import com.lc.zqinternational.dialog.NormalShareDialog;
import com.lc.zqinternational.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    /**
     * Created in onAsyLayoutInit, so it is null until then; the list request's success handler
     * writes into it.
     */
    public InvitationAdapter invitationAdapter;

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Set only when the logo request succeeds with code 0; until then it stays null, and a share
     * dialog opened earlier receives that null.
     */
    public String logo;
    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int what, final WebLogoGet.Info info) throws Exception {
            // Any code other than 0 leaves the previous logo in place.
            if (info.code == 0) {
                InvitationActivity.this.logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
        }
    });

    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, final InvitationPost.Info info) throws Exception {
            if (info.code == 0) {
                // On code 0 the adapter's list is replaced with the server list; other codes leave
                // the list as it was.
                invitationAdapter.setList(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // 关闭刷新、加载
            smartRefreshLayout.finishLoadMore();
            // Stops both the refresh and load-more indicators each time onEnd runs, so a pull
            // never leaves a spinner showing.
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are not usable here; binding and all view setup happen in
        // onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before any use of the annotated fields below, which are null until
        // this call.
        ButterKnife.bind(this);

        mTitleName.setText(getResources().getString(R.string.yxr));

        // Registration lets onEvent receive InvitationTitleItem posts; onDestroy undoes it.
        EventBus.getDefault().register(this);

        invitationAdapter = new InvitationAdapter(context);
        recyclerview.setAdapter(invitationAdapter);
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));

        // With both refresh and load-more disabled, the user cannot pull to trigger these
        // callbacks; if enabled, a refresh re-runs the list request and a load-more only closes
        // the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }
        });


        // The logo and list requests are started one after the other and finish independently, so
        // a share event can arrive before the logo is stored.
        webLogoGet.execute(false);

        invitationPost.execute();
    }

    /**
     * Runs on the main thread because it creates and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem invitationTitleItem) {
        // The stored token is appended as a token query parameter, and the current logo, possibly
        // null, is passed unchanged.
        normalShareDialog = new NormalShareDialog(this, "http://invite.example/v2.0/register/invite" + "?token=" + BaseApplication.BasePreferences.getParamter(),
                logo, "邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        // Share results come back to this activity's three platform callbacks below.
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }

    public NormalShareDialog normalShareDialog;
    public IntegralGoodListPost.Info currentInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onAsyLayoutInit so the destroyed activity no longer
        // receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Share completion, error and cancel are all ignored; the dialog's outcome has no effect on
     * this screen.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }
}
