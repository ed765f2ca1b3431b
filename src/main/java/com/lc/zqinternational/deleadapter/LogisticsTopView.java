/*
 * Passes its item's text and time with newest set to true, so its step gets the highlighted text
 * and dot.
 */
package com.lc.zqinternational.deleadapter;

import android.content.Context;

import com.lc.zqinternational.recycler.item.LogisticsTopItem;

/**
 * The newest step of a shipment.
 */
public class LogisticsTopView extends LogisticsStepView {

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context, item.context, item.time, true);
    }
}
