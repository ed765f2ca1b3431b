/*
 * Holds help-center content as a two-level tree. Each classify entry has an id and a title, and
 * each article inside it has a classify id, an article id and a title. The outer result list and
 * every article list start empty, so walking the tree needs no null checks for those lists. The
 * sample shows classify entries with empty article arrays next to one with a single article.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterList {

    /**
     * code : 1
     * result : [{"article_classify_id":7,"title":"商城帮助","article":[]},{"article_classify_id":8,"title":"品牌帮助","article":[]},{"article_classify_id":10,"title":"公告","article":[{"article_classify_id":10,"article_id":12,"title":"618"}]},{"article_classify_id":21,"title":"运营管理","article":[]}]
     */

    public int code;
    public List<ResultBean> result = new ArrayList<>();

    public class ResultBean {
        /**
         * article_classify_id : 7
         * title : 商城帮助
         * article : []
         */

        public int article_classify_id;
        public String title;
        /**
         * Starts empty, matching the empty article arrays that appear for most classifies in the
         * sample.
         */
        public List<ArticleBean> article = new ArrayList<>();

        /**
         * Repeats article_classify_id from its parent, so each article can be matched to its
         * classify without a back-reference.
         */
        public class ArticleBean {
            /**
             * article_classify_id : 10
             * article_id : 12
             * title : 618
             */

            public int article_classify_id;
            public int article_id;
            public String title;
        }
    }
}
