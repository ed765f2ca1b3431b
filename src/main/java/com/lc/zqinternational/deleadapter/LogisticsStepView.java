/*
 * The base of the top, middle and bottom step sections, each holding one step's text, time and
 * newest flag as a one-row section. Subclasses may call super.onBindViewHolder and then add to the
 * row, as the bottom step does with its back-to-top link. Every step reports view type 41, so a
 * recycled row may carry another step's styling. For that reason each bind sets the text colour,
 * the dot and the top link again.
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
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * One step of a shipment on the tracking page: a dot on the time line, what happened and when.
 * The newest step is drawn in the main colour, the others in grey.
 */
abstract class LogisticsStepView extends DelegateAdapter.Adapter<LogisticsStepView.ViewHolder> {

    protected Context context;
    private LayoutHelper layoutHelper = new LinearLayoutHelper();
    private String text;
    private String time;
    /**
     * True only for LogisticsTopView's step; the middle and bottom steps pass false.
     */
    private boolean newest;

    LogisticsStepView(Context context, String text, String time, boolean newest) {
        this.context = context;
        this.text = text;
        this.time = time;
        this.newest = newest;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_logistics_step, parent, false)));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.context.setText(text);
        holder.time.setText(time);
        // Whichever branch runs sets both the text colour and the dot, so a row recycled from the
        // newest step does not keep its highlight.
        if (newest) {
            ChangeUtils.setTextColor(holder.context);
            ChangeUtils.setViewColor(holder.dot);
        } else {
            // Older steps get grey s99 text and the shape_logistics_dot background.
            holder.context.setTextColor(context.getResources().getColor(R.color.s99));
            holder.dot.setBackgroundResource(R.drawable.shape_logistics_dot);
        }
        // The top link is hidden and its listener cleared on every bind, so a row recycled from
        // the bottom step loses its link; LogisticsBottomView shows it again after calling super.
        holder.top.setVisibility(View.GONE);
        holder.top.setOnClickListener(null);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One value for all steps, so any step row can be reused for another step.
        return 41;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View dot;
        TextView context;
        TextView time;
        TextView top;

        public ViewHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.logistics_step_dot);
            context = itemView.findViewById(R.id.logistics_step_context);
            time = itemView.findViewById(R.id.logistics_step_time);
            top = itemView.findViewById(R.id.logistics_step_top);
        }
    }
}
