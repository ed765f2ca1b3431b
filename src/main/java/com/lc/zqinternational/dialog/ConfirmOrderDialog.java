/*
 * Shows the order preview that a ConfirmOrderPost returned and places the order with
 * OrderConfirmPost. The constructor copies that post's cart, goods, product and number fields so
 * the order covers the same items. The adapter writes each shop's chosen pay type straight into
 * its OrderShopItem in info.list, and submit joins those types into pay_type. A code 0 answer
 * refreshes the cart and closes the dialog; any other code leaves it open with the message.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.fenrilio.helper.adapter.Item;
import com.fenrilio.helper.http.AsyCallBack;
import com.lc.zqinternational.R;
import com.lc.zqinternational.adapter.ShopPayTypeAdapter;
import com.lc.zqinternational.conn.ConfirmOrderPost;
import com.lc.zqinternational.conn.OrderConfirmPost;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.eventbus.CarRefresh;
import com.lc.zqinternational.recycler.item.OrderShopItem;

import org.greenrobot.eventbus.EventBus;

/**
 * The order the cart's settle or a buy-now comes to: shop by shop with a pay type to choose, the
 * total, and the button that places it. The order is left unpaid.
 */
public class ConfirmOrderDialog extends BaseDialog {
    private final ConfirmOrderPost.Info info;
    private final OrderConfirmPost orderConfirmPost = new OrderConfirmPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtils.showShort(result.message);
            // The message is shown whatever the code.
            if (result.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                dismiss();
            }
        }
    });

    public ConfirmOrderDialog(Context context, ConfirmOrderPost confirm, ConfirmOrderPost.Info info) {
        super(context);
        this.info = info;
        setContentView(R.layout.dialog_confirm_order);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        orderConfirmPost.cart_id = confirm.cart_id;
        orderConfirmPost.goods_id = confirm.goods_id;
        orderConfirmPost.products_id = confirm.products_id;
        orderConfirmPost.number = confirm.number;
        RecyclerView recyclerView = findViewById(R.id.confirm_order_rec);
        // Writes into the item the adapter shows, which is the same object in info.list that
        // submit reads back.
        ShopPayTypeAdapter adapter = new ShopPayTypeAdapter(context, (orderShopItem, type) -> {
            orderShopItem.type = type;
        });
        recyclerView.setLayoutManager(adapter.verticalLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(info.list);
        ((TextView) findViewById(R.id.confirm_order_total)).setText("¥" + info.total_money);
        findViewById(R.id.confirm_order_submit).setOnClickListener(v -> {
            submit();
        });
    }

    /**
     * Builds store_id:type pairs joined by commas; for example, stores 3 and 7 paid by types 1 and
     * 2 give "3:1,7:2". Items that aren't OrderShopItem are skipped.
     */
    private void submit() {
        String payType = "";
        for (Item item : info.list) {
            if (item instanceof OrderShopItem) {
                payType += (payType.isEmpty() ? "" : ",") + ((OrderShopItem) item).store_id + ":" + ((OrderShopItem) item).type;
            }
        }
        orderConfirmPost.pay_type = payType;
        orderConfirmPost.execute(getContext(), true);
    }
}
