/*
 * Favorites screen that hosts a goods fragment and a shops fragment in my_collect_content. The
 * boolean "status" extra chooses which one: true shows and selects only the goods tab, false only
 * the shops tab. Selecting a tab shows its fragment and posts a CollactionItem on the default
 * EventBus, 0 for goods and 1 for shops. Adapters that arrive through onAdapter become
 * currentAppCarAdapter, and the title's right button toggles that adapter's delete mode. The
 * EventBus registration made in onAsyLayoutInit is undone in onDestroy.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.deleadapter.BaseCarAdapter;
import com.lc.zqinternational.eventbus.CollactionItem;
import com.lc.zqinternational.fragment.CollectGoodFragment;
import com.lc.zqinternational.fragment.CollectShopFragment;
import com.fenrilio.helper.fragment.navigation.NavigationManager;
import com.fenrilio.helper.fragment.navigation.NavigationManagerFactory;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * @discription 我的收藏主页面
 */
public class MyCollectActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.my_collect_good)
    LinearLayout good;
    @BindView(R.id.my_collect_shop)
    LinearLayout shop;

    private NavigationManager navigationManager;
    /**
     * Holds the last non-empty adapter received by onAdapter. It stays null until one arrives, and
     * until then the right button does nothing.
     */
    private BaseCarAdapter currentAppCarAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_my_collect);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        navigationManager = NavigationManagerFactory.createV4(this, R.id.my_collect_content);
        // Both fragments must be added before the onClick call below asks the manager to show one.
        navigationManager.addFragment(CollectGoodFragment.class,CollectShopFragment.class);

        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        good.setOnClickListener(this);
        shop.setOnClickListener(this);

        // Selects the first tab through the same path as a tap, so its fragment is shown and its
        // CollactionItem is posted. This needs the bind above, because good and shop must already
        // be set.
        onClick(getIntent().getBooleanExtra("status", false) ? good : shop);

        setRightName("编辑");
        // Only the chosen tab is made visible, so the user cannot switch to the other one on this
        // screen.
        good.setVisibility(getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
        shop.setVisibility(!getIntent().getBooleanExtra("status", false) ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置选中的tab
     *
     * @param parent
     * @param isCheck
     */
    private void setTab(ViewGroup parent, boolean isCheck) {
        // Sets the second child's width to the rendered width of the first child's text, and its
        // height to 4 through the scale helper. For example, text measuring 47.6 px gives a width
        // of 48. Any exception, such as a first child that is not a TextView, is swallowed and
        // leaves the tab unchanged.
        try {
            TextView textview = (TextView) parent.getChildAt(0);
            View view = parent.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            textview.measure(w, h);

            int width = Math.round(textview.getPaint().measureText(
                    textview.getText().toString()));
            view.setLayoutParams(new LinearLayout.LayoutParams(width,
                    ScaleScreenHelperFactory.getInstance()
                            .getWidthHeight(4)));
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRightClick(View v) {
        // Flips the current adapter between delete mode and normal mode. onAdapter updates the
        // button label when the adapter posts itself again.
        if (currentAppCarAdapter != null)
            currentAppCarAdapter.deleteType(!currentAppCarAdapter.isDeleteType());
    }

    @Override
    public void onClick(View v) {
        setTab(good, false);
        setTab(shop, false);
        // v is cast to ViewGroup, which holds for both callers' views, good and shop.
        setTab((ViewGroup) v, true);

        switch (v.getId()) {
            case R.id.my_collect_good:
                navigationManager.show(CollectGoodFragment.class);
                EventBus.getDefault().post(new CollactionItem(0));
                break;
            case R.id.my_collect_shop:
                navigationManager.show(CollectShopFragment.class);
                EventBus.getDefault().post(new CollactionItem(1));
                break;
            default:
                break;
        }
    }

    /**
     * Looks the title's right view up by id on each call, and hides it with GONE so it takes no
     * space.
     */
    public void showRight(boolean is) {
        findViewById(R.id.title_right_name).setVisibility(is ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onAdapter(BaseCarAdapter adapter) {
        // Empty adapters are ignored, so the current adapter and the button label keep their
        // previous state.
        if (adapter.getList().size() > 0) {
            currentAppCarAdapter = adapter;
            // The label follows the adapter's delete mode: one text while deleting and another
            // otherwise.
            setRightName(adapter.isDeleteType() ? "完成" : "编辑");
        }
    }

}
