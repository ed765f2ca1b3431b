/*
 * Binds the cart's flat item list, where each CarItem is a shop header and every other entry is a
 * goods row cast to GoodItem. Check boxes read and change the selection held by BaseCarAdapter
 * through isSelect and select. The stepper sends a CarNumberPost for the goods' cart_id. Only a
 * reply with code 0 changes the local number, calls onSelectChange and posts CarRefresh(0), and
 * the list is redrawn when the request ends either way.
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
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.adapter.CarItem;
import com.fenrilio.helper.adapter.GoodItem;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.conn.CarNumberPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.CarRefresh;
import com.lc.zqinternational.view.CalculateView;
import com.lc.zqinternational.view.CheckView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The cart's rows: each shop with its check box, then its goods with check box, picture, title,
 * attributes, price and a stepper that changes the number in the cart.
 */
public class ShopCarView extends BaseCarAdapter<ShopCarView.ViewHolder> {
    private static final int SHOP = 0;
    private static final int GOOD = 1;

    public ShopCarView(List<? extends Item> list, Context context) {
        super(list, context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not a CarItem counts as goods, and binding casts it to GoodItem, so the
        // list may hold only these two kinds.
        return list.get(position) instanceof CarItem ? SHOP : GOOD;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts share one ViewHolder class. On the shop layout the goods views are not
        // found and stay null, which is harmless because shop rows return before using them.
        return new ViewHolder(LayoutInflater.from(context).inflate(viewType == SHOP ? R.layout.item_car_shop : R.layout.item_car_good, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Item item = list.get(position);
        // The check state is rebuilt from the selection on every bind, so a recycled row never
        // keeps an old tick.
        holder.check.setCheck(isSelect(item));
        holder.check.setOnClickListener(v -> {
            select(item);
        });
        if (item instanceof CarItem) {
            holder.title.setText(((CarItem) item).store_name);
            // Shop rows stop here; the fields below exist only in the goods layout.
            return;
        }
        final GoodItem goodItem = (GoodItem) item;
        GlideLoader.getInstance().get(context, goodItem.thumb_img, holder.image);
        holder.title.setText(goodItem.title);
        holder.attr.setText(goodItem.attr);
        holder.price.setText("¥" + goodItem.price);
        holder.calculate.setNumber(goodItem.number);
        // The stepper is capped at goods_number.
        holder.calculate.setMax(goodItem.goods_number);
        // number is the stepper's new value and isAdd is the direction. The post receives only the
        // direction and the cart id, and goodItem.number changes only after the reply.
        holder.calculate.setOnCalculateCallBack((number, isAdd) -> {
            CarNumberPost post = new CarNumberPost(isAdd, new AsyCallBack<Info>() {
                @Override
                public void onSuccess(String toast, int type, Info info) throws Exception {
                    if (info.code == 0) {
                        goodItem.number = number;
                        onSelectChange();
                        EventBus.getDefault().post(new CarRefresh(0));
                    } else {
                        ToastUtils.showShort(info.message);
                    }
                }

                @Override
                public void onEnd(String toast, int type) throws Exception {
                    // Redrawing on every end, success or not, resets the stepper to
                    // goodItem.number. After a refused change that is still the old value.
                    notifyDataSetChanged();
                }
            });
            post.cart_id = goodItem.cart_id;
            post.execute(context, false);
        });
        // Tapping the rest of a goods row opens its details by goods_id, not cart_id.
        holder.itemView.setOnClickListener(v -> {
            GoodDeatilsActivity.StartActivity(context, goodItem.goods_id);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CheckView check;
        final TextView title;
        final ImageView image;
        final TextView attr;
        final TextView price;
        final CalculateView calculate;

        ViewHolder(View view) {
            super(view);
            check = view.findViewById(R.id.car_check);
            title = view.findViewById(R.id.car_title);
            image = view.findViewById(R.id.car_good_image);
            attr = view.findViewById(R.id.car_good_attr);
            price = view.findViewById(R.id.car_good_price);
            calculate = view.findViewById(R.id.car_good_calculate);
        }
    }
}
