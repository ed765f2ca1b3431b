/*
 * Shows the shopping cart through a ShopCarView inside a vlayout DelegateAdapter and keeps the
 * bottom bar in step with it. CarListPost reloads the whole cart when the tab becomes visible, on
 * pull-to-refresh, on a tap on the no-network view, and on UserInfo or type-0 CarRefresh events;
 * each reload keeps the check marks of rows whose cart_id survives. The adapter's ShopCarCallBack
 * switches the bar between settle mode and edit mode and triggers total(). Delete, collect and
 * settle all go through withSelected, which gathers the checked cart ids; collect and settle also
 * pass a login check first.
 */
package com.lc.zqinternational.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.view.asy.AsyViewLayout;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.conn.CarCollectPost;
import com.lc.zqinternational.conn.CarDeletePost;
import com.lc.zqinternational.conn.CarListPost;
import com.lc.zqinternational.conn.ConfirmOrderPost;
import com.lc.zqinternational.deleadapter.ShopCarView;
import com.lc.zqinternational.dialog.ConfirmOrderDialog;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.CarRefresh;
import com.lc.zqinternational.eventbus.UserInfo;
import com.lc.zqinternational.listener.ShopCarCallBack;
import com.lc.zqinternational.view.AsyFragmentView;
import com.lc.zqinternational.view.CheckView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 购物车 tab: the cart shop by shop; check goods one by one, by shop or all, change their number,
 * and settle the checked ones; in edit mode delete them or move them to the collection.
 */
public class CarFragment extends AppV4Fragment {
    TextView edit;
    RecyclerView recyclerView;
    CheckView mCarShopCheckall;
    LinearLayout mCarShopCheckLayout;
    TextView mCarShopAllmoney;
    TextView mCarShopMoney;
    TextView mCarShopSettlement;
    CheckView mCarShopCheckallEdit;
    LinearLayout mCarShopCheckLayoutEdit;
    RelativeLayout bottom;
    TextView mCarShopDeleteEdit;
    LinearLayout mCarShopLlMoney;
    TextView mCarShopColl;
    RelativeLayout editRl;
    SmartRefreshLayout smartRefreshLayout;
    View nohttp;

    /**
     * Created in onActivityCreated; total() and every post callback use it, so none of them may
     * run before that.
     */
    private ShopCarView carAdapter;

