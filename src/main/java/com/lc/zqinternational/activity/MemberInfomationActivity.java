/*
 * Shows a member card and a payment code on one screen and switches between the two panels by
 * vertical swipe or by tapping either panel, with `type` recording which panel is up. The member
 * card is fetched once after layout setup, and its reply fills `currentInfo` and the card views.
 * The payment code is requested in onResume. After each request ends, `handler` posts `runnable`,
 * which requests again with the current `pay_number`, so the code keeps refreshing. onPause
 * removes the pending post and nulls both `handler` and `runnable`, which ends the loop until
 * onResume rebuilds them.
 */
package com.lc.zqinternational.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.R;
import com.lc.zqinternational.conn.MemberCardPost;
import com.lc.zqinternational.conn.PaymentCodePost;
import com.lc.zqinternational.entity.MemBerCard;
import com.lc.zqinternational.utils.QRCodeUtil;
import com.lc.zqinternational.view.MemberVisibleView;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;
import com.fenrilio.helper.view.AppCheck;

/**
 * @描述: 会员卡
 **/
public class MemberInfomationActivity extends BaseActivity {

    @BindView(R.id.member_info_fkmbg)
    LinearLayout fkmbg;
    @BindView(R.id.member_infomation_paypsw)
    TextView paypsw;
    @BindView(R.id.member_info_hykbg)
    LinearLayout hykbg;
    @BindView(R.id.member_info_back)
    LinearLayout mMemberInfoBack;

    @BindView(R.id.member_infomation_bg)
    LinearLayout infomationBg;

    @BindView(R.id.member_info_card_name)
    TextView mMemberInfoCardName;
    @BindView(R.id.member_info_help)
    TextView help;


    @BindView(R.id.member_info_card_level)
    TextView mMemberInfoCardLevel;
    @BindView(R.id.member_info_card_qr)
    ImageView mMemberInfoCardQr;
    @BindView(R.id.member_info_card_cardnumber)
    TextView mMemberInfoCardCardnumber;

    @BindView(R.id.member_info_hyk)
    RelativeLayout mMemberInfoHyk;
    @BindView(R.id.member_info_fkm_horqr)
    ImageView mMemberInfoFkmHorqr;
    @BindView(R.id.member_info_fkm_look)
    RelativeLayout mMemberInfoFkmLook;
    @BindView(R.id.member_info_fkm_grrq)
    ImageView mMemberInfoFkmGrrq;
    @BindView(R.id.member_info_fkm_money)
    TextView mMemberInfoFkmMoney;
    @BindView(R.id.member_info_fkm_visible)
    MemberVisibleView mMemberInfoFkmVisible;
    @BindView(R.id.member_info_fkm)
    RelativeLayout mMemberInfoFkm;
    /**
     * mPosX/mPosY hold where the current touch began and mCurPosX/mCurPosY its latest point; only
     * the vertical difference is read on ACTION_UP, and the horizontal values are stored but
     * unused.
     */
    public float mCurPosX, mCurPosY, mPosX, mPosY;
    /**
     * "0" while the card panel is up and "1" while the payment panel is up; every switch checks it
     * first, so a second upward swipe while it is "1" runs no animation.
     */
    public String type = "0";
    @BindView(R.id.youhuijuan)
    LinearLayout youhuijuan;
    /**
     * Delay in milliseconds between the end of one payment code request and the start of the next.
     */
    private int TIME = 1000;
    /**
     * Latest payment code, sent with each refresh request and shown when the code is revealed; it
     * holds "0" until the first reply with a different number arrives.
     */
    public String pay_number = "0";
    /**
     * Stays null until the member card request succeeds. setMoneyCheck and the setUp end listener
     * read list.get(0) from it, and do nothing while it is null.
     */
    public MemberCardPost.Info currentInfo;

