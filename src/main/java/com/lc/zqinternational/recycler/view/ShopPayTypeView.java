/*
 * A view holder that binds one OrderShopItem into a row: name, goods count with money, two pay
 * options and a time row that opens a TcsdDialog. Each option is highlighted from item.type alone.
 * Tapping one passes the item and the new type to the change callback of the owning
 * ShopPayTypeAdapter, then redraws the whole list. The row never writes item.type itself, so the
 * highlight only moves if that callback updates it.
 */
package com.lc.zqinternational.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fenrilio.helper.adapter.AppRecyclerAdapter;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.ShopPayTypeAdapter;
import com.lc.zqinternational.dialog.TcsdDialog;
import com.lc.zqinternational.recycler.item.OrderShopItem;

/**
 * A shop of an order being confirmed: its goods count and money, its pay type choice and the
 * delivery time row.
 */
public class ShopPayTypeView extends AppRecyclerAdapter.ViewHolder<OrderShopItem> {
    public static int LAYOUT = R.layout.item_shop_pay_type;

    private final TextView name;
    private final TextView money;
    private final TextView online;
    private final TextView delivery;
    private final View time;

    public ShopPayTypeView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
        name = view.findViewById(R.id.shop_pay_name);
        money = view.findViewById(R.id.shop_pay_money);
        online = view.findViewById(R.id.shop_pay_online);
        delivery = view.findViewById(R.id.shop_pay_delivery);
        time = view.findViewById(R.id.shop_pay_time);
    }

    @Override
    public void load(int position, final OrderShopItem item) {
        name.setText(item.store_name);
        // The format takes the goods count first and the money second.
        money.setText(context.getString(R.string.shop_pay_money, item.number, item.money));
        mark(online, "1".equals(item.type));
        mark(delivery, "2".equals(item.type));
        online.setOnClickListener(v -> {
            choose(item, "1");
        });
        delivery.setOnClickListener(v -> {
            choose(item, "2");
        });
        time.setOnClickListener(v -> {
            new TcsdDialog(context);
        });
    }

    private void choose(OrderShopItem item, String type) {
        ((ShopPayTypeAdapter) adapter).change.onType(item, type);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets both the selected state and the text colour: main_color when chosen, s66 otherwise.
     */
    private void mark(TextView option, boolean chosen) {
        option.setSelected(chosen);
        option.setTextColor(context.getResources().getColor(chosen ? R.color.main_color : R.color.s66));
    }
}
