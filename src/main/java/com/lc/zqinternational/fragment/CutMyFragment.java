/*
 * Lists the member's bargains from CutMyPost, reusing the bargain goods list and row layouts. The
 * adapter is built before the first request. The request runs again whenever the fragment becomes
 * visible, and each answer replaces every row with result.data.
 */
package com.lc.zqinternational.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CutDetailsActivity;
import com.lc.zqinternational.conn.CutMyPost;
import com.lc.zqinternational.entity.CutOrderList;
import com.lc.zqinternational.recycler.item.CutOrderItem;

import java.util.ArrayList;

/**
 * The member's bargains, read again each time the tab shows; a tap opens the bargain.
 */
public class CutMyFragment extends AppV4Fragment {
    private BaseQuickAdapter<CutOrderItem, BaseViewHolder> adapter;

    private final CutMyPost myPost = new CutMyPost(new AsyCallBack<CutOrderList>() {
        @Override
        public void onSuccess(String toast, int type, CutOrderList list) throws Exception {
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
        adapter = new BaseQuickAdapter<CutOrderItem, BaseViewHolder>(R.layout.item_collage_good, new ArrayList<CutOrderItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, CutOrderItem item) {
                // Rows show the goods picture and name, the current price formatted into the
                // cut_now string, and the bargain's state text in the sub line; the action view is
                // not touched here.
                GlideLoader.getInstance().get(mContext, item.file, helper.getView(R.id.good_image));
                helper.setText(R.id.good_title, item.goods_name).setText(R.id.good_price, getString(R.string.cut_now, item.now_price))
                        .setText(R.id.good_sub, item.state);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // A tap passes the bargain's cut_activity_id, not a goods id, to the bargain details
            // screen.
            CutDetailsActivity.StartActivity(getActivity(), adapter.getItem(position).cut_activity_id);
        });
        list.setAdapter(adapter);
        myPost.execute(getActivity(), true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible reloads and hiding does nothing; this reload passes false
        // where the first load passed true.
        if (!hidden) {
            myPost.execute(getActivity(), false);
        }
    }
}
