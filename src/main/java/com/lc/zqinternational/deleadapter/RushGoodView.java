/*
 * A vertical vlayout section with one row per GoodItem in the given list. Each row shows the
 * item's thumbnail, its limit_price passed through MoneyUtils.setSalemoney, and its shop_price in
 * a second field that MoneyUtils.setLine also styles. Tapping a row opens GoodDeatilsActivity for
 * that item's id.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

public class RushGoodView extends DelegateAdapter.Adapter<RushGoodView.ViewHolder> {


    private Activity context;
    private LayoutHelper layoutHelper;
    private List<GoodItem> rushItem;

    /**
     * The list is stored as given, so the row count and contents follow whatever the caller later
     * puts in it.
     */
    public RushGoodView(Activity context, List<GoodItem> rushItem) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.rushItem = rushItem;
    }

    @Override
    public RushGoodView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RushGoodView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_rush, parent, false)));
    }

    @Override
    public void onBindViewHolder(RushGoodView.ViewHolder holder, int position) {
        // final so the click listener keeps the item bound at this position.
        final GoodItem goodItem = rushItem.get(position);
        MoneyUtils.setLine(holder.s_price);
        GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.image);
        // The sale price is "¥" joined to limit_price before formatting. For example, a
        // limit_price of 12.5 gives the input "¥12.5", which is passed along with 0.8f.
        holder.price.setText(MoneyUtils.setSalemoney("¥" + goodItem.limit_price, 0.8f));
        holder.s_price.setText("¥" + goodItem.shop_price);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, goodItem.id);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives a section with no rows.
        return rushItem.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the constant view type 13.
        return 13;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rush_image)
        ImageView image;
        @BindView(R.id.rush_price)
        TextView price;
        @BindView(R.id.rush_price_gray)
        TextView s_price;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
