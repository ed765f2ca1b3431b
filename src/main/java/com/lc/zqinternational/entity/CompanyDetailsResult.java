/*
 * Adds one detail record to BaseModel's code and message: a title, a description, video fields,
 * web content, an update time, an article id, a back file and a collect flag. result is null until
 * it is set.
 */
package com.lc.zqinternational.entity;

public class CompanyDetailsResult extends BaseModel {

    public ResultData result;

    public class ResultData {
        /**
         * title : 前端开发工程师
         * describe : 1111
         * video_pic :
         * video :
         * web_content : 2222
         * update_time : 2020-05-08 15:04
         * article_id : 107
         * back_file :
         * is_collect : 0
         */

        public String file;
        public String title;
        public String describe;
        public String video_pic;
        public String video;
        public String web_content;
        public String update_time;
        public String article_id;
        /**
         * Starts as an empty string rather than null, unlike the other strings here.
         */
        public String back_file = "";
        /**
         * Stored as an int, and the sample shows 0.
         */
        public int is_collect;
    }
}
