/*
 * Shows the points-exchange coupons in a paged list with pull-to-refresh, and runs an exchange in
 * three requests. CouponCenterExchangePost fills the shared list: page 1 replaces it and later
 * pages append. A tap on an exchangeable row checks login, then CouponExchangeNowPost fetches what
 * the exchange takes and opens InteChangeGoodDialog. Confirming there sends CouponExchangePost
 * with the same coupon id, and a success reloads page 1.
 */
package com.lc.zqinternational.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GalleryActivity;
import com.lc.zqinternational.activity.IntegralTaskActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.conn.CouponCenterExchangePost;
import com.lc.zqinternational.conn.CouponExchangeNowPost;
import com.lc.zqinternational.conn.CouponExchangePost;
import com.lc.zqinternational.dialog.InteChangeGoodDialog;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.recycler.item.CouponFiveItem;
import com.lc.zqinternational.recycler.item.CouponItem;
import com.lc.zqinternational.recycler.item.CouponSixItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 换券中心 tab: the coupons to exchange for points, a page at a time, those with none left greyed
 * out. Exchanging one shows what it takes in the exchange dialog, where the member confirms it,
 * looks at the goods it applies to, or goes to earn points.
 */
public class GetCouponChangeFragment extends AppV4Fragment {
    /**
     * Rows are CouponFiveItem (can still be exchanged) or CouponSixItem (none left); both wrap a
     * CouponItem, and the adapter reads this list directly.
     */
    private final List<Item> list = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Set on every successful list answer; onLoadMore takes current_page from it.
     */
    private CouponCenterExchangePost.Info currentInfo;

    private CouponCenterExchangePost couponCenterExchangePost = new CouponCenterExchangePost(new AsyCallBack<CouponCenterExchangePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterExchangePost.Info info) throws Exception {
            currentInfo = info;
            // Type 0 comes from the first load, from refresh and from the reload after an
            // exchange, and clears the list so page 1 replaces the rows; load-more sends 1 and
            // keeps them.
            if (type == 0) {
                list.clear();
            }
            list.addAll(info.list);
            recyclerView.getAdapter().notifyDataSetChanged();
            // Load-more stays on while rows remain beyond the pages read. With total 25 and
            // per_page 10, page 2 gives 25 > 20, so it stays on; at page 3, 25 > 30 is false, so
            // it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onEnd stops both the refresh and the load-more spinner, whichever one started the
            // request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private CouponExchangeNowPost couponExchangeNowPost = new CouponExchangeNowPost(new AsyCallBack<CouponExchangeNowPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, final CouponExchangeNowPost.Info info) throws Exception {
            // The dialog is built from the exchange details. Each picture tap opens the gallery at
            // that picture; looking at all goods starts at the first.
            new InteChangeGoodDialog(getActivity(), info.result) {
                @Override
                public void onPic1() {
                    look(info.result, 0);
                }

                @Override
                public void onPic2() {
                    look(info.result, 1);
                }

                @Override
                public void onPic3() {
                    look(info.result, 2);
                }

                @Override
                public void onLooKAllGood() {
                    look(info.result, 0);
                }

                @Override
                public void onDuiHuan() {
                    // The confirm request takes the coupon id the details request was sent with,
                    // so it exchanges the coupon the dialog was opened for.
                    couponExchangePost.coupon_id = couponExchangeNowPost.coupon_id;
                    couponExchangePost.execute(getContext(), true);
                }

                @Override
                public void onGetInte() {
                    startActivity(new Intent(getContext(), IntegralTaskActivity.class));
                }
            }.show();
        }
    });

    private CouponExchangePost couponExchangePost = new CouponExchangePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The message shows whatever the code; only code 0 reloads page 1, with type 0
            // clearing the old rows.
            if (info.code == 0) {
                couponCenterExchangePost.page = 1;
                couponCenterExchangePost.execute(getContext(), false, 0);
            }
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_coupon_center;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        smartRefreshLayout = view.findViewById(R.id.coupon_center_refresh);
        recyclerView = view.findViewById(R.id.coupon_center_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Uses the claim tab's row holder, so both coupon tabs draw a coupon the same way.
        recyclerView.setAdapter(new RecyclerView.Adapter<GetCouponGetFragment.Holder>() {
            @Override
            public GetCouponGetFragment.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new GetCouponGetFragment.Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_center_coupon, parent, false));
            }

            @Override
            public void onBindViewHolder(GetCouponGetFragment.Holder holder, int position) {
                Item row = list.get(position);
                // Any row that is not a CouponFiveItem is cast as a CouponSixItem.
                final CouponItem item = row instanceof CouponFiveItem ? ((CouponFiveItem) row).couponItem : ((CouponSixItem) row).couponItem;
                boolean left = row instanceof CouponFiveItem;
                holder.show(item, left ? R.string.coupon_exchange : R.string.coupon_none, left);
                // This replaces the title that show() set, adding the points price: title "Coupon"
                // with integral 50 reads "Coupon  50积分".
                holder.title.setText(item.title + "  " + item.integral + "积分");
                // Rows with none left get a null listener, which also clears a listener that an
                // exchangeable row left on a recycled holder.
                holder.button.setOnClickListener(left ? new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        exchange(item);
                    }
                } : null);
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponCenterExchangePost.page = 1;
                couponCenterExchangePost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page follows the last answer's current_page, not a local counter.
                couponCenterExchangePost.page = currentInfo.current_page + 1;
                couponCenterExchangePost.execute(getContext(), false, 1);
            }
        });
        couponCenterExchangePost.execute(getContext(), true, 0);
    }

    private void exchange(final CouponItem item) {
        // Once the member is logged in, both exchange requests get the token before the details
        // request is sent, so the later confirm request already carries it.
        LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                couponExchangeNowPost.refreshToken(token);
                couponExchangePost.refreshToken(token);
                couponExchangeNowPost.coupon_id = item.coupon_id;
                couponExchangeNowPost.execute(getContext(), true);
            }
        }, 200);
    }

    /** The pictures of the goods the coupon applies to, from the given one. */
    private void look(CouponExchangeNowPost.Info.ExchangeDetails details, int position) {
        // The details' picture list is copied into an ArrayList for the intent extra, along with
        // the index to start at.
        startActivity(new Intent(getContext(), GalleryActivity.class)
                .putExtra("images", new ArrayList<>(details.list)).putExtra("position", position));
    }
}
