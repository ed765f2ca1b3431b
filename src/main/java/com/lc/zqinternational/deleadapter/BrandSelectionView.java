/*
 * Binds each brand in shopListItem to one item_brand_selection row showing its logo, loaded
 * through GlideLoader, its brand_name and its description. Rows have no click handling here, and
 * all of them share view type 51. The list is the caller's own object rather than a copy, so pages
 * added to it appear only once the adapter is notified.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.ShopListItem;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.List;

/**
 * The brands of one brand category: logo, name and description per row. Later pages are added to
 * shopListItem.
 */
public class BrandSelectionView extends DelegateAdapter.Adapter<BrandSelectionView.ViewHolder> {
    private Activity context;
    /**
     * Made once with the adapter and returned on every onCreateLayoutHelper call, so the section
     * keeps a single linear layout.
     */
    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    public List<ShopListItem> shopListItem;

    public BrandSelectionView(Activity context, List<ShopListItem> shopListItem) {
        this.context = context;
        this.shopListItem = shopListItem;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without attaching to parent, as RecyclerView adds them itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_brand_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // An empty list gives no rows, since getItemCount reports its current size.
        ShopListItem item = shopListItem.get(position);
        GlideLoader.getInstance().get(context, item.logo, holder.logo);
        holder.name.setText(item.brand_name);
        holder.description.setText(item.description);
    }

    @Override
    public int getItemCount() {
        return shopListItem.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 51;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView name;
        TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.brand_selection_logo);
            name = itemView.findViewById(R.id.brand_selection_name);
            description = itemView.findViewById(R.id.brand_selection_description);
        }
    }
}
