/*
 * Shows a bottom dialog for an exchange coupon built from a CouponExchangeNowPost detail. It
 * displays up to three product images, the coupon amount, its minimum-spend text, the title, the
 * points cost and the member's points balance. Each clickable view maps to one abstract hook
 * (onDuiHuan, onLooKAllGood, onPic1–3, onGetInte) that a subclass implements. Every tap ends by
 * dismissing the dialog.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.CouponExchangeNowPost;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.MoneyUtils;
import com.fenrilio.helper.glide.GlideLoader;

public abstract class InteChangeGoodDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.change_good_dia_pic1)
    ImageView mChangeGoodDiaPic1;
    @BindView(R.id.change_good_dia_pic2)
    ImageView mChangeGoodDiaPic2;
    @BindView(R.id.change_good_dia_pic3)
    ImageView mChangeGoodDiaPic3;
    @BindView(R.id.change_good_dia_money)
    TextView mChangeGoodDiaMoney;
    @BindView(R.id.change_good_price)
    TextView price;
    @BindView(R.id.change_good_dia_type)
    TextView mChangeGoodDiaType;
    @BindView(R.id.change_good_dia_delete)
    RelativeLayout mChangeGoodDiaDelete;
    @BindView(R.id.change_good_dia_duihuan)
    TextView mChangeGoodDiaDuihuan;
    @BindView(R.id.change_good_dia_lookall)
    TextView mChangeGoodDiaLookall;
    @BindView(R.id.change_good_dia_zjf)
    TextView mChangeGoodDiaZjf;
    @BindView(R.id.change_good_dia_rl)
    ImageView bg;
    @BindView(R.id.rl_pic1)
    RelativeLayout rl_pic1;
    @BindView(R.id.rl_pic2)
    RelativeLayout rl_pic2;
    @BindView(R.id.rl_pic3)
    RelativeLayout rl_pic3;

    public InteChangeGoodDialog(Context context, CouponExchangeNowPost.Info.ExchangeDetails info) {
        super(context);
        setContentView(R.layout.dialog_inte_change_good);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        // With an empty list all three image frames are hidden. With one or two images the unused
        // frames stay visible but get no picture.
        if (info.list.size() == 0) {
            rl_pic1.setVisibility(View.GONE);
            rl_pic2.setVisibility(View.GONE);
            rl_pic3.setVisibility(View.GONE);
        }
        // The list may hold fewer than three images; missing ones are skipped.
        try {
            // An index past the end of the list throws IndexOutOfBoundsException, which is caught
            // and ignored here. For example, a two-image list loads pic1 and pic2 and leaves pic3
            // blank.
            GlideLoader.getInstance().get(context, info.list.get(0), mChangeGoodDiaPic1);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, info.list.get(1), mChangeGoodDiaPic2);
        } catch (Exception e) {

        }
        try {
            GlideLoader.getInstance().get(context, info.list.get(2), mChangeGoodDiaPic3);
        } catch (Exception e) {

        }
        // The face value goes through MoneyUtils.clearD, while price, integral and member_integral
        // are inserted unchanged into fixed Chinese text.
        mChangeGoodDiaMoney.setText(MoneyUtils.clearD(info.actual_price));
        price.setText("满" + info.price + "可用");
        mChangeGoodDiaType.setText(info.title);
        mChangeGoodDiaDuihuan.setText("花" + info.integral + "积分兑换");
        mChangeGoodDiaZjf.setText("你的账号还有" + info.member_integral + "个积分、去领积分>");
        ChangeUtils.setViewColor(mChangeGoodDiaDuihuan);
    }

    public abstract void onPic1();

    public abstract void onPic2();

    public abstract void onPic3();

    public abstract void onLooKAllGood();

    public abstract void onDuiHuan();

    public abstract void onGetInte();

    /**
     * An id bound here with no matching case still reaches the final dismiss and simply closes the
     * dialog.
     */
    @OnClick({R.id.change_good_dia_delete, R.id.change_good_dia_duihuan, R.id.change_good_dia_lookall, R.id.change_good_dia_pic1, R.id.change_good_dia_pic2, R.id.change_good_dia_pic3, R.id.change_good_dia_zjf})
    @Override
    public void onClick(View v) {
        // Each hook runs before the dismiss below, so a subclass can still read this dialog's
        // views or open another dialog from it.
        switch (v.getId()) {
            case R.id.change_good_dia_delete:
                dismiss();
                break;
            case R.id.change_good_dia_duihuan:
                onDuiHuan();
                break;
            case R.id.change_good_dia_lookall:
                onLooKAllGood();
                break;
            case R.id.change_good_dia_pic1:
                onPic1();
                break;
            case R.id.change_good_dia_pic2:
                onPic2();
                break;
            case R.id.change_good_dia_pic3:
                onPic3();
                break;
            case R.id.change_good_dia_zjf:
                onGetInte();
                break;
        }
        dismiss();
    }
}
