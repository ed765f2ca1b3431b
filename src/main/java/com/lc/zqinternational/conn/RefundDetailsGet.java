/*
 * Turns the refund-detail response into a RefundDetailInfo whose display items depend on the
 * after-sale status string "order_goods_status". The parser always builds a title item, then adds
 * address, revoke/change, money, express and logistics items only for matching statuses. Its last
 * step attaches either a bottom summary item or, for refused-type statuses, a fail item plus an
 * amend-application item. The caller must set order_goods_id before the response arrives, because
 * the parser copies that field into two of the items. A non-zero code yields null rather than a
 * partly filled object.
 */
package com.lc.zqinternational.conn;

import android.util.Log;

import com.lc.zqinternational.entity.RefundDetailInfo;
import com.lc.zqinternational.recycler.item.AmendApplicationItem;
import com.lc.zqinternational.recycler.item.RefundDetailAddressItem;
import com.lc.zqinternational.recycler.item.RefundDetailBottomItem;
import com.lc.zqinternational.recycler.item.RefundDetailExpressItem;
import com.lc.zqinternational.recycler.item.RefundDetailExstateItem;
import com.lc.zqinternational.recycler.item.RefundDetailFailItem;
import com.lc.zqinternational.recycler.item.RefundDetailMoneyItem;
import com.lc.zqinternational.recycler.item.RefundDetailTitleItem;
import com.lc.zqinternational.recycler.item.RevokeAndChangeItem;
import com.lc.zqinternational.utils.TextUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import org.json.JSONObject;

/**
 * 退款详情
 */


@HttpInlet("order/refundDetails")
public class RefundDetailsGet extends BaseAsyPost<RefundDetailInfo> {
    /**
     * Set by the caller; the parser copies this value, not the id in the response, into the
     * revoke/change and express items.
     */
    public String order_goods_id;//订单商品id

    public RefundDetailsGet(AsyCallBack<RefundDetailInfo> back) {
        super(back);
    }

