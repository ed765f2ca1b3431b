/*
 * Shows the banners as one horizontal row whose cells are each stretched to the screen width, with
 * a PagerSnapHelper so a fling settles on a single slide. Each slide shows its picture and title,
 * no price, and opens its goods_id in the goods detail screen. An empty banner list removes the
 * section altogether.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.HomeDataBean.DataBean.BannerBean;

import java.util.List;

/**
 * The banner at the top of the home page: slides side by side, one a screen wide; a tap opens the
 * slide's goods.
 */
public class HomeFragmentBannerAdapter extends HomeSection {
    private List<BannerBean> banners;

    public HomeFragmentBannerAdapter(Activity activity, List<BannerBean> banners) {
        super(activity);
        this.banners = banners;
    }

    public void setData(List<BannerBean> banners) {
        this.banners = banners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Attached once when the row is created rather than on bind, since a RecyclerView accepts
        // only one fling listener and attaching a second helper throws.
        new PagerSnapHelper().attachToRecyclerView((RecyclerView) holder.itemView.findViewById(R.id.home_row_list));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Full screen width in pixels: on a 1080-pixel screen each slide is 1080 pixels wide, so
        // exactly one fills the row.
        final int width = activity.getResources().getDisplayMetrics().widthPixels;
        HomeCells.fill(holder.itemView, null, banners, new HomeCells.Binder<BannerBean>() {
            @Override
            public void bind(View cell, BannerBean banner) {
                // Overrides the inflated width; the cell came from inflate with a parent, so its
                // layout params exist.
                cell.getLayoutParams().width = width;
                HomeCells.bind(cell, banner.getPicture(), banner.getTitle(), null, HomeCells.open(activity, banner.getGoods_id()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return banners.isEmpty() ? 0 : 1;
    }
}
