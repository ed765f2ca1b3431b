/*
 * Shows the pictures of an AdvertItem in a ViewPager inside one vlayout row, with a page counter
 * and a tap that opens GalleryActivity at the tapped picture. Every bind rebuilds the picture list
 * from advertItem.list and installs a fresh PagerAdapter and page listener. The row therefore
 * shows whatever the item holds at bind time.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.glide.GlideLoader;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GalleryActivity;
import com.lc.zqinternational.recycler.item.AdvertItem;

import java.util.ArrayList;

/**
 * A square banner paging through the pictures of an AdvertItem, with "n/total" in its corner; a
 * tap shows the pictures full screen from the one tapped. The item is read when the banner is
 * shown.
 */
public class GoodBannerView extends DelegateAdapter.Adapter<GoodBannerView.ViewHolder> {
    private final Context context;
    private final AdvertItem advertItem;

    public GoodBannerView(Context context, AdvertItem advertItem) {
        this.context = context;
        this.advertItem = advertItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_good_banner, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Copies only the picture addresses; the ArrayList type lets the list travel as an Intent
        // extra below.
        final ArrayList<String> pictures = new ArrayList<>();
        for (AdvertItem.PicItem pic : advertItem.list) {
            pictures.add(pic.picUrl);
        }
        // Sets the height to the screen width in pixels, for example 1080 on a screen 1080 pixels
        // wide, so a full-width pager shows square pages.
        holder.pager.getLayoutParams().height = context.getResources().getDisplayMetrics().widthPixels;
        holder.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself, so the key object and the view are
                // the same object.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int page) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setBackgroundResource(R.color.ee);
                GlideLoader.getInstance().get(context, pictures.get(page), image);
                // Each page captures its own index, so each picture opens the gallery at that
                // picture.
                image.setOnClickListener(v -> {
                    context.startActivity(new Intent(context, GalleryActivity.class)
                            .putExtra("images", pictures).putExtra("position", page));
                });
                // The view must be added to the container before it is returned, because the pager
                // does not add it itself.
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                // Removing the view here undoes the add in instantiateItem; without it, destroyed
                // pages would pile up in the container.
                container.removeView((View) object);
            }
        });
        // Starts at page one; with no pictures the counter shows empty text rather than "1/0".
        holder.index.setText(pictures.isEmpty() ? "" : "1/" + pictures.size());
        // Clears the listeners from an earlier bind, so a rebind does not stack several updaters
        // on the same pager.
        holder.pager.clearOnPageChangeListeners();
        holder.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                // Pages count from zero, so selecting page 2 of 5 shows "3/5".
                holder.index.setText((page + 1) + "/" + pictures.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewPager pager;
        final TextView index;

        ViewHolder(View view) {
            super(view);
            pager = view.findViewById(R.id.good_banner_pager);
            index = view.findViewById(R.id.good_banner_index);
        }
    }
}
