/*
 * Lists search results as a vlayout delegate, one linear row per GoodItem in list. Binding loads
 * the thumbnail and sets the title, the price passed through MoneyUtils.setSalemoney and the sales
 * count, then rebuilds the tag row from item.tagList. Tapping the row opens the goods details.
 * Tapping a tag first sends the shared TagClickPost with that tag's tag_bind_goods_id, then opens
 * the same details. The cart view hands the goods id and the row's picture view to
 * GoodAttributeDialog.listAddCar.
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
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.conn.TagClickPost;
import com.lc.zqinternational.dialog.GoodAttributeDialog;
import com.lc.zqinternational.entity.BaseModel;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.TagEntity;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

import java.util.List;

/**
 * The goods found by a search: picture, title, tags, price and sales. A tap opens the goods, a
 * tag tap logs the tag's click first, and the cart icon adds the goods to the cart.
 */
public class SearchGoodView extends DelegateAdapter.Adapter<SearchGoodView.ViewHolder> {
    private Activity context;
    /**
     * The count and every bind read straight from this list, so a change to it shows only after a
     * notify call.
     */
    public List<GoodItem> list;
    /**
     * One post object serves every tag tap, and each tap overwrites tag_bind_goods_id before
     * execute. Its callback is a plain AsyCallBack with nothing overridden.
     */
    private TagClickPost tagClickPost = new TagClickPost(new AsyCallBack<BaseModel>());

    public SearchGoodView(Activity context, List<GoodItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new LinearLayoutHelper is made on each call, so the rows stack in one column.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_good, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final GoodItem item = list.get(position);
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.price.setText(MoneyUtils.setSalemoney("¥" + item.price, 0.8f));
        holder.sales.setText(context.getString(R.string.search_sales, item.sales_volume));
        // Tags are rebuilt on each bind; otherwise a recycled row would keep the previous goods'
        // tags and add the new ones after them.
        holder.tags.removeAllViews();
        // item.tagList must not be null; an empty list leaves the tag row empty.
        for (final TagEntity tag : item.tagList) {
            TextView tagView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_search_tag, holder.tags, false);
            tagView.setText(tag.tag_name);
            ChangeUtils.setTextColor(tagView);
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tagClickPost.tag_bind_goods_id = tag.tag_bind_goods_id;
                    tagClickPost.execute();
                    // The details screen opens right away, without waiting for the tag request to
                    // answer.
                    GoodDeatilsActivity.StartActivity(context, item.id);
                }
            });
            holder.tags.addView(tagView);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.StartActivity(context, item.id);
            }
        });
        holder.car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodAttributeDialog.listAddCar(context, item.id, holder.image);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same fixed type 57, since all rows use one layout and one holder
        // class.
        return 57;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        LinearLayout tags;
        TextView price;
        TextView sales;
        View car;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.search_good_image);
            title = itemView.findViewById(R.id.search_good_title);
            tags = itemView.findViewById(R.id.search_good_tags);
            price = itemView.findViewById(R.id.search_good_price);
            sales = itemView.findViewById(R.id.search_good_sales);
            car = itemView.findViewById(R.id.search_good_car);
        }
    }
}
