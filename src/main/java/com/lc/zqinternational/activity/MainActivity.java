package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.fragment.navigation.OnNavigationChangeCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.fragment.CarFragment;
import com.lc.zqinternational.fragment.ClassfyFragment;
import com.lc.zqinternational.fragment.home_multiple_new.HomeFragment;
import com.lc.zqinternational.eventbus.MainItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The app's main screen: the tab fragments over a bar of tabs (home, category, cart). A tab shows
 * in the bar once its fragment is added in onCreate. MainItem(n), posted from anywhere, switches to
 * the n-th tab of the bar; the home page's cart button posts MainItem(3).
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    /** The bar's tabs in bar order; MainItem.position 1 is the first. */
    private TextView[] tabViews;
    /** The fragment class each tab shows; null while that tab is not added. */
    private final Class<?>[] tabFragments = new Class<?>[3];
    private NavigationManager navigationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        tabViews = new TextView[]{findViewById(R.id.main_tab_home), findViewById(R.id.main_tab_classfy),
                findViewById(R.id.main_tab_car)};
        navigationManager = NavigationManagerFactory.createV4(this, R.id.main_content);
        navigationManager.setOnNavigationChangeCallBack(new OnNavigationChangeCallBack() {
            @Override
            public void onNavigationChange(Object fragment, int index) {
                for (int i = 0; i < tabViews.length; i++) {
                    tabViews[i].setSelected(fragment.getClass() == tabFragments[i]);
                }
            }
        });

        // One line per tab, in bar order: addTab(position, fragment class).
        addTab(1, HomeFragment.class);
        addTab(2, ClassfyFragment.class);
        addTab(3, CarFragment.class);

        EventBus.getDefault().register(this);
        for (int i = 0; i < tabFragments.length; i++) {
            if (tabFragments[i] != null) {
                showTab(i + 1);
                break;
            }
        }
    }

    private void addTab(int position, Class<?> fragment) {
        tabFragments[position - 1] = fragment;
        tabViews[position - 1].setVisibility(View.VISIBLE);
        tabViews[position - 1].setOnClickListener(this);
        navigationManager.addFragment(fragment);
    }

    /** Shows the tab at the given place in the bar (from 1); a place with no tab is ignored. */
    private void showTab(int position) {
        if (position < 1 || position > tabFragments.length || tabFragments[position - 1] == null) {
            return;
        }
        navigationManager.show(tabFragments[position - 1]);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabViews.length; i++) {
            if (tabViews[i] == v) {
                showTab(i + 1);
            }
        }
    }

    @Subscribe
    public void onEvent(MainItem item) {
        showTab(item.position);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
