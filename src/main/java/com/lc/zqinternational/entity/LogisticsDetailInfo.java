package com.lc.zqinternational.entity;

import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * A shipment's tracking: status 200 when it was found; list holds its steps, newest first
 * (LogisticsTopItem, LogisticsMiddleItem..., LogisticsBottomItem).
 */
public class LogisticsDetailInfo {
    public int status;
    public String express_name;
    public String express_number;
    public String state;
    public List<Item> list = new ArrayList<>();
}
