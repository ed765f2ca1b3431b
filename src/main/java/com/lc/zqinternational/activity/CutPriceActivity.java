/*
 * Hosts a two-tab screen that switches between a goods fragment and a "my" fragment inside one
 * container. The tab layouts are bound by view, and a navigation manager shows the fragments. Its
 * change callback restyles both tabs every time the shown fragment changes. Clicks, the "status"
 * intent extra and an EventBus event all select a tab through onClick. Opening the second tab goes
 * through a login check first. The EventBus registration made during layout init is released in
 * onDestroy.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.eventbus.CutPriceListEvent;
import com.lc.zqinternational.fragment.CutGoodFragment;
import com.lc.zqinternational.fragment.CutMyFragment;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CutPriceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each tab layout must hold an ImageView as child 0 and a TextView as child 1, because
     * checkTab and the ChangeUtils calls cast those children directly.
     */
    @BindView(R.id.cut_navigation1)
    LinearLayout cutShop;
    @BindView(R.id.cut_navigation2)
    LinearLayout myCut;


    /**
     * Null until onAsyLayoutInit runs, so onClick and onEvent must not be reached before then.
     */
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound and listeners set in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_cut_price);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.kj));
        // Paired with the unregister in onDestroy; without it onEvent never receives
        // CutPriceListEvent.
        EventBus.getDefault().register(this);
        navigationManager = NavigationManagerFactory.createV4(this, R.id.cut_layout);

        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object o, int i) {
                // Both tabs are reset to their default icon and the ae color first, so only the
                // tab picked by the switch below ends up highlighted.
                checkTab(cutShop, R.mipmap.kj_good_default,getResources().getColor(R.color.ae));
                checkTab(myCut, R.mipmap.kj_my_defalut,getResources().getColor(R.color.ae));
                switch (i) {
                    case 0:
                        checkTab(cutShop, R.mipmap.kj_good_select,getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) cutShop.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) cutShop.getChildAt(1));
                        // The unselected tab's icon is tinted with s66 gray only when the stored
                        // image color is non-empty.
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())){
                            ChangeUtils.setImageColorGray((ImageView) myCut.getChildAt(0),getResources().getColor(R.color.s66));
                        }
                        break;
                    case 1:
                        checkTab(myCut, R.mipmap.kj_my_select,getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) myCut.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) myCut.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())){
                            ChangeUtils.setImageColorGray((ImageView) cutShop.getChildAt(0),getResources().getColor(R.color.s66));
                        }
                        break;
                }
            }

            // Sets child 0's image to res and child 1's text color to color, following the child
            // layout of the tab views.
            private void checkTab(ViewGroup v, int res,int color) {
                ((ImageView) v.getChildAt(0)).setImageResource(res);
                ((TextView) v.getChildAt(1)).setTextColor(color);
            }
        });
        // The fragment classes are registered before the first onClick below, which asks the
        // manager to show one of them.
        navigationManager.addFragment(new Class[]{CutGoodFragment.class, CutMyFragment.class});
        // A true "status" extra opens the goods tab. An absent or false extra selects the "my"
        // tab, which is subject to the login check in onClick.
        onClick(getIntent().getBooleanExtra("status", false) ? cutShop : myCut);

    }

    @OnClick({R.id.cut_navigation1, R.id.cut_navigation2})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cut_navigation1:
                navigationManager.show(CutGoodFragment.class);
                break;
            case R.id.cut_navigation2:
                // The "my" fragment is shown only from the callback's login method, so the tab
                // stays unchanged unless that callback fires.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String phone) {
                        navigationManager.show(CutMyFragment.class);
                    }
                }, 200);
                break;
        }
    }

    @Subscribe
    public void onEvent(CutPriceListEvent event) {
        // Any CutPriceListEvent returns to the goods tab by reusing the click path with the first
        // tab's view. With no thread mode given, it runs on the thread that posts the event.
        onClick(findViewById(R.id.cut_navigation1));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
