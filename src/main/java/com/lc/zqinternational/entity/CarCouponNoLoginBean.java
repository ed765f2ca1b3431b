/*
 * Holds a code and a flat list of coupons, reusing the Coupon type nested in GoodCouponItem. The
 * list starts empty, not null.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.GoodCouponItem;

import java.util.ArrayList;
import java.util.List;

public class CarCouponNoLoginBean {
    public int code;
    public List<GoodCouponItem.Coupon> result = new ArrayList<>();
}
