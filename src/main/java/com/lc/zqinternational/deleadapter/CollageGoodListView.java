/*
 * Binds a list of GoodsItem as vertical vlayout rows of group-buy goods; tapping a row opens the
 * goods detail screen with that item's id. The list is held by reference, so whoever changes it
 * must notify this adapter before the rows reflect the change.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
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
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.recycler.item.GoodsItem;

import java.util.List;

/**
 * Group-buy goods rows: picture, title, group price, sales; a tap opens the goods.
 */
public class CollageGoodListView extends DelegateAdapter.Adapter<CollageGoodListView.ViewHolder> {
    private final Context context;
    private final List<GoodsItem> list;

    public CollageGoodListView(Context context, List<GoodsItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collage_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener keeps this row's goods even after the holder is reused.
        final GoodsItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        // The price string is shown as received, only prefixed with the yuan sign, so "59.00"
        // shows as "¥59.00".
        holder.price.setText("¥" + item.price);
        // The sales count is formatted into the collage_sales string resource.
        holder.sub.setText(context.getString(R.string.collage_sales, item.sales_volume));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per goods; an empty list draws nothing.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share this view type, matching the single layout inflated above.
        return 134;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView price;
        TextView sub;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.good_image);
            title = itemView.findViewById(R.id.good_title);
            price = itemView.findViewById(R.id.good_price);
            sub = itemView.findViewById(R.id.good_sub);
        }
    }
}
