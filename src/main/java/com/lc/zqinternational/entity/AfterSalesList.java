/*
 * Holds a paged after-sales list. result carries the page counters and a data list, and each entry
 * describes one ordered good: its name, attributes, quantity, price, after-sales status, a refund
 * record and the store it belongs to. data starts as an empty list, but result itself starts null,
 * so callers must check result before reading from it.
 */
package com.lc.zqinternational.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {
    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {
        public int current_page;

        public int last_page;

        public int per_page;

        public int total;

        public List<DataBean> data = new ArrayList<>();

        /**
         * DataBean is an inner, non-static class, so each instance belongs to an enclosing
         * ResultBean instance.
         */
        public class DataBean {
            public String store_id;
            public String order_goods_id;
            public String goods_name;
            public String goods_attr;//属性：辛辣, 微辣, 中辣属性
            public String goods_name_style;
            public String attr;
            public String quantity;
            public String single_price;
            public String file;
            public String status;//状态码： 0待商家处理 1退货待买家退货 2退货待商家收货 3退货 4拒绝退货 5退货完成 6换货 7拒绝换货 8换货完成 9关闭售后 
            /**
             * The refund record has its own status string, which is kept apart from the item-level
             * status above.
             */
            public OrderGoodsRefundListBean order_goods_refund_list;
            /**
             * Store summary for this good: id, name and logo.
             */
            public OrderGoodsRefundStoreBean order_goods_refund_store;

            public class OrderGoodsRefundStoreBean {
                public String store_id;
                public String store_name;
                public String logo;


            }

            public class OrderGoodsRefundListBean {
                public String order_goods_id;
                public String order_goods_refund_id;
                public String status;

            }
        }
    }
}