    /**
     * Drives the refresh loop; it is null between onPause and onResume, so each use checks it
     * first.
     */
    public Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and listeners are set up in onAsyLayoutInit, not here.
        setContentViewAsy(R.layout.activity_member_infomation);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Must come first: the listeners and request callbacks below all use the bound fields.
        ButterKnife.bind(this);
        infomationBg.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:       //手指 接触屏幕
                        mPosX = mCurPosX = event.getX();
                        mPosY = mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:      //手指 在屏幕上滑动
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:         //手指 离开屏幕
                        // A swipe must move more than 25 px vertically to count; a tap with no
                        // movement ends where it began.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                            Log.e("onTouch: ", "向下滑动");
                            if (type.equals("1")) {
                                type = "0";
                                setDown();
                            }
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            Log.e("onTouch: ", "向上滑动");
                            //向上滑动
                            if (type.equals("0")) {
                                type = "1";
                                setUp();
                            }

                        }
                        break;
                }
                // Returning true for every event, ACTION_DOWN included, keeps the MOVE and UP
                // events coming to this listener.
                return true;
            }
        });
        // The eye control masks or shows the balance each time it is toggled.
        mMemberInfoFkmVisible.setOnCheckChangeListener(new AppCheck.OnCheckChangeListener() {
            @Override
            public void onCheckChange(View v, boolean isCheck) {
                setMoneyCheck(isCheck);

            }
        });
        // Fetched once per layout setup; the reply fills currentInfo, which the balance mask and
        // the pay password hint depend on.
        memberCardPost.execute();


        // Only is_coupon equal to "1" hides the coupon entry; every other value shows it.
        if (!BaseApplication.swichInfo.is_coupon.equals("1")) {
            youhuijuan.setVisibility(View.VISIBLE);
        } else {
            youhuijuan.setVisibility(View.GONE);
        }


    }

    /**
     * Shows the usable balance when checked. When unchecked, the whole string is replaced by
     * "****", because the substring covers the full length. For example, "12.50" becomes "****".
     * An empty balance makes replace("", "****") insert the mask around every character. Before
     * the member card has come there is no balance to show.
     */
    private void setMoneyCheck(boolean isCheck) {
        if (currentInfo == null) {
            return;
        }
        if (isCheck) {
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money);
        } else {
            mMemberInfoFkmMoney.setText(currentInfo.list.get(0).usable_money.replace(currentInfo.list.get(0).usable_money.substring(0, currentInfo.list.get(0).usable_money.length()), "****"));
        }


    }

    private void setDown() {
        // Reverse of setUp: the payment panel slides from -954 scaled units back to 0, while the
        // card panel moves from -32 back to 0, scales from 0.9 back to full width and fades from
        // 0.8 back to opaque, all over 500 ms.
        ObjectAnimator fkmouartFloatA = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-954), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator fkmouartFloatAtwo = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(-32), ScaleScreenHelperFactory.getInstance().getWidthHeight(0));
        ObjectAnimator fkmoScaleX = ObjectAnimator.ofFloat(hykbg, "scaleX", 0.9f, 1f);
        ObjectAnimator fkmoalpha = ObjectAnimator.ofFloat(hykbg, "alpha", 0.80f, 1f);
        AnimatorSet fkmanimatorSet = new AnimatorSet();
        fkmanimatorSet.playTogether(fkmouartFloatA, fkmouartFloatAtwo, fkmoScaleX, fkmoalpha);
        fkmanimatorSet.setDuration(500);
        fkmanimatorSet.start();
        fkmanimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the pay password hint that setUp's end callback may have shown.
                if (paypsw.getVisibility() == View.VISIBLE) {
                    paypsw.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }


    private void setUp() {
        // The payment panel slides up 954 scaled units, while the card panel moves up 32, narrows
        // to 0.9 width and fades to 0.8 alpha, so the card peeks behind it; setDown plays the
        // exact reverse.
        ObjectAnimator fkmouartFloatA = ObjectAnimator.ofFloat(fkmbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-954));
        ObjectAnimator fkmouartFloatAtwo = ObjectAnimator.ofFloat(hykbg, "translationY", ScaleScreenHelperFactory.getInstance().getWidthHeight(0), ScaleScreenHelperFactory.getInstance().getWidthHeight(-32));
        ObjectAnimator fkmoScaleX = ObjectAnimator.ofFloat(hykbg, "scaleX", 1f, 0.9f);
        ObjectAnimator fkmoalpha = ObjectAnimator.ofFloat(hykbg, "alpha", 1f, 0.80f);
        AnimatorSet fkmanimatorSet = new AnimatorSet();
        fkmanimatorSet.playTogether(fkmouartFloatA, fkmouartFloatAtwo, fkmoScaleX, fkmoalpha);
        fkmanimatorSet.setDuration(500);
        fkmanimatorSet.start();
        fkmanimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // The hint appears only when pay_state is "0", and only after the slide has
                // finished, so it does not show up mid-animation; not before the member card has
                // come.
                if (currentInfo != null && currentInfo.list.get(0).pay_state.equals("0")) {
                    paypsw.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });


    }


    /**
     * 0 while the hint text covers the payment code and 1 while the code is shown; the payment
     * callback reads it so a refreshed code replaces the visible one.
     */
    public int seetype;

    @OnClick({R.id.member_info_hyk, R.id.member_info_fkm, R.id.member_info_back, R.id.member_info_help, R.id.member_info_fkm_look})
    public void onClick(View view) {
        switch (view.getId()) {

            // Tapping a panel has the same effect as the matching swipe and uses the same type
            // check.
            case R.id.member_info_fkm:
                //付款码
                if (type.equals("0")) {
                    type = "1";
                    setUp();
                }
                break;
            case R.id.member_info_hyk:
                //会员卡
                if (type.equals("1")) {
                    type = "0";
                    setDown();
                }
                break;
            case R.id.member_info_back:
                onBackPressed();
                break;
            case R.id.member_info_help:
                WebActivity.startActivitys(this, "会员卡使用规则", "http://member-help.example/v2.0/html/article_view?article_id=23");
                break;
            case R.id.member_info_fkm_look:
                //点击查看付款码
                if (seetype == 0) {
                    //显示付款码
                    seetype = 1;
                    // Relies on the first child of the look area being a TextView; any other view
                    // there makes the cast throw.
                    TextView child = (TextView) mMemberInfoFkmLook.getChildAt(0);
                    child.setText(pay_number);
                } else {
                    //不显示付款码
                    seetype = 0;
                    TextView child = (TextView) mMemberInfoFkmLook.getChildAt(0);
                    child.setText(getResources().getString(R.string.djckfkm));
                }


                break;
        }
    }

    /**
     * The card views are filled only when code is 0, and list must hold at least one entry; any
     * other code leaves the views unfilled and currentInfo null.
     */
    public MemberCardPost memberCardPost = new MemberCardPost(new AsyCallBack<MemberCardPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, MemberCardPost.Info info) throws Exception {
            if (info.code == 0) {
                currentInfo = info;
                MemBerCard memBerCard = info.list.get(0);

                mMemberInfoCardName.setText(memBerCard.nickname);
                mMemberInfoCardLevel.setText(memBerCard.mark + memBerCard.rank_name);
                mMemberInfoCardCardnumber.setText(memBerCard.card_number);
                // Barcode of the card number, 700 by 120 scaled units.
                mMemberInfoCardQr.setImageBitmap(QRCodeUtil.creatBarcode(context, memBerCard.card_number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));
                // The balance is set and then masked at once by setMoneyCheck(false), so it starts
                // hidden.
                mMemberInfoFkmMoney.setText(memBerCard.usable_money);
                setMoneyCheck(false);

            }

        }
    });

    /**
     * Each reply with a number different from the one sent replaces pay_number and redraws both
     * codes; onEnd then schedules the next request, so requests run one after another, not on a
     * fixed timer.
     */
    public PaymentCodePost paymentCodePost = new PaymentCodePost(new AsyCallBack<PaymentCodePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, Object sentNumber, PaymentCodePost.Info info) throws Exception {
            // sentNumber is the number sent with the request. Nothing is redrawn when the server
            // returns the same code.
            if (!info.number.equals(String.valueOf(sentNumber))) {
                pay_number = info.number;

                // Same number drawn twice: a 700 by 120 barcode and a 320 by 320 square code.
                mMemberInfoFkmHorqr.setImageBitmap(QRCodeUtil.creatBarcode(context, info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(700), ScaleScreenHelperFactory.getInstance().getWidthHeight(120), false));


                mMemberInfoFkmGrrq.setImageBitmap(QRCodeUtil.Create2DCode(info.number, ScaleScreenHelperFactory.getInstance().getWidthHeight(320), ScaleScreenHelperFactory.getInstance().getWidthHeight(320)));
                // When the code is revealed, the text is updated to match the new barcode.
                if (seetype == 1) {
                    TextView child = (TextView) mMemberInfoFkmLook.getChildAt(0);
                    child.setText(pay_number);
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            super.onEnd(toast, type);
            // 暂停后 handler 已置空
            if (handler != null) {
                // runnable is null only after onPause, which also nulls handler, so this guard
                // also keeps it from posting a null runnable.
                handler.postDelayed(runnable, TIME);
            }
        }
    });


    /**
     * Same body as the runnable built in onResume; onPause drops this instance and onResume builds
     * a replacement, so keep the two alike.
     */
    public Runnable runnable = new Runnable() {

        @Override
        public void run() {
            try {
                //刷新付款码
                paymentCodePost.execute(false, pay_number);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // removeCallbacks drops a pending refresh, and nulling handler stops onEnd of a request
        // still running from scheduling another.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        runnable = null;
        handler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilt here because onPause nulls both.
        if (handler == null) {//如果本身是null 初始化
            handler = new Handler();
        }
        if (runnable == null) {
            runnable = new Runnable() {

                @Override
                public void run() {
                    try {
                        //刷新付款码
                        paymentCodePost.execute(false, pay_number);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Restarts the refresh loop on every resume with the last known pay_number.
        paymentCodePost.execute(true, pay_number);
    }

}
