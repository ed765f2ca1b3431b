/*
 * Renders collected goods on top of BaseCarAdapter, which holds the list and the context and whose
 * edit state is read through isDeleteType and changed through select. onBindViewHolder sets the
 * check box and the click routing, then calls the bind and open hooks. A subclass overrides those
 * hooks to show and open a different kind of item while keeping the edit behaviour.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.dialog.GoodAttributeDialog;
import com.lc.zqinternational.view.CheckView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The collected goods: picture, title and price, and a cart icon that adds the goods to the cart.
 * In edit mode each row shows a check box and a tap selects it; otherwise a tap opens the goods.
 * A new list is posted on the EventBus, so the collection screen can offer the edit mode.
 */
public class CollectGoodView extends BaseCarAdapter<CollectGoodView.ViewHolder> {

    /**
     * The layout manager argument is accepted but neither kept nor used.
     */
    public CollectGoodView(List<? extends Item> list, Context context, VirtualLayoutManager layoutManager) {
        super(list, context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public void setList(List<? extends Item> items) {
        // The base stores the list first, so anything that receives the posted adapter already
        // sees the new list.
        super.setList(items);
        // The adapter posts itself as the event, so subscribers must listen for this type or a
        // supertype to react.
        EventBus.getDefault().post(this);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_collect_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every element must be a GoodItem, or a subclass such as the shop item, or this cast
        // throws.
        final GoodItem item = (GoodItem) list.get(position);
        // Visibility and checked state are set on every bind, so a recycled row follows the
        // current mode and this item's own isSelect rather than the previous row's.
        holder.check.setVisibility(isDeleteType() ? View.VISIBLE : View.GONE);
        holder.check.setCheck(item.isSelect);
        bind(holder, item);
        // The mode is read when the tap happens, not at bind time, so a tap follows whatever mode
        // is in force at that moment.
        holder.itemView.setOnClickListener(v -> {
            if (isDeleteType()) {
                select(item);
            } else {
                open(item);
            }
        });
    }

    protected void bind(final ViewHolder holder, final GoodItem item) {
        GlideLoader.getInstance().get(context, item.thumb_img, holder.image);
        holder.title.setText(item.title);
        holder.text.setText("¥" + item.price);
        // Set to visible explicitly because the shop subclass hides this same view.
        holder.car.setVisibility(View.VISIBLE);
        // Passes goods_id and the row's picture view to the dialog helper.
        holder.car.setOnClickListener(v -> GoodAttributeDialog.listAddCar(context, item.goods_id, holder.image));
    }

    protected void open(GoodItem item) {
        // Opens the detail screen by goods_id.
        GoodDeatilsActivity.StartActivity(context, item.goods_id);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckView check;
        public final ImageView image;
        public final TextView title;
        public final TextView text;
        public final View car;

        ViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.collect_row_check);
            image = view.findViewById(R.id.collect_row_image);
            title = view.findViewById(R.id.collect_row_title);
            text = view.findViewById(R.id.collect_row_text);
            car = view.findViewById(R.id.collect_row_car);
        }
    }
}
