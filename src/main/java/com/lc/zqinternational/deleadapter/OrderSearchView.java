/*
 * Lays out one shop order as a vlayout delegate: row 0 is the head, the last row is the foot, and
 * each row between is one goods item, so an order with n goods gives n + 2 rows. getItemViewType
 * derives 51, 52 or 53 from the position alone, onCreateViewHolder maps that type to a layout, and
 * onBindViewHolder fills the row from the single MyOrderShopItem held in order. The goods and foot
 * buttons start other activities or a dialog from the owning Activity, with extras copied from the
 * order and its goods.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.DrawInvoiceActivity;
import com.lc.zqinternational.activity.LogisticsDetailsActivity;
import com.lc.zqinternational.activity.RefundTypeActivity;
import com.lc.zqinternational.activity.ReturnActivity;
import com.lc.zqinternational.dialog.ZtddThpzDialog;
import com.lc.zqinternational.entity.RefundItemData;
import com.lc.zqinternational.eventbus.Invoice;
import com.lc.zqinternational.recycler.item.MyOrderGoodItem;
import com.lc.zqinternational.recycler.item.MyOrderShopItem;
import com.lc.zqinternational.recycler.item.PrivateStoreItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import java.util.Arrays;
import java.util.List;

/**
 * One order of a shop: its head (shop, state), its goods and its foot (amount and the order's
 * actions). A goods row of an unpaid order ("0") shows no action; otherwise it offers after-sales
 * while the order is under way, sending the goods back once a return was agreed ("5.3"), else
 * shows the after-sales state. The foot tracks a courier shipment, shows the voucher of a
 * self-pickup order still to pick up, and asks for an invoice of a received order (again, once
 * one was asked for).
 */
