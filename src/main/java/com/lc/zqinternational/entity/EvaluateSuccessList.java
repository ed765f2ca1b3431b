/*
 * Holds one page of orders awaiting or done with evaluation. Each DataBean carries a store id, an
 * order id, a refund flag, a store summary and the goods to evaluate. Every nested class is static
 * and Serializable, so the whole tree can be serialized without an enclosing instance. That works
 * only if MyOrderShopItem and MyOrderGoodItem are Serializable too.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.MyOrderGoodItem;
import com.lc.zqinternational.recycler.item.MyOrderShopItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EvaluateSuccessList implements Serializable {
    public ResultBean result;
    public int code;
    public String message;

    public static class ResultBean implements Serializable {
        public List<DataBean> data = new ArrayList<>();
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

        public static class DataBean implements Serializable{
            public String store_id;
            public String order_attach_id;
            public String  has_refund;  //是否有正在售后的商品 1=>是， 0=>否
            public MyOrderShopItem store_list;
            /**
             * Declared as ArrayList rather than List, and it starts empty.
             */
            public ArrayList<MyOrderGoodItem> order_goods_evaluate = new ArrayList<>();
        }
    }
}
