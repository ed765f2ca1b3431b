/*
 * Lets the user choose refund-only (tk) or return (th) for one order item received in the intent,
 * then opens RefundActivity with that item. The layout is set asynchronously, so binding and all
 * data work happen in onAsyLayoutInit. That method reads the RefundItemData and uses
 * distribution_type and status to show or hide each option. onClick sets isSend, isGet and type on
 * the same object before sending it on. The activity is registered with EventBus from onCreate to
 * onDestroy, and any OrderItem event closes it.
 */
package com.lc.zqinternational.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.entity.RefundItemData;
import com.lc.zqinternational.eventbus.OrderItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RefundTypeActivity extends BaseActivity {
    @BindView(R.id.refund_type_goodiv)
    ImageView mRefundTypeGoodiv;
    @BindView(R.id.refund_type_goodtitle)
    TextView mRefundTypeGoodtitle;
    @BindView(R.id.refund_type_goodattr)
    TextView mRefundTypeGoodattr;
    @BindView(R.id.refund_type_goodprice)
    TextView mRefundTypeGoodprice;
    @BindView(R.id.refund_type_tk)
    RelativeLayout mRefundTypeTk;
    @BindView(R.id.refund_type_th)
    RelativeLayout mRefundTypeTh;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    /**
     * Filled in onAsyLayoutInit; onClick changes this same instance, so the layout callback must
     * have run first.
     */
    public RefundItemData orderRefundItem;

    /**
     * Compared as a string, and each plain status is treated the same as its ".1" variant, e.g.
     * "2" and "2.1".
     */
    public String status;
    private int distribution_type;
    private int order_attach_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout exists, so an OrderItem event can close the screen at any
        // point; the unregister in onDestroy is the matching step.
        EventBus.getDefault().register(this);
        // Views are not ready when this returns; binding happens in onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_refund_type);
    }

    @Subscribe
    public void onEvent(OrderItem item) {
        // The event's content is ignored; receiving any OrderItem is enough to finish.
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding happens here and not in onCreate because the layout is only attached once this
        // callback runs.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.xzfwlx));

        // Casts each option's first child to ImageView, so the layout must keep an ImageView as
        // that first child.
        ChangeUtils.setImageColor((ImageView) mRefundTypeTk.getChildAt(0));
        ChangeUtils.setImageColor((ImageView) mRefundTypeTh.getChildAt(0));

        // Requires a RefundItemData extra under "refundItem"; without it the null item makes the
        // next line throw.
        orderRefundItem = (RefundItemData) getIntent().getSerializableExtra("refundItem");
        GlideLoader.getInstance().get(this, orderRefundItem.file, mRefundTypeGoodiv);
        mRefundTypeGoodtitle.setText(orderRefundItem.goods_name);
        mRefundTypeGoodattr.setText(orderRefundItem.attr);
        status = orderRefundItem.status;
        distribution_type = orderRefundItem.distribution_type;//配送类型
        Log.e("RefundTypeActivity status==", status);
        Log.e("RefundTypeActivity distribution_type==", distribution_type + "----");
        // 按配送类型和订单状态决定可选的服务类型
        if (distribution_type == 2) {
            // For distribution_type 2, status 2 or 2.1 offers refund only, and every other status
            // offers return only.
            if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.GONE);
                tv_msg.setText(R.string.ysdh);
            }


        } else {
            // For other distribution types, status 1 offers refund only, statuses 2 to 4 offer
            // both, and any other status leaves the layout's default visibility and message
            // unchanged.
            if (status.equals("1.1") || status.equals("1")) {
                mRefundTypeTh.setVisibility(View.GONE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("2.1") || status.equals("2")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh2);
            } else if (status.equals("3.1") || status.equals("3")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            } else if (status.equals("4.1") || status.equals("4")) {
                mRefundTypeTh.setVisibility(View.VISIBLE);
                mRefundTypeTk.setVisibility(View.VISIBLE);
                tv_msg.setText(R.string.wsdh);
            }
        }
    }

    @OnClick({R.id.refund_type_tk, R.id.refund_type_th})
    public void onClick(View v) {
        switch (v.getId()) {
            // A return always sets both flags to true and type to "2".
            case R.id.refund_type_th:
                orderRefundItem.isSend = true;
                orderRefundItem.isGet = true;
                orderRefundItem.type = "2";
                // The changed item is sent on under the same "refundItem" key it arrived with.
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
            case R.id.refund_type_tk:
                // For refund-only, isSend is false only when distribution_type is not 2 and status
                // is 1 or 1.1. For example, type 1 with status "2.1" gives isSend true.
                if (distribution_type == 2) {
                    orderRefundItem.isSend = true;
                } else {
                    if (status.equals("1.1") || status.equals("1")) {
                        orderRefundItem.isSend = false;
                    } else {
                        orderRefundItem.isSend = true;
                    }
                }

                // isGet is false only for status 2 or 2.1, whatever the distribution type, so the
                // example above ends with isGet false and type "1".
                if (status.equals("2.1") || status.equals("2")) {
                    orderRefundItem.isGet = false;
                } else {
                    orderRefundItem.isGet = true;
                }
                orderRefundItem.type = "1";
                startActivity(new Intent(context, RefundActivity.class).putExtra("refundItem", orderRefundItem));
                break;
        }
    }
}
