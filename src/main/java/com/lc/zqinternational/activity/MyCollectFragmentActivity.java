/*
 * Favorites screen with company and hot tabs. Both fragments live in my_collect_layout and are
 * switched through a RadioGroup. Checking a radio button shows the matching fragment, and unknown
 * ids are ignored. The layout loads asynchronously, so binding and navigation setup run in
 * onAsyLayoutInit, which ends by showing the company fragment.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.fragment.CollectCompanyFragment;
import com.lc.zqinternational.fragment.CollectHotFragment;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;

/**
 * @discription 收藏界面
 */
public class MyCollectFragmentActivity extends BaseActivity {
    @BindView(R.id.collect_radio1)
    RadioButton radio1;
    @BindView(R.id.collect_radio2)
    RadioButton radio2;
    @BindView(R.id.collect_radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.my_collect_layout)
    FrameLayout collectLayout;

    /**
     * The fragment manager for my_collect_layout. It is null until onAsyLayoutInit runs.
     */
    public NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_collect_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.collect));
        navigationManager = NavigationManagerFactory.createV4(this,
                R.id.my_collect_layout);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {

            @Override
            public void onNavigationChange(Object arg0, int arg1) {

            }
        });
        // Both fragments must be registered before either show call, including the one at the end
        // of this method.
        navigationManager.addFragment(CollectCompanyFragment.class,CollectHotFragment.class);

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the button just checked, so each tap shows the fragment for that
                // button.
                switch (i) {
                    case R.id.collect_radio1:
                        navigationManager.show(CollectCompanyFragment.class);
                        break;
                    case R.id.collect_radio2:
                        navigationManager.show(CollectHotFragment.class);
                        break;
                    default:
                        break;
                }
            }
        });
        // Shows the company fragment directly, without checking a radio button. The check listener
        // therefore does not fire here, and the radio buttons keep the state the layout gives
        // them.
        navigationManager.show(CollectCompanyFragment.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
