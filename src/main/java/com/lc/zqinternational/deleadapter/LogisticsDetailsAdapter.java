/*
 * A one-row vlayout section that keeps only the context and the shipment info from its
 * constructor. Its row is inflated, passed through the screen-scaling helper, and bound from that
 * info on every bind. The row reports view type 42, which differs from the 41 used by the step
 * rows.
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
import com.lc.zqinternational.entity.LogisticsDetailInfo;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * Head of the tracking page: the shipment's state, its courier and its tracking number. The
 * steps follow as their own sections; the head needs neither the page's view pool nor the order
 * type it is handed.
 */
public class LogisticsDetailsAdapter extends DelegateAdapter.Adapter<LogisticsDetailsAdapter.ViewHolder> {

    private Context context;
    private LayoutHelper layoutHelper;
    private LogisticsDetailInfo info;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool viewPool, String type) {
        this.context = context;
        this.layoutHelper = new LinearLayoutHelper();
        this.info = info;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root is cast to ViewGroup for scaling, so the item_logistics_head root must be a
        // layout.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_logistics_head, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.state.setText(info.state);
        // Applied after the text is set, this is the same ChangeUtils.setTextColor call that marks
        // the newest step's text.
        ChangeUtils.setTextColor(holder.state);
        // The courier name and the tracking number are each filled into their own format string.
        holder.name.setText(context.getString(R.string.logistics_company_is, info.express_name));
        holder.number.setText(context.getString(R.string.logistics_number_is, info.express_number));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // A value of its own, so the head row is not reused as a step row.
        return 42;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView state;
        TextView name;
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            state = itemView.findViewById(R.id.logistics_head_state);
            name = itemView.findViewById(R.id.logistics_head_name);
            number = itemView.findViewById(R.id.logistics_head_number);
        }
    }
}