public class OrderSearchView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    /**
     * States that count as under way, both for the order and for each goods item. A state's index
     * here is also its index into R.array.order_status; for example, "3" gives index 2 and so the
     * third string.
     */
    private static final List<String> UNDER_WAY = Arrays.asList("1", "2", "3", "4");

    private Activity activity;
    private LayoutHelper layoutHelper;
    private MyOrderShopItem order;

    public OrderSearchView(Activity activity, MyOrderShopItem order) {
        this.activity = activity;
        this.layoutHelper = new LinearLayoutHelper();
        this.order = order;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // One head row and one foot row surround the goods, so an order with no goods still has 2
        // rows; order.goods must not be null.
        return order.goods.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 goods: getItemCount is 5, position 0 gives 51, position 4 gives 53, and
        // positions 1 to 3 give 52. With no goods, position 1 is already the foot.
        return position == 0 ? 51 : position == getItemCount() - 1 ? 53 : 52;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 51 or 52 gets the foot layout. The holder is an empty anonymous
        // subclass because RecyclerView.ViewHolder is abstract.
        int layout = viewType == 51 ? R.layout.item_order_shop : viewType == 52 ? R.layout.item_order_goods : R.layout.item_order_foot;
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // The type is computed again from the position, so the split into head, goods and foot
        // matches the layout that was inflated.
        int type = getItemViewType(position);
        if (type == 51) {
            ((TextView) view.findViewById(R.id.order_shop_name)).setText(order.store_name);
            TextView status = view.findViewById(R.id.order_shop_status);
            status.setText(statusText());
            ChangeUtils.setTextColor(status);
        } else if (type == 52) {
            // Position 1 is the first goods item, hence the minus one for the head row.
            bindGoods(view, order.goods.get(position - 1));
        } else {
            bindFoot(view);
        }
    }

    /**
     * Checks for unpaid first. Then a self-pickup order (distribution_type 1) in state "1" gets
     * order_to_pick_up. Otherwise the state's entry in order_status is used, and a state outside
     * UNDER_WAY gives an empty string.
     */
    private String statusText() {
        if ("0".equals(order.status)) {
            return activity.getString(R.string.order_to_pay);
        }
        if (order.distribution_type == 1 && "1".equals(order.status)) {
            return activity.getString(R.string.order_to_pick_up);
        }
        String[] states = activity.getResources().getStringArray(R.array.order_status);
        int index = UNDER_WAY.indexOf(order.status);
        // Example: status "4" gives index 3, so the array needs at least four entries or the
        // lookup throws.
        return index < 0 ? "" : states[index];
    }

    private void bindGoods(View view, final MyOrderGoodItem goods) {
        GlideLoader.getInstance().get(activity, goods.file, (ImageView) view.findViewById(R.id.order_goods_image));
        ((TextView) view.findViewById(R.id.order_goods_title)).setText(goods.goods_name);
        ((TextView) view.findViewById(R.id.order_goods_attr)).setText(goods.attr);
        ((TextView) view.findViewById(R.id.order_goods_price)).setText("¥" + goods.single_price + "  x" + goods.quantity);
        TextView action = view.findViewById(R.id.order_goods_action);
        // A recycled row may still carry the listener of the previous goods item. Clearing it, and
        // restoring the button background, keeps a plain status row from launching anything.
        action.setOnClickListener(null);
        action.setBackgroundResource(R.drawable.shape_c8_stroke_corners3);
        // Unpaid goods ("0") hide the button, but the branches below still run. "0" is not in
        // UNDER_WAY, so it ends in the last branch.
        action.setVisibility("0".equals(goods.status) ? View.GONE : View.VISIBLE);
        if (UNDER_WAY.contains(goods.status)) {
            action.setText(R.string.order_after_sale);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refund screen gets a RefundItemData built from this goods item plus the
                    // order's distribution_type, sent as the "refundItem" extra.
                    RefundItemData data = new RefundItemData();
                    data.order_goods_id = goods.order_goods_id;
                    data.goods_name = goods.goods_name;
                    data.attr = goods.attr;
                    data.file = goods.file;
                    data.status = goods.status;
                    data.distribution_type = order.distribution_type;
                    activity.startActivity(new Intent(activity, RefundTypeActivity.class).putExtra("refundItem", data));
                }
            });
        } else if ("5.3".equals(goods.status)) {
            action.setText(R.string.order_send_back);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here the goods item itself goes out as the "refundItem" extra, so the
                    // order's store_id is written onto it first. The "order_id" extra carries the
                    // refund id.
                    goods.store_id = order.store_id;
                    activity.startActivity(new Intent(activity, ReturnActivity.class).putExtra("refundItem", goods)
                            .putExtra("order_id", goods.order_goods_refund_id));
                }
            });
        } else {
            // Removing the background makes a state-only row read as text instead of a button.
            action.setBackgroundResource(0);
            // "4.2" and "4.3" read as done, "5.4" as returned, and "5.1" and "5.2" as waiting.
            // Every other status, including unknown ones, reads as refused.
            action.setText("4.2".equals(goods.status) || "4.3".equals(goods.status) ? R.string.refund_done
                    : "5.4".equals(goods.status) ? R.string.refund_returned
                    : "5.1".equals(goods.status) || "5.2".equals(goods.status) ? R.string.refund_waiting : R.string.refund_refused);
        }
        // Clickability follows from whether one of the two action branches set a listener, so the
        // status text does not react to taps.
        action.setClickable(action.hasOnClickListeners());
    }

    /**
     * Each foot button is shown or hidden from the order's fields alone, but its listener is set
     * on every bind whatever the visibility.
     */
    private void bindFoot(View view) {
        ((TextView) view.findViewById(R.id.order_foot_money)).setText(activity.getString(R.string.order_paid_is, order.money));
        TextView logistics = view.findViewById(R.id.order_foot_logistics);
        // Tracking shows only for courier delivery (distribution_type 2) that already has an
        // express number.
        logistics.setVisibility(order.distribution_type == 2 && !TextUtils.isEmpty(order.express_number) ? View.VISIBLE : View.GONE);
        logistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, LogisticsDetailsActivity.class).putExtra("express_number", order.express_number)
                        .putExtra("express_value", order.express_value).putExtra("integral_order_id", order.order_attach_id)
                        .putExtra("status", order.status));
            }
        });
        TextView voucher = view.findViewById(R.id.order_foot_voucher);
        // The voucher shows for a self-pickup order in state "1", the same case that statusText
        // labels order_to_pick_up.
        voucher.setVisibility(order.distribution_type == 1 && "1".equals(order.status) ? View.VISIBLE : View.GONE);
        voucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivateStoreItem item = new PrivateStoreItem();
                item.documentTitle = order.take_code;
                item.address_name = order.take_name;
                // The voucher dialog names only the first goods item; an order with no goods gives
                // an empty name instead of an exception.
                item.good_name = order.goods.isEmpty() ? "" : order.goods.get(0).goods_name;
                item.good_price = order.money;
                new ZtddThpzDialog(activity, item).show();
            }
        });
        TextView invoice = view.findViewById(R.id.order_foot_invoice);
        // invoice "1" marks an invoice already asked for. That case shows invoice_anew and sends
        // type "1"; any other value shows invoice_supplement and sends "0".
        final boolean asked = "1".equals(order.invoice);
        // Invoices are offered only in states "3" and "4", the last two entries of UNDER_WAY.
        invoice.setVisibility("3".equals(order.status) || "4".equals(order.status) ? View.VISIBLE : View.GONE);
        invoice.setText(asked ? R.string.invoice_anew : R.string.invoice_supplement);
        invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Invoice data = new Invoice();
                data.store_id = order.store_id;
                activity.startActivity(new Intent(activity, DrawInvoiceActivity.class).putExtra("type", asked ? "1" : "0")
                        .putExtra("order_attach_id", order.order_attach_id).putExtra("invoices", data));
            }
        });
    }
}
