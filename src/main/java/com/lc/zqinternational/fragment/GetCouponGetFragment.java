/*
 * Shows the free coupons in a paged list with pull-to-refresh, and claims one on tap.
 * CouponCenterGetPost fills the list: page 1 replaces it and later pages append, while currentInfo
 * keeps the last paging for load-more. A claim goes through the login check, records its row in
 * claiming and sends CouponGetPost. A success marks that row claimed and redraws the list. Holder
 * also draws the rows of the exchange tab.
 */
package com.lc.zqinternational.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.conn.CouponCenterGetPost;
import com.lc.zqinternational.conn.CouponGetPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.recycler.item.CouponItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 领券中心 tab: the free coupons, a page at a time; a logged-in member claims one with its button,
 * which then reads "claimed".
 */
public class GetCouponGetFragment extends AppV4Fragment {
    private final List<CouponItem> list = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private CouponCenterGetPost.Info currentInfo;
    /**
     * The row whose claim request was sent last, read when the answer arrives so that row can be
     * marked claimed.
     */
    private CouponItem claiming;

    private CouponCenterGetPost couponCenterGetPost = new CouponCenterGetPost(new AsyCallBack<CouponCenterGetPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, CouponCenterGetPost.Info info) throws Exception {
            currentInfo = info;
            // Type 0 (first load and refresh) clears the list; load-more passes 1 and appends.
            if (type == 0) {
                list.clear();
            }
            list.addAll(info.list);
            recyclerView.getAdapter().notifyDataSetChanged();
            // With total 12 and per_page 10, page 1 gives 12 > 10, so load-more stays on; page 2
            // gives 12 > 20, which turns it off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private CouponGetPost couponGetPost = new CouponGetPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The message shows whatever the code, but only code 0 marks the row. The whole list
            // is redrawn so that row's button turns grey with the claimed text.
            if (info.code == 0) {
                claiming.isGet = true;
                recyclerView.getAdapter().notifyDataSetChanged();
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
        recyclerView.setAdapter(new RecyclerView.Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(LayoutInflater.from(getContext()).inflate(R.layout.item_center_coupon, parent, false));
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                final CouponItem item = list.get(position);
                // Claimed rows get the claimed text and a grey button; the others get the claim
                // text in the theme colour.
                holder.show(item, item.isGet ? R.string.coupon_got : R.string.coupon_get, !item.isGet);
                holder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is set on every row and checks isGet at tap time, so a row
                        // claimed after it was bound ignores later taps.
                        if (!item.isGet) {
                            claim(item);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponCenterGetPost.page = 1;
                couponCenterGetPost.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page follows the last answer's current_page.
                couponCenterGetPost.page = currentInfo.current_page + 1;
                couponCenterGetPost.execute(getContext(), false, 1);
            }
        });
        couponCenterGetPost.execute(getContext(), true, 0);
    }

    private void claim(final CouponItem item) {
        // Once the member is logged in, the token goes to the claim request before it is sent.
        LoginActivity.CheckLoginStartActivity(getActivity(), new LoginActivity.LoginCallBack() {
            @Override
            public void login(String token) {
                claiming = item;
                couponGetPost.refreshToken(token);
                couponGetPost.coupon_id = item.coupon_id;
                couponGetPost.execute(getContext(), true);
            }
        }, 200);
    }

    /** A coupon row of the coupon centre: money off, its threshold, title and one button. */
    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * Money-off amount and the threshold line, both filled by show().
         */
        TextView money;
        TextView price;
        public TextView title;
        public TextView button;

        public Holder(View itemView) {
            super(itemView);
            money = itemView.findViewById(R.id.center_coupon_money);
            price = itemView.findViewById(R.id.center_coupon_price);
            title = itemView.findViewById(R.id.center_coupon_title);
            button = itemView.findViewById(R.id.center_coupon_button);
        }

        /** Fills the row; the button is in the theme colour while it can act, else grey. */
        public void show(CouponItem item, int buttonText, boolean active) {
            // actual_price follows a ¥ sign, and price is wrapped in the threshold text: price 100
            // reads 满100可用.
            money.setText("¥" + item.actual_price);
            price.setText("满" + item.price + "可用");
            title.setText(item.title);
            button.setText(buttonText);
            if (active) {
                ChangeUtils.setViewColor(button);
            } else {
                // A button that cannot act gets the cb colour as its background.
                button.setBackgroundResource(R.color.cb);
            }
        }
    }
}
