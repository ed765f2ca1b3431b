/*
 * Fills one vlayout row with a cell for each brand in the held item's list. Each cell shows the
 * brand logo, loaded through GlideLoader, and the brand name, and the cells sit side by side in a
 * LinearLayout. The cells are built in code at bind time rather than as separate adapter rows, so
 * the whole brand strip is recycled as one unit.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ShopListItem;
import com.lc.zqinternational.recycler.item.ClssfyHotBrandItemItem;
import com.lc.zqinternational.utils.Utils;
import com.fenrilio.helper.glide.GlideLoader;

/**
 * The hot brands of the right panel: a titled row of brand logos and names.
 */
public class ClssfyHotGlideView extends DelegateAdapter.Adapter<ClssfyHotGlideView.ViewHolder> {
    private Activity context;
    private ClssfyHotBrandItemItem item;

    public ClssfyHotGlideView(Activity context, ClssfyHotBrandItemItem item) {
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_classify_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Clears the cells left by an earlier bind first; otherwise a recycled or rebound holder
        // would append a second copy of every brand.
        holder.brands.removeAllViews();
        // An empty list leaves the strip with no cells, but the row itself still shows because the
        // count stays one.
        for (ShopListItem brand : item.list) {
            View cell = LayoutInflater.from(context).inflate(R.layout.item_classify_grid, holder.brands, false);
            GlideLoader.getInstance().get(context, brand.logo, (ImageView) cell.findViewById(R.id.classify_grid_image));
            ((TextView) cell.findViewById(R.id.classify_grid_title)).setText(brand.brand_name);
            // Each cell gets a fixed width of 80 dp, converted to pixels for the screen density,
            // and its height wraps its content.
            holder.brands.addView(cell, new LinearLayout.LayoutParams(Utils.dp2px(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public int getItemCount() {
        // One row only; the brands are cells inside it, not adapter positions.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 56;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout brands;

        public ViewHolder(View itemView) {
            super(itemView);
            brands = itemView.findViewById(R.id.classify_brand_list);
        }
    }
}
