package com.lc.zqinternational.deleadapter;

import android.content.Context;

import com.lc.zqinternational.recycler.item.LogisticsMiddleItem;

/**
 * A step of a shipment between the newest and the first.
 */
public class LogisticsMiddleView extends LogisticsStepView {

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        super(context, item.context, item.time, false);
    }
}
