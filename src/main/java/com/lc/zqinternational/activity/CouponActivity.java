/*
 * Lists the member's coupons for the selected state tab through one list request. Its page, status
 * and call type decide what is loaded and whether the shared list is replaced or extended. Each
 * response retitles the tabs with their counts and rebinds the list. A toggle switches between
 * browsing, with links to the coupon centre, and editing, where rows and a select-all bar mark
 * coupons for a delete request, after which the first page is reloaded. The first page is also
 * reloaded when the screen restarts.
 */
package com.lc.zqinternational.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CouponDeletePost;
import com.lc.zqinternational.conn.CouponListPost;
import com.lc.zqinternational.entity.CouponListInfo;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.recycler.item.MyCouponItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.view.AllBarBottomView;
import com.lc.zqinternational.view.MyRecyclerview;
import com.lc.zqinternational.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.fenrilio.helper.adapter.CarItem;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券: the member's coupons by state (unused, used, expired, each tab with its count), a
 * page at a time. "More" switches to editing, where coupons are checked and deleted; the bottom
 * links open the coupon centre on its claim or exchange tab.
 */
public class CouponActivity extends BaseActivity {
    @BindView(R.id.coupon_more)
    ImageView mCouponMore;
    @BindView(R.id.coupon_tab)
    OrderFiveTabBar mCouponTab;
    @BindView(R.id.coupon_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.coupon_getcoupon)
    TextView mCouponGetcoupon;
    @BindView(R.id.coupon_changecoupon)
    TextView mCouponChangecoupon;
    @BindView(R.id.coupon_coupon)
    RelativeLayout mCouponCoupon;
    @BindView(R.id.coupon_alllbar)
    AllBarBottomView allBarBottomView;
    @BindView(R.id.coupon_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Rows shown by CouponAdapter; only couponListPost's callback fills it, and the select and
     * delete handlers read it.
     */
    private final List<MyCouponItem> list = new ArrayList<>();
    /**
     * Latest page response, used to number the next load-more page.
     */
    private CouponListInfo currentInfo;
    /**
     * True while the check boxes and select-all bar are shown; read during binding.
     */
    private boolean editing;
    private CouponAdapter adapter = new CouponAdapter();

    private CouponListPost couponListPost = new CouponListPost(new AsyCallBack<CouponListInfo>() {
        @Override
        public void onSuccess(String toast, int type, CouponListInfo info) throws Exception {
            currentInfo = info;
            // Tab titles carry the counts from every response, whichever tab was requested.
            mCouponTab.setTitles("未使用(" + info.unused + ")", "已使用(" + info.been_used + ")", "已过期(" + info.have_expired + ")");
            if (type == 0) {
                // The call type passed to execute comes back here: 0 starts the list over, and any
                // other value appends the new page.
                list.clear();
            }
            for (CarItem item : info.list) {
                // Items arrive as CarItem and are cast, so the list response must hold
                // MyCouponItem objects.
                list.add((MyCouponItem) item);
            }
            adapter.notifyDataSetChanged();
            // The select-all box is cleared after every load, since new rows have joined the list.
            allBarBottomView.setCheck(false);
            // With total 12 and per_page 10, page 1 gives 12 > 10, so load-more stays on; after
            // page 2, 12 > 20 is false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    private CouponDeletePost couponDeletePost = new CouponDeletePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Only a zero code reloads; the message is shown either way.
            if (info.code == 0) {
                load();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_coupon);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        setTitleName(getString(R.string.coupon_title));
        ChangeUtils.setTextColor(mCouponGetcoupon);
        ChangeUtils.setTextColor(mCouponChangecoupon);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        mCouponTab.setOnTabCallBack(new OrderFiveTabBar.OnTabCallBack() {
            @Override
            public void onTab(int index) {
                // The tab index becomes the status filter, and the first page of that state is
                // loaded.
                couponListPost.status = String.valueOf(index);
                load();
            }
        });
        // Opens on the first tab, the unused coupons.
        mCouponTab.select(0);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                couponListPost.page = 1;
                // Pull-down fetches page one with type 0, so the list is replaced.
                couponListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pull-up asks for the page after the last one received, with type 1, so rows are
                // appended.
                couponListPost.page = currentInfo.current_page + 1;
                couponListPost.execute(context, false, 1);
            }
        });
        allBarBottomView.setOnAllBarCallBack(new AllBarBottomView.OnAllBarCallBack() {
            @Override
            public void onCheckChange(boolean isCheck) {
                for (MyCouponItem item : list) {
                    // Select-all sets every loaded row to the box's state and redraws so the check
                    // images follow.
                    item.isSelect = isCheck;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete() {
                StringBuilder ids = new StringBuilder();
                for (MyCouponItem item : list) {
                    if (item.isSelect) {
                        // Checked ids are joined with commas and no leading comma: with coupons 5
                        // and 9 checked, the request gets "5,9".
                        ids.append(ids.length() == 0 ? "" : ",").append(item.member_coupon_id);
                    }
                }
                if (ids.length() == 0) {
                    // Nothing checked gives a prompt and sends no request.
                    ToastUtils.showShort(R.string.coupon_choose);
                } else {
                    couponDeletePost.member_coupon_id = ids.toString();
                    couponDeletePost.execute(context, true);
                }
            }
        });
        // Loads the first page of the current status as soon as the views and handlers are in
        // place.
        load();
    }

    /** Back from the coupon centre or an exchange, the coupons may have changed. */
    @Override
    protected void onRestart() {
        super.onRestart();
        load();
    }

    /** The first page of the chosen state, in place of the list shown. */
    private void load() {
        // The page must be reset because it keeps its last load-more value; type 0 makes the
        // callback replace the list.
        couponListPost.page = 1;
        couponListPost.execute(context, true, 0);
    }

    @OnClick({R.id.coupon_more, R.id.coupon_getcoupon, R.id.coupon_changecoupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon_more:
                // Editing shows the select-all bar in place of the coupon-centre links, and the
                // redraw shows or hides each row's check box.
                editing = !editing;
                allBarBottomView.setVisibility(editing ? View.VISIBLE : View.GONE);
                mCouponCoupon.setVisibility(editing ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
                break;
            case R.id.coupon_getcoupon:
                // The status extra tells the coupon centre which tab to open: "0" here, "1" for
                // the exchange link below.
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "0"));
                break;
            case R.id.coupon_changecoupon:
                startActivity(new Intent(context, GetCouponActivity.class).putExtra("status", "1"));
                break;
        }
    }

    private class CouponAdapter extends RecyclerView.Adapter<CouponHolder> {
        @Override
        public CouponHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CouponHolder(LayoutInflater.from(context).inflate(R.layout.item_my_coupon, parent, false));
        }

        @Override
        public void onBindViewHolder(CouponHolder holder, int position) {
            final MyCouponItem item = list.get(position);
            // Only the unused tab (status "0") draws the amount in the main colour; other tabs
            // grey it.
            boolean usable = "0".equals(couponListPost.status);
            holder.money.setText("¥" + item.actual_price);
            holder.money.setTextColor(getResources().getColor(usable ? R.color.main_color : R.color.ae));
            // Shows the spending threshold from price and the validity range from start_time to
            // end_time.
            holder.price.setText("满" + item.price + "可用");
            holder.title.setText(item.title);
            holder.time.setText(item.start_time + "至" + item.end_time);
            holder.check.setVisibility(editing ? View.VISIBLE : View.GONE);
            holder.check.setImageResource(item.isSelect ? R.mipmap.car_check_on : R.mipmap.car_check_off);
            // A new listener is set on each bind so it acts on the row now bound at this position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside editing a tap does nothing.
                    if (editing) {
                        item.isSelect = !item.isSelect;
                        boolean all = true;
                        for (MyCouponItem i : list) {
                            // The select-all box ends up checked only when every loaded row is
                            // checked after this toggle.
                            all &= i.isSelect;
                        }
                        allBarBottomView.setCheck(all);
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /**
     * Holds a row's views, looked up once when the row is created.
     */
    private static class CouponHolder extends RecyclerView.ViewHolder {
        ImageView check;
        TextView money;
        TextView price;
        TextView title;
        TextView time;

        CouponHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.my_coupon_check);
            money = itemView.findViewById(R.id.my_coupon_money);
            price = itemView.findViewById(R.id.my_coupon_price);
            title = itemView.findViewById(R.id.my_coupon_title);
            time = itemView.findViewById(R.id.my_coupon_time);
        }
    }
}
