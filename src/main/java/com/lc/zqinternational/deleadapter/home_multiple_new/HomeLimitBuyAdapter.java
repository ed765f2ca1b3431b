package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;

import com.lc.zqinternational.deleadapter.RushGoodView;
import com.lc.zqinternational.entity.GoodItem;

import java.util.List;

/**
 * The goods of the running flash sale, one row each (see RushGoodView).
 */
public class HomeLimitBuyAdapter extends RushGoodView {

    public HomeLimitBuyAdapter(Activity activity, List<GoodItem> limit) {
        super(activity, limit);
    }
}
