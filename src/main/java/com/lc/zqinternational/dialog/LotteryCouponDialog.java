/*
 * Shows a won prize's image and title and decides where confirm leads, based on the lottery result
 * passed in. The "again" and close buttons only dismiss. Confirm acts only when a result is
 * stored: prize_type "2" finishes LotteryActivity, any other type opens CouponActivity, and then
 * the dialog closes.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CouponActivity;
import com.lc.zqinternational.activity.LotteryActivity;
import com.lc.zqinternational.conn.LotteryHomePost;
import com.lc.zqinternational.conn.LotteryResultPost;
import com.fenrilio.helper.activity.ActivityStack;
import com.fenrilio.helper.glide.GlideLoader;

public class LotteryCouponDialog extends BaseDialog {

    @BindView(R.id.lottery_coupon_iv)
    ImageView mLotteryCouponIv;
    @BindView(R.id.lottery_coupon_name)
    TextView mLotteryCouponName;
    @BindView(R.id.lottery_coupon_again)
    TextView mLotteryCouponAgain;
    @BindView(R.id.lottery_coupon_confirm)
    TextView mLotteryCouponConfirm;
    @BindView(R.id.lottery_coupon_dismiss)
    ImageView mLotteryCouponDismiss;

    /**
     * May be null; confirm then does nothing and leaves the dialog open.
     */
    public LotteryResultPost.Info currentInfo;

    public LotteryCouponDialog(Context context, LotteryResultPost.Info currentInfo, LotteryHomePost.Prize prize) {
        super(context);
        setContentView(R.layout.dialog_lottery_coupon);
        // Must follow setContentView so the bound views exist before the prize fields are written
        // into them.
        ButterKnife.bind(this);
        GlideLoader.getInstance().get(context, prize.file, mLotteryCouponIv);
        mLotteryCouponName.setText(prize.prize_title);
        this.currentInfo = currentInfo;
        setBroad();
    }

    @OnClick({R.id.lottery_coupon_again, R.id.lottery_coupon_confirm, R.id.lottery_coupon_dismiss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lottery_coupon_again:
                dismiss();
                break;
            case R.id.lottery_coupon_confirm:
                if(currentInfo!=null){
                    // The type is compared as the string "2", not as a number.
                    if(currentInfo.prize_type.equals("2")){
                        // For this type the lottery screen is closed rather than opening the
                        // coupon list.
                        ActivityStack.finishActivity(LotteryActivity.class);
                    } else {
                        getContext().startActivity(new Intent(getContext(), CouponActivity.class));
                    }
                    // Dismissal sits inside the null check, so a missing result keeps the dialog
                    // on screen.
                    dismiss();
                }
                break;
            case R.id.lottery_coupon_dismiss:
                dismiss();
                break;
        }
    }
}
