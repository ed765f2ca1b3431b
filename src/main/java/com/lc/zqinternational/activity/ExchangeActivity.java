/*
 * Confirms a points exchange. The pre-order request for the integral_order_id extra fills the
 * goods, the cost, the member's points and, unless an address is already set, the server's
 * address. On confirm the checks run in order: an address is required, then pay_state "0" sends
 * the member to set a pay password, then an order already made is paid again, or else exchangePost
 * makes a new one. A successful exchange stores the order number and opens the password keyboard,
 * and payPost then pays that order. The screen closes on code 0; any other code clears the typed
 * password. onRestart reloads the pre-order so pay_state is current after returning.
 */
package com.lc.zqinternational.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.BalancePayIntGoodPost;
import com.lc.zqinternational.conn.IntegralExchangePost;
import com.lc.zqinternational.conn.IntegralPreOrderPost;
import com.lc.zqinternational.dialog.KeyboardDialog;
import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.utils.ChangeUtils;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

/**
 * 确认兑换: the points-shop item of the integral_order_id extra, its points cost and cash part,
 * the member's points and the delivery address (the default one, or one picked from the address
 * book). Confirming makes the exchange order, then pays it with the pay password; without a pay
 * password the member sets one first.
 */
public class ExchangeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the pre-order arrives, and confirm taps do nothing while it is null.
     */
    private IntegralPreOrderPost.Result currentInfo;
    /**
     * The address the order is made with. Null means the no-address view is shown and confirm is
     * refused.
     */
    private Address address;
    /** The order made by the last confirm, paid with the next password; a new address drops it. */
    private String orderNumber;
    private KeyboardDialog keyboardDialog;

    private IntegralPreOrderPost preOrderPost = new IntegralPreOrderPost(new AsyCallBack<IntegralPreOrderPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, IntegralPreOrderPost.Info info) throws Exception {
            currentInfo = info.result;
            GlideLoader.getInstance().get(context, currentInfo.goods.file, (ImageView) findViewById(R.id.exchange_pic));
            ((TextView) findViewById(R.id.exchange_title)).setText(currentInfo.goods.integral_name);
            ((TextView) findViewById(R.id.exchange_integral)).setText(currentInfo.goods.integral + "积分 +¥" + currentInfo.goods.price);
            ((TextView) findViewById(R.id.exchange_member)).setText("当前积分：" + currentInfo.member_integral);
            // An address picked from the book survives every reload from onRestart, and the
            // server's address is shown only while none is set.
            if (address == null) {
                showAddress(currentInfo.address);
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private IntegralExchangePost exchangePost = new IntegralExchangePost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int type, String number) throws Exception {
            // The order number is kept, so a second confirm after a failed or dismissed payment
            // reopens the keyboard without making another order.
            orderNumber = number;
            pay();
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            ToastUtils.showShort(toast);
        }
    });

    private BalancePayIntGoodPost payPost = new BalancePayIntGoodPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // On code 0 the keyboard closes and so does the screen. Any other code empties the
            // password input so it can be typed again, and the order number stays.
            if (info.code == 0) {
                keyboardDialog.dismiss();
                finish();
            } else {
                keyboardDialog.clearPassWord();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_exchange);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.exchange_title));
        findViewById(R.id.exchange_address).setOnClickListener(this);
        findViewById(R.id.exchange_confirm).setOnClickListener(this);
        ChangeUtils.setViewColor(findViewById(R.id.exchange_confirm));
        // The extra is sent to the server as integral_id.
        preOrderPost.integral_id = getIntent().getStringExtra("integral_order_id");
        preOrderPost.execute(context, true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // the pay password may have been set on the screen this one opened
        preOrderPost.execute(context, false);
    }

    private void showAddress(Address data) {
        // This also sets the field that confirm checks, so a null data both shows the no-address
        // view and blocks confirming.
        address = data;
        findViewById(R.id.exchange_noaddress).setVisibility(data == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.exchange_hasaddress).setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            ((TextView) findViewById(R.id.exchange_namephone)).setText(data.name + "  " + data.phone);
            ((TextView) findViewById(R.id.exchange_address_detail)).setText(data.province + data.city + data.area + data.street + data.address);
        }
    }

    /** Asks for the pay password and pays the order with it. */
    private void pay() {
        // A new keyboard is made on every payment, given pay_state and the goods' cash price. It
        // replaces the reference that payPost's callback dismisses or clears.
        keyboardDialog = new KeyboardDialog(context, currentInfo.pay_state, "integral", currentInfo.goods.price);
        keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
            @Override
            public void inputFinish(String password) {
                // The order number is read when the password is finished, so it is always the one
                // stored last.
                payPost.order_number = orderNumber;
                payPost.pay_pass = password;
                payPost.execute(context, true);
            }

            @Override
            public void cancel() {
            }

            @Override
            public void dismiss() {
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.exchange_address) {
            AddressActivity.StartActivity(context, false, new AddressActivity.AddressCallBack() {
                @Override
                public void onAddress(Address data) {
                    if (data != null) {
                        // The stored order was made with the old member_address_id, so it is
                        // dropped and the next confirm makes a new order with this address. A null
                        // result leaves everything as it was.
                        orderNumber = null;
                        showAddress(data);
                    }
                }
            });
        } else if (currentInfo != null) {
            if (address == null) {
                ToastUtils.showShort(R.string.exchange_noaddress);
            } else if ("0".equals(currentInfo.pay_state)) {
                ToastUtils.showShort(R.string.exchange_nopaypsw);
                // The member is sent to set a password; the pre-order reload in onRestart then
                // brings back the new pay_state.
                startVerifyActivity(SetPayPswActivity.class);
            } else if (orderNumber != null) {
                pay();
            } else {
                // Only reached with no order yet: the goods' integral_id and the chosen address id
                // make the order.
                exchangePost.integral_id = currentInfo.goods.integral_id;
                exchangePost.member_address_id = address.member_address_id;
                exchangePost.execute(context, true);
            }
        }
    }
}
