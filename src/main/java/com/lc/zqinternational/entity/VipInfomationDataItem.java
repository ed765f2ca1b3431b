package com.lc.zqinternational.entity;

/**
 * One VIP level: article_id is the level number, title its name, web_content its HTML
 * description.
 */
public class VipInfomationDataItem {
    public String article_id;
    public String title;
    public String web_content;
}
