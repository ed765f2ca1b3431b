package com.lc.zqinternational.entity;

import java.util.List;

/**
 * The VIP levels with their descriptions, lowest level first.
 */
public class VipInfoResult extends BaseModel {
    public List<VipInfomationDataItem> data;
}
