/*
 * Holds the decoded home page reply: a code plus a DataBean with the section lists, the SetBean
 * and the parameter string. Every list and the nested set start as empty objects, so readers can
 * iterate or call getSet without a null check when the reply leaves them out. parameter has no
 * default and may be null. The classes expose only getters, so the values must be filled straight
 * into the private fields.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.SeasonCateItem;
import com.lc.zqinternational.recycler.item.WordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page (index/index): every section's list, the popup switch and the member-code
 * parameter. Mapped by JsonUtil; a list missing from the reply stays empty.
 */
public class HomeDataBean {
    private int code;
    /**
     * Initialised so getData already returns a usable object before any reply fills it.
     */
    private DataBean data = new DataBean();

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<BannerBean> banner = new ArrayList<>();
        private List<NavBean> nav = new ArrayList<>();
        /**
         * Six sections share GoodItem as their element type: hot_list, limit, new_list, big_list,
         * popularity and recommend_list.
         */
        private List<GoodItem> hot_list = new ArrayList<>();
        private List<GoodItem> limit = new ArrayList<>();
        private List<GoodItem> new_list = new ArrayList<>();
        private List<GoodItem> big_list = new ArrayList<>();
        private List<WordItem> word_list = new ArrayList<>();
        private List<Adv> adv_list = new ArrayList<>();
        private List<GoodItem> popularity = new ArrayList<>();
        private List<SeasonCateItem> class_list = new ArrayList<>();
        private List<GoodItem> recommend_list = new ArrayList<>();
        private SetBean set = new SetBean();
        /**
         * Unlike the lists, it has no default and stays null unless the reply supplies it.
         */
        private String parameter;

        public List<BannerBean> getBanner() {
            return banner;
        }

        public List<NavBean> getNav() {
            return nav;
        }

        public List<GoodItem> getHot_list() {
            return hot_list;
        }

        public List<GoodItem> getLimit() {
            return limit;
        }

        public List<GoodItem> getNew_list() {
            return new_list;
        }

        public List<GoodItem> getBig_list() {
            return big_list;
        }

        public List<WordItem> getWord_list() {
            return word_list;
        }

        public List<Adv> getAdv_list() {
            return adv_list;
        }

        public List<GoodItem> getPopularity() {
            return popularity;
        }

        public List<SeasonCateItem> getClass_list() {
            return class_list;
        }

        public List<GoodItem> getRecommend_list() {
            return recommend_list;
        }

        public SetBean getSet() {
            return set;
        }

        public String getParameter() {
            return parameter;
        }

        /** A slide of the banner; a tap opens its goods. */
        public static class BannerBean {
            private String title;
            private String picture;
            /**
             * Held as text; a caller that needs a number must parse it and handle null.
             */
            private String goods_id;

            public String getTitle() {
                return title;
            }

            public String getPicture() {
                return picture;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }

        /** A navigation entry; type 1 opens the category tab, 2 the VIP area, 3 the web page in link. */
        public static class NavBean {
            private String name;
            private String picture;
            /**
             * Held as text, so the values "1", "2" and "3" must be compared as strings, and a
             * missing type is null.
             */
            private String type;
            private String link;

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public String getType() {
                return type;
            }

            public String getLink() {
                return link;
            }
        }

        /** popup_adv_status "1": offer the new-person gift. */
        public static class SetBean {
            /**
             * Held as text and null when absent, so any check against "1" must handle null.
             */
            private String popup_adv_status;

            public String getPopup_adv_status() {
                return popup_adv_status;
            }
        }
    }
}
