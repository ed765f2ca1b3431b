package com.lc.zqinternational.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The first step of a shipment, closing the page with "back to top": a tap posts the item, and
 * the tracking page scrolls up.
 */
public class LogisticsBottomView extends LogisticsStepView {
    private LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        super(context, item.context, item.time, false);
        this.item = item;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.top.setVisibility(View.VISIBLE);
        holder.top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item);
            }
        });
    }
}
