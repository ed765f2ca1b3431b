/*
 * Hosts two fragment tabs, a shop list and the user's own list, inside R.id.collage_layout and
 * switches between them. Once the asynchronous layout is ready, onAsyLayoutInit binds views,
 * registers on the default EventBus and adds both fragment classes to a NavigationManager. It then
 * picks the first tab from the boolean "status" extra by calling onClick directly. Tab clicks
 * bound through ButterKnife and Page events both end in onClick, which resets both tabs to their
 * default look and then highlights the chosen one. The EventBus registration is undone in
 * onDestroy.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.lc.zqinternational.eventbus.Page;
import com.lc.zqinternational.fragment.CollageMyFragment;
import com.lc.zqinternational.fragment.CollageShopFragment;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollageActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.collage_navigation1)
    LinearLayout collageShop;
    @BindView(R.id.collage_navigation2)
    LinearLayout myCollage;

    /**
     * Created in onAsyLayoutInit and used by onClick, so onClick must not run before the layout
     * init has finished.
     */
    public NavigationManager navigationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentViewAsy(R.layout.activity_collage);

    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.pt));
        EventBus.getDefault().register(this);
        // Fragments are placed in the R.id.collage_layout container, and both classes are added
        // before show is called for either.
        navigationManager = NavigationManagerFactory.createV4(this, R.id.collage_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object object, int position) {
            }
        });
        navigationManager.addFragment(new Class[]{CollageShopFragment.class, CollageMyFragment.class});
        Log.e("onAsyLayoutInit: ", "xxx");
        // true selects the shop tab; a missing extra defaults to false, so the second tab is
        // asked for over the shop tab, which stays if the login is cancelled.
        boolean status = getIntent().getBooleanExtra("status", false);
        onClick(collageShop);
        if (!status) {
            onClick(myCollage);
        }
    }

    /**
     * Runs on the main thread because onClick changes views. Any page value other than "0" selects
     * the second tab, and page.page must not be null or equals throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Page page) {
        Log.e("onEvent: ", "page" + page.page);
        if (page.page.equals("0")) {
            onClick(collageShop);
        } else {
            onClick(myCollage);
        }
    }


    /**
     * Expects child 0 of the group to be an ImageView and child 1 a TextView. color is a
     * resolved color value, not a resource id, because it goes straight to setTextColor.
     */
    private void checkTab(ViewGroup view, int resId, int color) {
        ImageView imageView = (ImageView) view.getChildAt(0);
        imageView.setImageResource(resId);
        TextView textView = (TextView) view.getChildAt(1);
        textView.setTextColor(color);

    }


    @Override
    @OnClick({R.id.collage_navigation1, R.id.collage_navigation2})
    public void onClick(View v) {
        // The other tab goes back to its default icon and color when a tab is shown, so only the
        // chosen tab ends up highlighted.
        switch (v.getId()) {
            case R.id.collage_navigation1:
                checkTab(myCollage, R.mipmap.collage_my_default, getResources().getColor(R.color.ae));
                setTitleName(getResources().getString(R.string.pt));
                navigationManager.show(CollageShopFragment.class);
                checkTab(collageShop, R.mipmap.collage_shop_selected, getResources().getColor(R.color.main_color));
                ChangeUtils.setImageColor((ImageView) collageShop.getChildAt(0));
                ChangeUtils.setTextColor((TextView) collageShop.getChildAt(1));

                // The other tab's icon is passed to setImageColorGray with the s66 color only when
                // a custom image color is stored in preferences.
                if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                    ChangeUtils.setImageColorGray((ImageView) myCollage.getChildAt(0), getResources().getColor(R.color.s66));
                }
                break;
            case R.id.collage_navigation2:
                // The title change, fragment switch and tab highlight happen only inside the login
                // callback, so a cancelled login leaves the shown tab as it was.
                LoginActivity.CheckLoginStartActivity(this, new LoginActivity.LoginCallBack() {
                    @Override
                    public void login(String userId) {
                        checkTab(collageShop, R.mipmap.collage_shop_default, getResources().getColor(R.color.ae));
                        setTitleName(getResources().getString(R.string.wdpt));
                        navigationManager.show(CollageMyFragment.class);
                        checkTab(myCollage, R.mipmap.collage_my_selected, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) myCollage.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) myCollage.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) collageShop.getChildAt(0), getResources().getColor(R.color.s66));
                        }
                    }
                }, 200);
                break;
        }
    }

    /**
     * Returns the view with id rl_root from the current layout, or null if no such view has been
     * inflated yet.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_root);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }




}
