package com.lc.zqinternational.entity;

/**
 * One saved company article. Dates and ids are kept as strings.
 */
public class CollectCompanyDataItem {
    /**
     * create_time : 2020-05-08 15:01
     * file : uploads/image/5eb496e6e078d.png
     * title : 前端开发工程师
     * article_id : 135
     * describe : python
     */

    public String create_time;
    public String file;
    public String title;
    public String article_id;
    public String describe;
}
