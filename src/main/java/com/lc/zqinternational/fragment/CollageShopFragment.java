/*
 * Lists the group-buy goods from CollageGoodsPost, fetched once when the fragment's activity is
 * created. Tapping a row loads that goods' full details through GoodDetailsPost and then opens
 * CollageCollageBuyDialog with the returned goods item. Both posts are single reused instances;
 * detailsPost's goods_id is overwritten on each tap just before the request is sent.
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
import com.lc.zqinternational.conn.CollageGoodsPost;
import com.lc.zqinternational.conn.GoodDetailsPost;
import com.lc.zqinternational.dialog.CollageCollageBuyDialog;
import com.lc.zqinternational.recycler.item.CollageBroItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The group-buy goods: group price, group size and how many groups are open; a tap opens the
 * group-buy chooser of the goods.
 */
public class CollageShopFragment extends AppV4Fragment {
    private BaseQuickAdapter<CollageBroItem, BaseViewHolder> adapter;

    /**
     * Unlike the member's group-buy tab, this list is not reloaded when the tab is shown again.
     */
    private final CollageGoodsPost goodsPost = new CollageGoodsPost(new AsyCallBack<List<CollageBroItem>>() {
        @Override
        public void onSuccess(String toast, int type, List<CollageBroItem> list) throws Exception {
            adapter.setNewData(list);
        }
    });

    private final GoodDetailsPost detailsPost = new GoodDetailsPost(new AsyCallBack<GoodDetailsPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodDetailsPost.Info info) throws Exception {
            new CollageCollageBuyDialog(getActivity(), info.goodItem).show();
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
        adapter = new BaseQuickAdapter<CollageBroItem, BaseViewHolder>(R.layout.item_collage_good, new ArrayList<CollageBroItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, CollageBroItem item) {
                GlideLoader.getInstance().get(mContext, item.thumb_img, helper.getView(R.id.good_image));
                helper.setText(R.id.good_title, item.title).setText(R.id.good_price, "¥" + item.group_price)
                        .setText(R.id.good_sub, getString(R.string.collage_sub, item.group_num, item.groups.size()))
                        .setVisible(R.id.good_action, true);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            detailsPost.goods_id = adapter.getItem(position).goods_id;
            detailsPost.execute(getActivity(), true);
        });
        list.setAdapter(adapter);
        goodsPost.execute(getActivity(), true);
    }
}
