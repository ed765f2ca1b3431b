/*
 * Binds each after-sales record in list to one item_after_sale row. A row shows the shop name, a
 * status text picked from the after_sale_status string array, the picture, goods name and
 * attributes, and the unit price with the quantity. A tap on a row opens RefundDetailsActivity
 * with the record's order_goods_id as the extra "order_goods_id". The list is the caller's own
 * object, not a copy, and nothing here calls notify, so whoever appends pages must notify the
 * adapter.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Intent;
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
import com.lc.zqinternational.activity.RefundDetailsActivity;
import com.lc.zqinternational.entity.AfterSalesList;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The after-sales records, one row each: shop and state, then the goods with price and quantity;
 * a tap opens the record's details.
 */
public class AfterSaleAdapter extends DelegateAdapter.Adapter<AfterSaleAdapter.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * The rows shown; the list appends the next pages to it.
     */
    public List<AfterSalesList.ResultBean.DataBean> list;

    public AfterSaleAdapter(Activity activity, List<AfterSalesList.ResultBean.DataBean> list) {
        this.activity = activity;
        // One LinearLayoutHelper, made once and returned on every onCreateLayoutHelper call,
        // stacks the rows.
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated row passes through ScaleScreenHelperFactory's loadViewGroup before the
        // holder looks up its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_after_sale, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AfterSalesList.ResultBean.DataBean item = list.get(position);
        // A record without order_goods_refund_store shows an empty shop name instead of failing.
        holder.store.setText(item.order_goods_refund_store == null ? "" : item.order_goods_refund_store.store_name);
        String[] states = activity.getResources().getStringArray(R.array.after_sale_status);
        int state = -1;
        try {
            // status is an index into the array: "2" shows states[2], while a non-number, null, a
            // negative value or one past the array's end shows empty text.
            state = Integer.parseInt(item.status);
        } catch (NumberFormatException e) {
            // an unknown state shows no text
        }
        holder.status.setText(state >= 0 && state < states.length ? states[state] : "");
        GlideLoader.getInstance().get(activity, item.file, holder.image);
        holder.title.setText(item.goods_name);
        holder.attr.setText(item.attr);
        // For example, single_price "12.50" and quantity 2 give "¥12.50  x2".
        holder.price.setText("¥" + item.single_price + "  x" + item.quantity);
        // The id is copied into a final local for the anonymous listener to capture; each bind
        // sets a fresh listener for the record now shown.
        final String orderGoodsId = item.order_goods_id;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, RefundDetailsActivity.class).putExtra("order_goods_id", orderGoodsId));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share view type 31, so any holder of this type can be rebound to any record.
        return 31;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView store;
        TextView status;
        ImageView image;
        TextView title;
        TextView attr;
        TextView price;

        public ViewHolder(View itemView) {
            super(itemView);
            store = itemView.findViewById(R.id.after_sale_store);
            status = itemView.findViewById(R.id.after_sale_status);
            image = itemView.findViewById(R.id.after_sale_image);
            title = itemView.findViewById(R.id.after_sale_title);
            attr = itemView.findViewById(R.id.after_sale_attr);
            price = itemView.findViewById(R.id.after_sale_price);
        }
    }
}
