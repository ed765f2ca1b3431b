/*
 * Shows a won prize and lets the user attach a delivery address to the lottery order before
 * confirming. The constructor fills in the image and title from the prize and copies the order id
 * into a shared LotterySetAddressPost. It then shows either the address panel or the no-address
 * panel, depending on whether the result already carries an address. Both address-picking buttons
 * open AddressActivity; a non-null pick swaps the panels and overwrites the post's
 * member_address_id. Confirm sends that post, and its callback shows the server message and closes
 * the dialog only when code is 0.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.AddressActivity;
import com.lc.zqinternational.activity.MyLuckDrawActivity;
import com.lc.zqinternational.conn.LotteryHomePost;
import com.lc.zqinternational.conn.LotteryResultPost;
import com.lc.zqinternational.conn.LotterySetAddressPost;
import com.lc.zqinternational.entity.Address;
import com.lc.zqinternational.entity.Info;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.http.AsyCallBack;

public class LetteryGoodDialog extends BaseDialog {

    /**
     * Kept from the constructor so the back button can start MyLuckDrawActivity from the caller's
     * context.
     */
    private Context mContext;

    @BindView(R.id.lettery_good_noaddress)
    LinearLayout mLetteryGoodNoaddress;
    @BindView(R.id.lettery_good_iv)
    ImageView mLetteryGoodIv;
    @BindView(R.id.lettery_good_goodname)
    TextView mLetteryGoodGoodname;
    @BindView(R.id.lettery_good_hasaddress)
    LinearLayout mLetteryGoodHasaddress;
    @BindView(R.id.lettery_good_namephone)
    TextView mLetteryGoodNamephone;
    @BindView(R.id.lettery_good_chooseadd)
    ImageView mLetteryGoodChooseadd;
    @BindView(R.id.lettery_good_address)
    TextView mLetteryGoodAddress;
    @BindView(R.id.lettery_good_back)
    TextView mLetteryGoodBack;
    @BindView(R.id.lettery_good_confirm)
    TextView mLetteryGoodConfirm;
    @BindView(R.id.lettery_good_dismiss)
    ImageView mLetteryGoodDismiss;
    @BindView(R.id.lettery_good_szdz)
    TextView mLetteryGoodSzdz;

    /**
     * One request object is shared by the constructor and every click handler; its fields are
     * filled in step by step and read only when confirm calls execute(), so whatever they hold at
     * that moment is what gets sent.
     */
    private LotterySetAddressPost lotterySetAddressPost = new LotterySetAddressPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown on every response, including failures.
            ToastUtils.showShort(info.message);
            // On any non-zero code the dialog stays open, so the user can change the address and
            // confirm again.
            if (info.code == 0) {
                LetteryGoodDialog.this.dismiss();
            }
        }
    });

    /**
     * Both info and prize must be non-null, because their fields are read directly below.
     */
    public LetteryGoodDialog(Context context, LotteryResultPost.Info info, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lettery_good);
        mContext = context;
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout; until then every @BindView field is null.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLetteryGoodIv);
        mLetteryGoodGoodname.setText("恭喜您,抽中" + prize.prize_title);
        lotterySetAddressPost.activity_order_id = info.order_id;
        // Without an address, member_address_id keeps the post's own initial value until the user
        // picks one.
        if (info.address != null) {
            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
            lotterySetAddressPost.member_address_id = info.address.member_address_id;
            mLetteryGoodNamephone.setText(info.address.name + "  " + info.address.phone);
            // The address parts are joined with no separator, e.g. province, city, area, street
            // and detail run together as one string.
            mLetteryGoodAddress.setText(info.address.province + info.address.city + info.address.area + info.address.street + info.address.address);
        } else {
            mLetteryGoodNoaddress.setVisibility(View.VISIBLE);
        }
        setBroad();
    }

    @OnClick({R.id.lettery_good_dismiss, R.id.lettery_good_back, R.id.lettery_good_chooseadd, R.id.lettery_good_szdz, R.id.lettery_good_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lettery_good_dismiss:
                dismiss();
                break;
            // The dialog is closed first, then the draw history screen is opened from the context
            // passed to the constructor.
            case R.id.lettery_good_back:
                dismiss();
                mContext.startActivity(new Intent(mContext, MyLuckDrawActivity.class));
                break;
            // Two buttons (this one and szdz) lead to the same handling. A null result leaves the
            // panels and the selected address id unchanged.
            case R.id.lettery_good_chooseadd:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address data) {
                        if (data != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = data.member_address_id;
                            mLetteryGoodNamephone.setText(data.name + "  " + data.phone);
                            mLetteryGoodAddress.setText(data.province + data.city + data.area + data.street + data.address);
                        }
                    }
                });
                break;
            case R.id.lettery_good_szdz:
                AddressActivity.StartActivity(getContext(), false, new AddressActivity.AddressCallBack() {
                    @Override
                    public void onAddress(Address data) {
                        if (data != null) {
                            mLetteryGoodNoaddress.setVisibility(View.GONE);
                            mLetteryGoodHasaddress.setVisibility(View.VISIBLE);
                            lotterySetAddressPost.member_address_id = data.member_address_id;
                            mLetteryGoodNamephone.setText(data.name + "  " + data.phone);
                            mLetteryGoodAddress.setText(data.province + data.city + data.area + data.street + data.address);
                        }
                    }
                });
                break;
            // Confirm does not dismiss here; closing waits for the server to answer with code 0.
            case R.id.lettery_good_confirm:
                lotterySetAddressPost.execute();
                break;
        }
    }
}
