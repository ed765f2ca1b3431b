/*
 * Gives the list tabs shared helpers. initRecyclerview puts a VirtualLayoutManager and a
 * DelegateAdapter on a RecyclerView and keeps both; setList then replaces all sections with one.
 * The other helpers wire a go-top button and the cart button, and fetch the cart count with a
 * member request or a guest request. initRecyclerview must run before setList or
 * getVirtualLayoutManager, which otherwise see null fields.
 */
package com.lc.zqinternational.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.MainActivity;
import com.lc.zqinternational.conn.LoginCarNumberPost;
import com.lc.zqinternational.conn.NoLoginCarNumberPost;
import com.lc.zqinternational.eventbus.MainItem;
import com.lc.zqinternational.utils.MoneyUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/**
 * Base of the list tabs: a sectioned list on a RecyclerView (as BaseActivity has), a go-to-top
 * button, and the cart button with the cart's count.
 */
public abstract class RecBaseFragment extends AppV4Fragment {
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;

    public void initRecyclerview(RecyclerView recyclerView) {
        virtualLayoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
    }

    public VirtualLayoutManager getVirtualLayoutManager() {
        return virtualLayoutManager;
    }

    /** Makes the given section the only one. */
    public void setList(DelegateAdapter.Adapter adapter) {
        // Any earlier sections are dropped, so passing another adapter switches the whole content.
        delegateAdapter.setAdapters(Collections.singletonList(adapter));
    }

    /**
     * goTop shows once the first row has scrolled away and takes the list back up; addcar opens
     * the cart tab of the main screen.
     */
    public void setLinearLayoutManager(final RecyclerView recyclerView, final VirtualLayoutManager layoutManager,
                                       final ImageView goTop, RelativeLayout addcar) {
        goTop.setVisibility(View.GONE);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Checked on every scroll: go-top shows as soon as the first visible row is any
                // row other than the first.
                goTop.setVisibility(layoutManager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        goTop.setOnClickListener(v -> {
            recyclerView.scrollToPosition(0);
            // Hidden at once rather than waiting for the next scroll callback.
            goTop.setVisibility(View.GONE);
        });
        addcar.setOnClickListener(v -> {
            // MainItem(3) goes out on EventBus before MainActivity starts. CLEAR_TOP with
            // SINGLE_TOP brings a running MainActivity forward and closes the screens above it,
            // instead of making a new one.
            EventBus.getDefault().post(new MainItem(3));
            startActivity(new Intent(getContext(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        });
    }

    /** Shows the cart's count in number; add, the cart button, shows only with goods in the cart. */
    public void setNumber(final TextView number, final RelativeLayout add) {
        // An empty token means a guest, whose count comes from the request without login;
        // otherwise the member's request is used. Each call sends a new request.
        if (TextUtils.isEmpty(BaseApplication.BasePreferences.getToken())) {
            new NoLoginCarNumberPost(new AsyCallBack<NoLoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, NoLoginCarNumberPost.Info info) throws Exception {
                    showNumber(number, add, info.number);
                }
            }).execute(getContext(), false);
        } else {
            new LoginCarNumberPost(new AsyCallBack<LoginCarNumberPost.Info>() {
                @Override
                public void onSuccess(String toast, int type, LoginCarNumberPost.Info info) throws Exception {
                    showNumber(number, add, info.number);
                }
            }).execute(getContext(), false);
        }
    }

    private static void showNumber(TextView number, RelativeLayout add, int count) {
        // A count of 0 hides the cart button; the number view is filled by MoneyUtils either way.
        add.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        MoneyUtils.setmessage(number, count);
    }
}