    private final CarListPost carListPost = new CarListPost(new AsyCallBack<CarListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CarListPost.Info info) throws Exception {
            nohttp.setVisibility(View.GONE);
            // The checks survive a reload for the rows still in the cart.
            Set<String> checked = new HashSet<>();
            // Remembers which cart_ids were checked in the rows about to be replaced.
            for (Item item : carAdapter.getList()) {
                if (item instanceof GoodItem && ((GoodItem) item).isSelect) {
                    checked.add(((GoodItem) item).cart_id);
                }
            }
            // Restores marks by cart_id: with rows 5 and 7 checked and a reload returning 5 and 9,
            // row 5 stays checked, 9 starts unchecked and 7 is gone.
            for (Item item : info.list) {
                if (item instanceof GoodItem) {
                    ((GoodItem) item).isSelect = checked.contains(((GoodItem) item).cart_id);
                }
            }
            carAdapter.setList(info.list);
            // An empty cart hides the bottom bar and the edit button and shows the placeholder
            // below.
            boolean empty = info.list.isEmpty();
            bottom.setVisibility(empty ? View.GONE : View.VISIBLE);
            edit.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty) {
                // Edit mode is left so the bar is not stuck in edit mode once the edit button is
                // hidden.
                if (carAdapter.isDeleteType()) {
                    carAdapter.deleteType(false);
                }
                // Placeholder content in order: image, title text, hint text; it is registered for
                // CarListPost.
                AsyViewLayout.AsyList asyList = new AsyViewLayout.AsyList();
                asyList.list.add(R.mipmap.no_car);
                asyList.list.add(R.string.car_gwckk);
                asyList.list.add(R.string.car_qgg);
                AsyFragmentView.nothing(getContext(), CarListPost.class, asyList);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // The no-network view appears only when nothing is shown yet; a failed reload keeps
            // the existing rows visible.
            if (carAdapter.getList().isEmpty()) {
                nohttp.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops the pull-to-refresh spinner whatever the outcome.
            smartRefreshLayout.finishRefresh();
        }
    });

    /**
     * The rows being deleted travel with the request as its extra object and come back as items,
     * so removed() drops exactly those rows.
     */
    private final CarDeletePost carDeletePost = new CarDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object items, Info info) throws Exception {
            removed(info, items);
        }
    });

    /**
     * Moves the checked rows to the collection; on success they leave the cart exactly as after a
     * delete.
     */
    private final CarCollectPost carCollectPost = new CarCollectPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object items, Info info) throws Exception {
            removed(info, items);
        }
    });

    /**
     * Asks for an order confirmation for the checked cart ids; success opens ConfirmOrderDialog
     * with this post and the returned info, failure only shows the message.
     */
    private final ConfirmOrderPost confirmOrderPost = new ConfirmOrderPost(new AsyCallBack<ConfirmOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ConfirmOrderPost.Info info) throws Exception {
            new ConfirmOrderDialog(getContext(), confirmOrderPost, info).show();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_car;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroy, so UserInfo and CarRefresh events reach
        // the fragment for its whole life, even while hidden.
        EventBus.getDefault().register(this);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerView.setAdapter(delegateAdapter);
        carAdapter = new ShopCarView(new ArrayList<Item>(), getContext());
        delegateAdapter.addAdapter(carAdapter);
        carAdapter.setShopCarCallBack(new ShopCarCallBack() {
            @Override
            public void onDeleteTypeChange(boolean isDelete) {
                // Edit mode swaps the button text and trades the check-all, money and settle
                // controls for the edit bar.
                edit.setText(isDelete ? R.string.car_wc : R.string.car_bj);
                editRl.setVisibility(isDelete ? View.VISIBLE : View.GONE);
                mCarShopCheckLayout.setVisibility(isDelete ? View.GONE : View.VISIBLE);
                mCarShopLlMoney.setVisibility(isDelete ? View.GONE : View.VISIBLE);
                mCarShopSettlement.setVisibility(isDelete ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onSelectAllChange(boolean isAllSelect) {
                // Both check-all boxes mirror the adapter, and the totals are recomputed on every
                // selection change reported here.
                mCarShopCheckall.setCheck(isAllSelect);
                mCarShopCheckallEdit.setCheck(isAllSelect);
                total();
            }
        });
        // The cart comes in one request, so only pull-to-refresh is enabled.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        nohttp.setOnClickListener(v -> {
            load();
        });
        // Fills the bar with zero totals before the first load, since nothing is checked yet.
        total();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab still gets onResume; it waits for onHiddenChanged to load once shown.
        if (!isHidden()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            load();
        }
    }

    private void load() {
        carListPost.execute(getContext(), false);
    }

    /** The money and pieces of the checked goods, and what their prices save. */
    private void total() {
        carAdapter.getSelected((items, size) -> {
            BigDecimal money = BigDecimal.ZERO;
            BigDecimal saved = BigDecimal.ZERO;
            int pieces = 0;
            for (GoodItem item : items) {
                // price and shop_price must parse as decimals, or the BigDecimal constructor
                // throws.
                BigDecimal number = new BigDecimal(item.number);
                BigDecimal price = new BigDecimal(item.price);
                money = money.add(price.multiply(number));
                // Saving per piece is shop_price minus price, floored at zero: 2 pieces at 9.90
                // with shop_price 12.00 add 19.80 to money and 4.20 to saved; a shop_price below
                // the price adds 0.
                saved = saved.add(new BigDecimal(item.shop_price).subtract(price).max(BigDecimal.ZERO).multiply(number));
                pieces += item.number;
            }
            // Rounded half-up to two places only for display; the sums stay exact until here.
            mCarShopAllmoney.setText(getString(R.string.car_hj, money.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
            mCarShopMoney.setText(getString(R.string.car_yyh, saved.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
            mCarShopSettlement.setText(getString(R.string.car_js, pieces));
        });
    }

    /** Runs with the checked goods and their cart ids joined with commas, if any are checked. */
    private void withSelected(final OnCheckedGoods then) {
        carAdapter.getSelected((items, size) -> {
            if (items.isEmpty()) {
                // With nothing checked only a hint appears, so delete, collect and settle never
                // send an empty id list.
                ToastUtils.showShort(R.string.car_qxzsp);
                return;
            }
            String ids = "";
            for (GoodItem item : items) {
                // A comma goes only between ids: checked cart ids 5 and 7 give "5,7".
                ids += (ids.isEmpty() ? "" : ",") + item.cart_id;
            }
            then.run(items, ids);
        });
    }

    @SuppressWarnings("unchecked")
    private void removed(Info info, Object items) {
        // The server's message shows on any outcome; only code 0 removes the rows and posts
        // CarRefresh(0), which this fragment's own onCarRefresh answers with a full reload.
        ToastUtils.showShort(info.message);
        if (info.code == 0) {
            carAdapter.deleteGood((List<GoodItem>) items);
            EventBus.getDefault().post(new CarRefresh(0));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_right_name:
                carAdapter.deleteType(!carAdapter.isDeleteType());
                break;
            case R.id.car_shop_check_layout:
            case R.id.car_shop_check_layout_edit:
                // Both check-all rows flip from the normal box's state, which onSelectAllChange
                // keeps equal to the edit box.
                carAdapter.selectAll(!mCarShopCheckall.isCheck());
                break;
            case R.id.car_shop_delete_edit:
                withSelected((items, ids) -> {
                    carDeletePost.cart_id = ids;
                    // The rows go with the request so removed() can drop them on success.
                    carDeletePost.execute(getContext(), true, items);
                });
                break;
            case R.id.car_shop_colloection_edit:
                withSelected((items, ids) -> {
                    // Collect and settle need a login; the token the check supplies is set on the
                    // post before its ids are set and it runs.
                    LoginActivity.CheckLoginStartActivity(getContext(), token -> {
                        carCollectPost.refreshToken(token);
                        carCollectPost.cart_id = ids;
                        carCollectPost.execute(getContext(), true, items);
                    }, 200);
                });
                break;
            case R.id.car_shop_settlement:
                withSelected((items, ids) -> {
                    LoginActivity.CheckLoginStartActivity(getContext(), token -> {
                        confirmOrderPost.refreshToken(token);
                        confirmOrderPost.cart_id = ids;
                        confirmOrderPost.execute(getContext(), true);
                    }, 200);
                });
                break;
        }
    }

    /** The cart may be another once the member logs in or out. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfo userInfo) {
        load();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarRefresh(CarRefresh refresh) {
        // Only type 0 means the cart's content changed; other types are ignored.
        if (refresh.type == 0) {
            load();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives the checked rows and their comma-joined cart ids from withSelected.
     */
    private interface OnCheckedGoods {
        void run(List<GoodItem> items, String ids);
    }
}
