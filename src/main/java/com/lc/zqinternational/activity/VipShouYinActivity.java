/*
 * Checkout screen for a VIP order: it reads price, order number, order id, vip_id and is_vip from
 * the launching Intent and shows the price. The user picks one of three pay methods, held in
 * pay_tab as 1, 2 or 3, and then taps the bottom price view to run goToPay. A wallet request at
 * startup sets pay_state, which decides whether wallet payment first sends the user to
 * SetPayPswActivity or opens a KeyboardDialog for the password. Success from ALiPayAction or a
 * code-0 wallet response ends in paySuccess. A SecurityType event on EventBus switches pay_state
 * to "1".
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.BalancePayVipGet;
import com.lc.zqinternational.conn.MyMywalletAsyPost;
import com.lc.zqinternational.dialog.KeyboardDialog;
import com.lc.zqinternational.entity.Info;
import com.lc.zqinternational.entity.MyMywalletModle;
import com.lc.zqinternational.eventbus.SecurityType;
import com.lc.zqinternational.pay.ALiPayAction;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.utils.Utils;
import com.lc.zqinternational.wxapi.WXPayEntryActivity;
import com.fenrilio.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipShouYinActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.bind in onAsyLayoutInit; these fields are null before that call.
     */
    @BindView(R.id.vip_pay_price_tv1)
    TextView priceTv1;
    @BindView(R.id.vip_pay_bottom_price_tv)
    TextView bottomPriceTv;
    @BindView(R.id.vip_pay_wx_layout)
    LinearLayout wxLayout;
    @BindView(R.id.vip_pay_zfb_layout)
    LinearLayout zfbLayout;
    @BindView(R.id.vip_pay_qb_layout)
    LinearLayout qbLayout;

    /**
     * Kept exactly as received; the same string is shown, handed to the payment calls and sent as
     * total_price.
     */
    public String price;
    private String order_number = "";
    private String order_id = "";
    /**
     * 0 makes paySuccess open VipApplyActivity; any other value skips that screen.
     */
    private int is_vip;
    /**
     * Falls back to 1 when the Intent has no vip_id extra.
     */
    private int vip_id;

    /**
     * Stays "0" until the wallet response or a SecurityType event changes it; while it is "0",
     * wallet payment goes to SetPayPswActivity instead of the keyboard.
     */
    private String pay_state = "0";
    /**
     * Starts at 1 to match the wx row, which onAsyLayoutInit draws as checked.
     */
    private int pay_tab = 1;

    /**
     * A new dialog is created on every wallet payment attempt; onDestroy dismisses whichever one
     * is current.
     */
    public KeyboardDialog keyboardDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding, event registration and reading the Intent happen in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_vip_syt_layout);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without it onEvent never receives SecurityType.
        EventBus.getDefault().register(this);
        // Must come before any bound field is touched below.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.syt));

        ChangeUtils.setTextColor(priceTv1);
        ChangeUtils.setViewBackground(bottomPriceTv);

        price = getIntent().getStringExtra("price");
        order_number = getIntent().getStringExtra("orderNumber");
        order_id = getIntent().getStringExtra("order_id");
        vip_id = getIntent().getIntExtra("vip_id", 1);
        is_vip = getIntent().getIntExtra("is_vip", 0);
        // Only the wx row is redrawn here; the other two rows keep whatever icon the layout gives
        // them until a row is tapped.
        setType(wxLayout, true);
        priceTv1.setText(MoneyUtils.setLastlevel(price + "元", 0.8f));
        // myMywalletPost is a field initializer, so it already exists when this runs.
        myMywalletPost.execute();
    }

    /**
     * Only a code-0 response updates pay_state; any other code leaves its current value.
     */
    private MyMywalletAsyPost myMywalletPost = new MyMywalletAsyPost(new AsyCallBack<MyMywalletModle>() {
        @Override
        public void onSuccess(String s, int i, MyMywalletModle myMywalletModle) throws Exception {
            if (myMywalletModle.code == 0) {
                pay_state = myMywalletModle.data.pay_state;
            }
        }
    });

    /**
     * A dialog still showing when the activity is destroyed would leak its window, so it is
     * dismissed here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (keyboardDialog != null) {
            if (keyboardDialog.isShowing()) {
                keyboardDialog.dismiss();
            }
        }
    }

    /**
     * Called from the ALiPayAction success callback and from a code-0 wallet response. It opens
     * the apply screen first when is_vip is 0, then refreshes the list if a listener is set, then
     * closes this screen.
     */
    public void paySuccess() {
        if (is_vip == 0) {
            startActivity(new Intent(context, VipApplyActivity.class).putExtra("vip_id", vip_id));
        }
        // refreshListener is a static on VipListActivity and may be unset, so it is checked before
        // use.
        if(VipListActivity.refreshListener!=null){
            VipListActivity.refreshListener.setRefresh();
        }
        finish();
    }

    /**
     * Expects the row's third child, at index 2, to be an ImageView. A checked row gets the on
     * icon tinted by ChangeUtils.setImageColor; an unchecked row gets the off icon tinted
     * text_gray.
     */
    public void setType(LinearLayout view, boolean isCheck) {
        ((ImageView) view.getChildAt(2)).setImageResource(isCheck ? R.mipmap.public_check_on : R.mipmap.public_check_off);
        if (isCheck) {
            ChangeUtils.setImageColor((ImageView) view.getChildAt(2));
        } else {
            ChangeUtils.setImageColorId((ImageView) view.getChildAt(2), R.color.text_gray);
        }
    }

    private void goToPay() {
        // pay_tab 1 copies the order details into WXPayEntryActivity's static fields before
        // starting the payment; nothing in this class handles that path's result.
        if (pay_tab == 1) {
            WXPayEntryActivity.price = price;
            WXPayEntryActivity.payType = "vip";
            WXPayEntryActivity.goods_type = "";
            WXPayEntryActivity.out_trade_no = order_number;
            WXPayEntryActivity.vip_id = vip_id;
            BaseApplication.WXPayAction.pay(getResources().getString(R.string.app_name) + "支付", "VIP|1", order_number, MoneyUtils.getWXPrice(price) + "");
        } else if (pay_tab == 2) {
            try {
                // pay_tab 2 uses an ALiPayAction subclass: onSuccess goes to paySuccess and onEnd
                // does nothing.
                new ALiPayAction(this, "http://app-host.example/v2.0/ali/notifyurl") {
                    @Override
                    protected void onSuccess() {
                        VipShouYinActivity.this.paySuccess();
                    }

                    @Override
                    protected void onEnd() {

                    }
                }.pay(getResources().getString(R.string.app_name) + "支付", "VIP|1", order_number, price);
            } catch (Exception e) {
                // Any exception while building or starting this payment only logs and shows a
                // short failure toast; the screen stays open.
                e.printStackTrace();
                ToastUtils.showShort("支付失败");
            }
        } else if (pay_tab == 3) {
            // pay_tab 3 is wallet payment. With pay_state "0" the user is sent to set a password
            // first; the SecurityType event then sets pay_state to "1", so the next tap opens the
            // keyboard.
            if (pay_state.equals("0")) {
                startVerifyActivity(SetPayPswActivity.class);
            } else {
                keyboardDialog = new KeyboardDialog(context, pay_state, "5", price);
                keyboardDialog.setOnFinishInput(new KeyboardDialog.OnPasswordInputFinish() {
                    @Override
                    public void inputFinish(String password) {
                        // The shared balancePayGet request is refilled on every finished input, so
                        // each retry sends the latest password with the same order fields.
                        balancePayGet.is_vip = "" + vip_id;
                        balancePayGet.out_trade_no = order_number;
                        balancePayGet.total_price = price;
                        balancePayGet.pay_password = password;
                        balancePayGet.execute();
                    }

                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void dismiss() {

                    }
                }).show();
            }
        }
    }

    /**
     * Every response's message is toasted. Code 0 completes the payment, code -3 clears the typed
     * password so the user can enter it again, and other codes only show the toast.
     */
    private BalancePayVipGet balancePayGet = new BalancePayVipGet(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String s, int i, Info amountDetailModle) throws Exception {
            ToastUtils.showShort(amountDetailModle.message);
            if (amountDetailModle.code == 0) {
                paySuccess();
            } else if (amountDetailModle.code == -3) {
                keyboardDialog.clearPassWord();
            }
        }
    });

    /**
     * The extra keys written here must match the ones read in onAsyLayoutInit; for example, a
     * missing vip_id becomes 1 and a missing is_vip becomes 0.
     */
    public static void launchActivity(Context context, String price, String orderNumber, String order_id, int vip_id, int is_vip) {
        context.startActivity(new Intent(context, VipShouYinActivity.class)
                .putExtra("price", price)
                .putExtra("orderNumber", orderNumber)
                .putExtra("order_id", order_id)
                .putExtra("vip_id", vip_id)
                .putExtra("is_vip", is_vip));
    }

    /**
     * Each of the three method rows sets pay_tab and redraws all three icons so that exactly one
     * row looks checked; the bottom price view starts the payment.
     */
    @OnClick({R.id.vip_pay_wx_layout, R.id.vip_pay_zfb_layout, R.id.vip_pay_qb_layout,
            R.id.vip_pay_bottom_price_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_pay_wx_layout:
                pay_tab = 1;
                setType(wxLayout, true);
                setType(zfbLayout, false);
                setType(qbLayout, false);
                break;
            case R.id.vip_pay_zfb_layout:
                pay_tab = 2;
                setType(zfbLayout, true);
                setType(wxLayout, false);
                setType(qbLayout, false);
                break;
            case R.id.vip_pay_qb_layout:
                pay_tab = 3;
                setType(qbLayout, true);
                setType(wxLayout, false);
                setType(zfbLayout, false);
                break;
            case R.id.vip_pay_bottom_price_tv:
                // When notFastClick returns false the tap is dropped, which keeps repeated taps
                // from starting several payments.
                if (!Utils.notFastClick())
                    return;
                goToPay();
                break;
        }
    }

    /**
     * POSTING delivers the event on the poster's thread; the handler only assigns pay_state and
     * never touches views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(SecurityType type) {
        pay_state = "1";
    }
}
