/*
 * Bundles what one refund-detail list needs: a phone string and nine recycler items, one per
 * section (title, address, revoke/change, money, express, express state, bottom, failure, amend
 * application). The fields carry no order of their own; the code that builds the list decides
 * where each non-null section goes.
 */
package com.lc.zqinternational.entity;

import com.lc.zqinternational.recycler.item.AmendApplicationItem;
import com.lc.zqinternational.recycler.item.RefundDetailAddressItem;
import com.lc.zqinternational.recycler.item.RefundDetailBottomItem;
import com.lc.zqinternational.recycler.item.RefundDetailExpressItem;
import com.lc.zqinternational.recycler.item.RefundDetailExstateItem;
import com.lc.zqinternational.recycler.item.RefundDetailFailItem;
import com.lc.zqinternational.recycler.item.RefundDetailMoneyItem;
import com.lc.zqinternational.recycler.item.RefundDetailTitleItem;
import com.lc.zqinternational.recycler.item.RevokeAndChangeItem;

/**
 * The details of one refund, one part per section; a part its state has no use for stays null.
 */
public class RefundDetailInfo extends BaseModel {
    public String phone;
    public RefundDetailTitleItem refundDetailTitleItem;
    public RefundDetailAddressItem addressItem;
    public RevokeAndChangeItem revokeAndChangeItem;
    public RefundDetailMoneyItem moneyItem;
    public RefundDetailExpressItem expressItem;
    public RefundDetailExstateItem exstateItem;
    public RefundDetailBottomItem bottomItem;
    public RefundDetailFailItem failItem;
    public AmendApplicationItem amendApplicationItem;
}
