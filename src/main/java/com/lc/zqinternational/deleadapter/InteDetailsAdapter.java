/*
 * Binds each points record from the public info list into a row of title, time and signed amount.
 * The layout is inflated from the Activity passed in. A new LinearLayoutHelper is returned
 * whenever vlayout asks for one. The record's type decides both the sign and the colour of the
 * amount.
 */
package com.lc.zqinternational.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.IntegralDetailBean;

import java.util.List;

/**
 * Points records, one row each: title, time and the amount, "+" for income and "-" for expense.
 */
public class InteDetailsAdapter extends DelegateAdapter.Adapter<InteDetailsAdapter.ViewHolder> {
    private Activity context;
    public List<IntegralDetailBean.DataBean> info;

    public InteDetailsAdapter(Activity context, List<IntegralDetailBean.DataBean> data) {
        this.context = context;
        this.info = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_inte_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IntegralDetailBean.DataBean item = info.get(position);
        // Only type "0" counts as income; null or any other value is treated as an expense.
        boolean income = "0".equals(item.type);
        holder.title.setText(item.title);
        holder.time.setText(item.create_time);
        // For example, type "1" with number "50" shows "-50", and type "0" with number "50" shows
        // "+50".
        holder.number.setText((income ? "+" : "-") + item.number);
        // Income is drawn in main_color and an expense in s20, chosen by the same flag as the
        // sign.
        holder.number.setTextColor(context.getResources().getColor(income ? R.color.main_color : R.color.s20));
    }

    @Override
    public int getItemCount() {
        // Read from the public list on each call, so pages appended to info count once the adapter
        // is notified.
        return info.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView time;
        TextView number;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.inte_details_title);
            time = itemView.findViewById(R.id.inte_details_time);
            number = itemView.findViewById(R.id.inte_details_number);
        }
    }
}
