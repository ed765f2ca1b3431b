/*
 * Runs a coupon center with two tabs, each a fragment shown in the get_coupon_layout container
 * through a NavigationManager. Tab clicks and the initial selection all pass through onClick,
 * which only asks the manager to show a fragment. The manager's change callback then restyles both
 * tab headers and sets the title. The intent's "status" extra picks the opening tab, and the title
 * bar's right image opens a rules page.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.fragment.GetCouponChangeFragment;
import com.lc.zqinternational.fragment.GetCouponGetFragment;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

public class GetCouponActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.getc_coupon_navigation1)
    RelativeLayout navigation1;
    @BindView(R.id.getc_coupon_navigation2)
    RelativeLayout navigation2;
    public NavigationManager navigationManager;
    /**
     * Holds the index of the last tab reported by the change callback. It starts at 0.
     */
    private int postion = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_get_coupon);


    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Everything that touches the tabs sits here, because views are bound only once the
        // asynchronous layout is ready.
        ButterKnife.bind(this);

        setTitleName(getResources().getString(R.string.lqzx));

        navigationManager = NavigationManagerFactory.createV4(this, R.id.get_coupon_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object object, int index) {
                // Both tabs are first reset to their normal icon and color ae, so after the switch
                // below only the selected tab is highlighted.
                checkTab(navigation1, R.mipmap.lzhx_lq_normal, getResources().getColor(R.color.ae));
                checkTab(navigation2, R.mipmap.lzhx_hq_normal, getResources().getColor(R.color.ae));
                postion = index;
                switch (index) {
                    case 0:
                        setTitleName(getResources().getString(R.string.lqzx));

                        checkTab(navigation1, R.mipmap.lzhx_lq_select, getResources().getColor(R.color.main_color));
                        // ChangeUtils tints the icon and text of the active tab. When
                        // BasePreferences holds a non-empty image color, the other tab's icon is
                        // tinted gray with color s66.
                        ChangeUtils.setImageColor((ImageView) navigation1.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) navigation1.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) navigation2.getChildAt(0), getResources().getColor(R.color.s66));
                        }


                        break;
                    case 1:
                        setTitleName(getResources().getString(R.string.hqzx));
                        checkTab(navigation2, R.mipmap.lzhx_hq_select, getResources().getColor(R.color.main_color));
                        ChangeUtils.setImageColor((ImageView) navigation2.getChildAt(0));
                        ChangeUtils.setTextColor((TextView) navigation2.getChildAt(1));
                        if (!TextUtils.isEmpty(BaseApplication.BasePreferences.getImageColor())) {
                            ChangeUtils.setImageColorGray((ImageView) navigation1.getChildAt(0), getResources().getColor(R.color.s66));
                        }

                        break;


                }
            }


            // Expects each tab layout to hold an ImageView at child 0 and a TextView at child 1.
            // Any other child order fails with a ClassCastException.
            private void checkTab(@NonNull View layout, @DrawableRes int icon, @ColorInt int txtColor) {
                ImageView tabImage = (ImageView) ((ViewGroup) layout).getChildAt(0);
                tabImage.setImageResource(icon);
                TextView tabText = (TextView) ((ViewGroup) layout).getChildAt(1);
                tabText.setTextColor(txtColor);
            }
        });

        // Both fragment classes are registered before the first show call below needs them.
        navigationManager.addFragment(GetCouponGetFragment.class, GetCouponChangeFragment.class);
        // A "status" of "0" opens the first tab, and any other value opens the second. The extra
        // must be present, since equals is called on it and null would throw.
        onClick(getIntent().getStringExtra("status").equals("0") ? navigation1 : navigation2);

    }


    @Override
    @OnClick({R.id.getc_coupon_navigation1, R.id.getc_coupon_navigation2, R.id.title_right_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_right_image:
                // Opens the coupon rules page in WebActivity with a fixed title and a fixed
                // address.
                WebActivity.startActivitys(this, "优惠券规则", "http://app-host.example/v2.0/html/article_view?article_id=25");
                break;
            case R.id.getc_coupon_navigation1:
                navigationManager.show(GetCouponGetFragment.class);

                break;
            case R.id.getc_coupon_navigation2:
                navigationManager.show(GetCouponChangeFragment.class);

                break;


        }
    }

    /**
     * Looks the title bar root up by id on every call. It returns null if the current layout has
     * no rl_title_root.
     */
    public View getTitleRoot() {
        return findViewById(R.id.rl_title_root);
    }
}