    /**
     * Returns null for any non-zero code; with code 0 but no "result" object, the info holds only
     * message and code and every item stays unset.
     */
    @Override
    protected RefundDetailInfo parser(JSONObject jsonObject) throws Exception {
        super.parser(jsonObject);
        RefundDetailInfo info = new RefundDetailInfo();
        info.message = jsonObject.optString("message");
        info.code = jsonObject.optInt("code");
        if (info.code == 0) {
            JSONObject result = jsonObject.optJSONObject("result");
            if (result != null) {
//                 申请头部     状态[ 日期
//                                     退款单号]
                RefundDetailTitleItem titleItem = new RefundDetailTitleItem();
                titleItem.store_name = result.optString("store_name");//商铺名称
                titleItem.store_id = result.optString("store_id");//商铺id
                // optString yields "" for a missing key, so a response without a status runs every
                // equals check below without matching and ends with only the title and bottom
                // items.
                titleItem.status = result.optString("order_goods_status");//申请状态
                titleItem.time = result.optString("update_time_format");//日期
                titleItem.order_goods_refund_number = result.optString("order_goods_refund_number");//退款单号
                // The server sends seconds; multiplying by 1000L gives milliseconds in long
                // arithmetic, e.g. 90 becomes 90000.
                titleItem.ftime = result.optInt("remaining_time") * 1000L;//剩余时间
                Log.e("parser: ", "titleItem.ftime" + titleItem.ftime);
                // A negative remaining time is turned positive, e.g. -90 seconds gives -90000 and
                // then 90000, so the countdown never holds a negative value.
                if (titleItem.ftime < 0) {
                    titleItem.ftime = titleItem.ftime * (-1);
                }
                info.refundDetailTitleItem = titleItem;

//                收货地址
                if (titleItem.status.equals("5.3")) {
                    RefundDetailAddressItem addressItem = new RefundDetailAddressItem();
                    addressItem.name = result.optString("store_name");//退货店铺名称
                    addressItem.address = result.optString("address");//退货店铺地址
                    // Both this branch and the "5.1"/"5.2" branch write info.phone, but their
                    // statuses never overlap, so at most one of them sets it.
                    info.phone = addressItem.phone = result.optString("phone");//退货店铺电话
                    info.addressItem = addressItem;
                }
//                撤销申请|变更申请
                if (titleItem.status.equals("5.1") || titleItem.status.equals("5.2")) {
                    // Built for statuses "5.1" and "5.2"; here distribution_type and
                    // order_attach_status are read as ints (1 self-pickup, 2 delivery; 1 waiting,
                    // 2 completed).
                    RevokeAndChangeItem revokeAndChangeItem = new RevokeAndChangeItem();
                    revokeAndChangeItem.order_goods_id = order_goods_id;//订单商品id
                    revokeAndChangeItem.order_attach_id = result.optString("order_attach_id");//补差价标识
                    revokeAndChangeItem.status = result.optString("order_goods_status");//售后状态
                    revokeAndChangeItem.order_goods_refund_id = result.optString("order_goods_refund_id");//退款id
                    info.phone = revokeAndChangeItem.phone = result.optString("phone");//退货店铺电话
                    revokeAndChangeItem.distribution_type = result.optInt("distribution_type");//配送方式1自取2邮寄配送
                    revokeAndChangeItem.order_attach_status = result.optInt("order_attach_status");//差价补全状态1等待补全2已补全
                    revokeAndChangeItem.goods_name = result.optString("goods_name");//商品名称
                    revokeAndChangeItem.file = result.optString("file");//商品图片
                    revokeAndChangeItem.attr = result.optString("attr");//商品规格
                    info.revokeAndChangeItem = revokeAndChangeItem;
                }
//退款金额
                if (titleItem.status.equals("4.2") || titleItem.status.equals("4.3") || titleItem.status.equals("5.2") || titleItem.status.equals("5.4")) {
                    RefundDetailMoneyItem moneyItem = new RefundDetailMoneyItem();
                    moneyItem.money = result.optString("refund_amount");//金额
                    moneyItem.channel = result.optString("pay_channel");//渠道
                    info.moneyItem = moneyItem;
                } else if (titleItem.status.equals("5.1")) {
                    RefundDetailMoneyItem moneyItem = new RefundDetailMoneyItem();
                    moneyItem.money = result.optString("refund_amount");//金额
                    moneyItem.channel = result.optString("pay_channel");//渠道
                    info.moneyItem = moneyItem;
                } else if (titleItem.status.equals("5.3")) {
                    // The express item takes order_goods_id from the caller's field and reads
                    // distribution_type as a string, unlike the int read in the revoke/change
                    // item.
                    RefundDetailExpressItem expressItem = new RefundDetailExpressItem();
                    expressItem.order_goods_id = order_goods_id;//订单商品id
                    expressItem.order_goods_refund_id = result.optString("order_goods_refund_id");//退款id
                    expressItem.store_id = result.optString("store_id");//店铺id
                    expressItem.distribution_type = result.optString("distribution_type");//配送方式1自取2邮寄配送
                    info.expressItem = expressItem;
                }

//物流状态
                if (titleItem.status.equals("5.4") || titleItem.status.equals("4.3")) {
                    RefundDetailExstateItem exstateItem = new RefundDetailExstateItem();
                    exstateItem.return_type = result.optString("return_type");//退货类型(1物流，2自提
                    exstateItem.name = result.optString("express_name");//物流公司名称
                    exstateItem.number = result.optString("express_number");//物流单号
                    if (exstateItem.return_type.equals("1")) {
                        JSONObject obj = result.optJSONObject("express_details");//物流详情
                        if (obj != null) {
                            exstateItem.state = obj.optString("context");
                            exstateItem.time = obj.optString("ftime");
                        }
                    } else if (exstateItem.return_type.equals("2")) {
                        JSONObject obj = result.optJSONObject("take_details");//自提详情
                        if (obj != null) {
                            exstateItem.address = obj.optString("address");//地址
                            exstateItem.take_name = obj.optString("take_name");//自提点名称
                            exstateItem.contacts_phone = obj.optString("contacts_phone");//自提点电话
                        }
                    }
                    // The logistics item is attached only for courier returns (return_type "1")
                    // whose company name and tracking number both pass TextUtil.isNull; otherwise
                    // info.exstateItem stays unset.
                    if (!TextUtil.isNull(exstateItem.name) && !TextUtil.isNull(exstateItem.number) && exstateItem.return_type.equals("1")) {
                        info.exstateItem = exstateItem;
                    }

                    if (exstateItem.return_type.equals("2")) {

                    }
                }

//退款说明
                RefundDetailBottomItem bottomItem = new RefundDetailBottomItem();
                // The summary item is filled on every path but attached only when the status is
                // not a refusal status.
                bottomItem.thumb = result.optString("file");
                bottomItem.title = result.optString("goods_name");
                bottomItem.attr = result.optString("attr");
                bottomItem.reason = result.optString("reason");
                bottomItem.money = result.optString("refund_amount");
                bottomItem.number = result.optString("quantity");
                bottomItem.time = result.optString("update_time_format");
                bottomItem.no = result.optString("order_goods_refund_number");

                // Statuses "5.5", "5.6" and "5.7" replace the summary with the refusal reason and
                // an amend-application item, so info.bottomItem and info.failItem are never both
                // set.
                if (!titleItem.status.equals("5.5") && !titleItem.status.equals("5.7") && !titleItem.status.equals("5.6")) {
                    info.bottomItem = bottomItem;
                }else{
                    RefundDetailFailItem failItem  = new RefundDetailFailItem();
                    failItem.reason = result.optString("refuse_reason");
                    info.failItem = failItem;

                    AmendApplicationItem amendApplicationItem =new AmendApplicationItem();
                    amendApplicationItem.order_attach_id = result.optString("order_attach_id");//补差价标识
                    amendApplicationItem.order_goods_refund_id = result.optString("order_goods_refund_id");//退款id
                    amendApplicationItem.order_goods_status = result.optString("order_goods_status");//"order_goods_status": "订单商品状态",
                    // Unlike the revoke/change and express items, this id comes from the response,
                    // not from the caller's order_goods_id field.
                    amendApplicationItem.order_goods_id = result.optString("order_goods_id");//“订单商品id”
                    amendApplicationItem.goods_name = result.optString("goods_name");//商品名称
                    amendApplicationItem.file = result.optString("file");//商品图片
                    amendApplicationItem.distribution_type = result.optInt("distribution_type");//"distribution_type": "配送方式1自取2邮寄配送",
                    amendApplicationItem.order_attach_status = result.optString("order_attach_status");//"order_attach_status": "1差价补全倒计时"
                    info.amendApplicationItem = amendApplicationItem;
                }
            }
            return info;
        } else {
            return null;
        }
    }
}
