/*
 * Lists bargain goods in a vertical RecyclerView from one BargainListGet request, sent at the end
 * of onActivityCreated. The adapter exists before that call because the request's callback writes
 * straight into the adapter and the advert image. The answer carries an optional advert picture
 * and the goods list, and the list replaces the adapter's rows whole.
 */
package com.lc.zqinternational.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrilio.helper.fragment.AppV4Fragment;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.conn.BargainListGet;
import com.lc.zqinternational.entity.CutListItem;
import com.lc.zqinternational.entity.GoodItem;

import java.util.ArrayList;

/**
 * The bargain goods under the bargain advert: the lowest price a bargain reaches and the shop
 * price; a tap opens the goods, where a bargain starts.
 */
public class CutGoodFragment extends AppV4Fragment {
    private BaseQuickAdapter<GoodItem, BaseViewHolder> adapter;

    /**
     * The callback finds the advert through getView each time, so it needs the view still attached
     * when the answer arrives. With no clssfyImageItem the image is GONE and takes no room;
     * otherwise it is shown and filled by Glide.
     */
    private final BargainListGet listGet = new BargainListGet(new AsyCallBack<CutListItem>() {
        @Override
        public void onSuccess(String toast, int type, CutListItem item) throws Exception {
            ImageView adv = getView().findViewById(R.id.collage_adv);
            adv.setVisibility(item.clssfyImageItem == null ? View.GONE : View.VISIBLE);
            if (item.clssfyImageItem != null) {
                GlideLoader.getInstance().get(getActivity(), item.clssfyImageItem.file, adv);
            }
            adapter.setNewData(item.list);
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
        adapter = new BaseQuickAdapter<GoodItem, BaseViewHolder>(R.layout.item_collage_good, new ArrayList<GoodItem>()) {
            @Override
            protected void convert(BaseViewHolder helper, GoodItem item) {
                // Each row shows the thumbnail and title, the lowest bargain price formatted into
                // the cut_lowest string, the shop price after a ¥ sign, and an action label whose
                // view is switched visible here.
                GlideLoader.getInstance().get(mContext, item.thumb_img, helper.getView(R.id.good_image));
                helper.setText(R.id.good_title, item.title).setText(R.id.good_price, getString(R.string.cut_lowest, item.cut_price))
                        .setText(R.id.good_sub, "¥" + item.shop_price).setText(R.id.good_action, getString(R.string.cut_qkj))
                        .setVisible(R.id.good_action, true);
            }
        };
        // The tapped row's goods id opens the goods details screen.
        adapter.setOnItemClickListener((a, view, position) -> {
            GoodDeatilsActivity.StartActivity(getActivity(), adapter.getItem(position).id);
        });
        list.setAdapter(adapter);
        listGet.execute(getActivity(), true);
    }
}
