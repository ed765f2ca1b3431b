/*
 * A vlayout DelegateAdapter section that stacks the orders vertically through one
 * LinearLayoutHelper created in the constructor. Each row is inflated, passed through the
 * screen-scaling helper, and has its five TextViews found once in the ViewHolder. Binding only
 * copies fields from the order at that position. Count and bind both read the public list
 * directly, so whoever appends a page must notify the adapter afterwards for the new rows to
 * appear.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.InstructionsOrderItem;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * The offline orders, one row each: shop, state, number, time, how it was paid and the amount.
 */
public class InstructionsOrderView extends DelegateAdapter.Adapter<InstructionsOrderView.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * The rows shown; the list appends the next pages to it.
     */
    public List<InstructionsOrderItem.ResultBean.DataBean> list;

    public InstructionsOrderView(Context context, List<InstructionsOrderItem.ResultBean.DataBean> list) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for loadViewGroup, so the item_instruction_order
        // root must be a layout rather than a single view.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_instruction_order, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InstructionsOrderItem.ResultBean.DataBean item = list.get(position);
        holder.store.setText(item.store_name);
        // Only status "2" shows refunded; any other value, including null, shows done, and calling
        // equals on the literal avoids a NullPointerException.
        holder.status.setText("2".equals(item.status) ? R.string.order_refunded : R.string.order_done);
        // The order number is filled into the order_number_is format string.
        holder.number.setText(context.getString(R.string.order_number_is, item.order_number));
        holder.time.setText(item.create_time);
        // The pay name, two spaces, a yen sign and the amount: pay_name "Cash" with money "30.00"
        // shows "Cash  ¥30.00".
        holder.money.setText(item.pay_name + "  ¥" + item.money);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every order row reports 32, so order rows are reused only for each other.
        return 32;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView store;
        TextView status;
        TextView number;
        TextView time;
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            store = itemView.findViewById(R.id.instruction_store);
            status = itemView.findViewById(R.id.instruction_status);
            number = itemView.findViewById(R.id.instruction_number);
            time = itemView.findViewById(R.id.instruction_time);
            money = itemView.findViewById(R.id.instruction_money);
        }
    }
}
