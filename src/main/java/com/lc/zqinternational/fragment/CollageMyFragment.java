/*
 * Lists the member's group-buy orders in a BaseQuickAdapter fed by CollageMyPost. The post runs
 * once when the fragment's activity is created and again each time the tab is un-hidden, and every
 * response replaces the whole list. Tapping a row opens CollageDetailsActivity only when the row
 * carries a group id.
 */
package com.lc.zqinternational.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CollageDetailsActivity;
import com.lc.zqinternational.conn.CollageMyPost;
import com.lc.zqinternational.entity.CollageOrderList;
import com.lc.zqinternational.recycler.item.CollageOrderItem;

import java.util.ArrayList;

/**
 * The member's group-buys, read again each time the tab shows; a tap on a paid one opens its
 * group.
 */
public class CollageMyFragment extends AppV4Fragment {
    private BaseQuickAdapter<CollageOrderItem, BaseViewHolder> adapter;

    private final CollageMyPost myPost = new CollageMyPost(new AsyCallBack<CollageOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CollageOrderList list) throws Exception {
            // setNewData replaces rather than appends, since each request fetches the whole list.
            adapter.setNewData(list.result.data);
        }
    });

    @Override
    protected int layoutId() {
        return R.layout.fragment_collage_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView list = getView().findViewById(R.id.collage_list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BaseQuickAdapter<CollageOrderItem, BaseViewHolder>(R.layout.item_collage_good, new ArrayList<CollageOrderItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, CollageOrderItem item) {
                GlideLoader.getInstance().get(mContext, item.file, helper.getView(R.id.good_image));
                // Price gets a ¥ prefix; the sub line joins quantity and state, e.g. number 2 and
                // state "paid" give "x2  paid".
                helper.setText(R.id.good_title, item.goods_name).setText(R.id.good_price, "¥" + item.money)
                        .setText(R.id.good_sub, "x" + item.number + "  " + item.state);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            String group = adapter.getItem(position).group_activity_attach_id;
            // An empty or null group id means there is no group to open, so the tap does nothing.
            if (!TextUtils.isEmpty(group)) {
                startActivity(new Intent(getActivity(), CollageDetailsActivity.class).putExtra("integral_order_id", group));
            }
        });
        list.setAdapter(adapter);
        myPost.execute(getActivity(), true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // onHiddenChanged fires only on show/hide switches, not on the first display, so the
            // load in onActivityCreated is still needed.
            myPost.execute(getActivity(), false);
        }
    }
}
