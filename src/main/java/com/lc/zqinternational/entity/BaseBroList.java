/*
 * Builds an adapter list in which goods entries are packed into CollageingGroup rows of at most
 * two. Callers feed entries one at a time and flag the last one so that the final partial row is
 * flushed.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.CollageBroItem;
import com.fenrilio.helper.adapter.Item;

import java.util.ArrayList;

public class BaseBroList extends ArrayList<Item> {

    private CollageingGroup goodsItem;


    /**
     * Appends item to the pending group and creates that group lazily. A group that already holds
     * two entries is pushed to the list first. When isNext is true, the pending group is pushed
     * and cleared. For example, calls with false, false, true give [[a,b],[c]]. Entries added
     * without a later true call stay pending and never reach the list.
     */
    public void add(CollageBroItem.CollageingGroupList item, boolean isNext) {
        if (goodsItem == null) {
            goodsItem = new CollageingGroup();
        }

        if (goodsItem.list.size() == 2) {
            add(goodsItem);
            goodsItem = new CollageingGroup();
        }


        goodsItem.list.add(item);

        if (isNext) {
            add(goodsItem);
            goodsItem = null;
        }


    }


}
