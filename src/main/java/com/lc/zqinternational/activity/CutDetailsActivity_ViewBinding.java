/*
 * Binds the cut-details activity's views by id into the activity's fields and wires two of them to
 * the activity's onClick. The two-argument constructor does all lookups under a given root view,
 * and the one-argument form uses the window's decor view as that root. unbind reverses the work:
 * it clears every field and removes the two click listeners. The instance holds the target between
 * the two calls, and unbind may run only once.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.CircleImageView;
import com.lc.zqinternational.view.CutDetailTimerView;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class CutDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; set by the constructor and cleared by unbind, which uses a null value to
     * detect a repeated call.
     */
    private CutDetailsActivity target;

    /**
     * Only the views that received click listeners are kept here, because unbind needs them to
     * detach those listeners after the activity's own fields are nulled.
     */
    private View view7f090303;
    private View view7f090308;

    @UiThread
    public CutDetailsActivity_ViewBinding(CutDetailsActivity target) {
        // Looks views up under the whole window's decor view, so the activity's content must
        // already be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutDetailsActivity_ViewBinding(final CutDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException that names this description when the id
        // is absent, so the layout must contain every id bound below.
        view = Utils.findRequiredView(source, R.id.cut_details_gz, "field 'mCutDetailsGz' and method 'onClick'");
        // castView checks that the found view is a TextView and throws with the field description
        // if it is not.
        target.mCutDetailsGz = Utils.castView(view, R.id.cut_details_gz, "field 'mCutDetailsGz'", TextView.class);
        view7f090303 = view;
        // The debouncing listener ignores a click that arrives before an earlier one has been
        // dispatched. Both clickable views forward to the same target.onClick, which must tell
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call; these views only fill
        // fields and get no listener.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mCutDetailsTznickname = Utils.findRequiredViewAsType(source, R.id.cut_details_tznickname, "field 'mCutDetailsTznickname'", TextView.class);
        target.mCutDetailsPic = Utils.findRequiredViewAsType(source, R.id.cut_details_pic, "field 'mCutDetailsPic'", RoundedImageView.class);
        target.mCutDetailsTitle = Utils.findRequiredViewAsType(source, R.id.cut_details_title, "field 'mCutDetailsTitle'", TextView.class);
        target.mCutDetailsDjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_djprice, "field 'mCutDetailsDjprice'", TextView.class);
        target.mCutDetailsYjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_yjprice, "field 'mCutDetailsYjprice'", TextView.class);
        target.mCutDetailsXjprice = Utils.findRequiredViewAsType(source, R.id.cut_details_xjprice, "field 'mCutDetailsXjprice'", TextView.class);
        target.mCutDetailsRen = Utils.findRequiredViewAsType(source, R.id.cut_details_ren, "field 'mCutDetailsRen'", TextView.class);
        target.mCutDetailsYkmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_ykmoney, "field 'mCutDetailsYkmoney'", TextView.class);
        target.mCutDetailsHcmoney = Utils.findRequiredViewAsType(source, R.id.cut_details_hcmoney, "field 'mCutDetailsHcmoney'", TextView.class);
        target.mCutDetailsPb = Utils.findRequiredViewAsType(source, R.id.cut_details_pb, "field 'mCutDetailsPb'", ZzHorizontalProgressBar.class);
        target.mCutDetailsYjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_yjgray2, "field 'mCutDetailsYjgray2'", TextView.class);
        target.mCutDetailsDjgray2 = Utils.findRequiredViewAsType(source, R.id.cut_details_djgray2, "field 'mCutDetailsDjgray2'", TextView.class);
        target.mCutDetailsFxhy = Utils.findRequiredViewAsType(source, R.id.cut_details_fxhy, "field 'mCutDetailsFxhy'", TextView.class);
        // Second clickable view; it is stored and wired the same way as the first, so unbind can
        // detach it too.
        view = Utils.findRequiredView(source, R.id.cut_details_pay, "field 'mCutDetailsPay' and method 'onClick'");
        target.mCutDetailsPay = Utils.castView(view, R.id.cut_details_pay, "field 'mCutDetailsPay'", TextView.class);
        view7f090308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mCutDetailsCutview = Utils.findRequiredViewAsType(source, R.id.cut_details_cutview, "field 'mCutDetailsCutview'", CutDetailTimerView.class);
        target.mCutDetailsAvatar = Utils.findRequiredViewAsType(source, R.id.cut_details_avatar, "field 'mCutDetailsAvatar'", CircleImageView.class);
        target.mCutDetailsKjb = Utils.findRequiredViewAsType(source, R.id.cut_details_kjb, "field 'mCutDetailsKjb'", TextView.class);
        target.mCutDetailsKjbIv = Utils.findRequiredViewAsType(source, R.id.cut_details_kjbiv, "field 'mCutDetailsKjbIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.cut_details_rec, "field 'recyclerView'", RecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.cut_details_rl, "field 'bg'", RelativeLayout.class);
        target.greenbg = Utils.findRequiredViewAsType(source, R.id.cut_details_greenbg, "field 'greenbg'", RelativeLayout.class);
        target.haspay = Utils.findRequiredViewAsType(source, R.id.cut_details_haspay, "field 'haspay'", TextView.class);
        target.cuttime = Utils.findRequiredViewAsType(source, R.id.cut_details_cuttime, "field 'cuttime'", LinearLayout.class);
        target.ll_cut_money_msg = Utils.findRequiredViewAsType(source, R.id.ll_cut_money_msg, "field 'll_cut_money_msg'", LinearLayout.class);
        target.rl_cut_success_msg = Utils.findRequiredViewAsType(source, R.id.rl_cut_success_msg, "field 'rl_cut_success_msg'", RelativeLayout.class);
        target.tv_cut_fail_message = Utils.findRequiredViewAsType(source, R.id.tv_cut_fail_message, "field 'tv_cut_fail_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutDetailsActivity target = this.target;
        // A second unbind on the same instance fails here instead of dereferencing the cleared
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so even a call that fails part way leaves the
        // guard armed.
        this.target = null;

        // Nulling the fields stops the activity from holding the views once the bindings are
        // released.
        target.mCutDetailsGz = null;
        target.mTitleName = null;
        target.mCutDetailsTznickname = null;
        target.mCutDetailsPic = null;
        target.mCutDetailsTitle = null;
        target.mCutDetailsDjprice = null;
        target.mCutDetailsYjprice = null;
        target.mCutDetailsXjprice = null;
        target.mCutDetailsRen = null;
        target.mCutDetailsYkmoney = null;
        target.mCutDetailsHcmoney = null;
        target.mCutDetailsPb = null;
        target.mCutDetailsYjgray2 = null;
        target.mCutDetailsDjgray2 = null;
        target.mCutDetailsFxhy = null;
        target.mCutDetailsPay = null;
        target.mCutDetailsCutview = null;
        target.mCutDetailsAvatar = null;
        target.mCutDetailsKjb = null;
        target.mCutDetailsKjbIv = null;
        target.recyclerView = null;
        target.bg = null;
        target.greenbg = null;
        target.haspay = null;
        target.cuttime = null;
        target.ll_cut_money_msg = null;
        target.rl_cut_success_msg = null;
        target.tv_cut_fail_message = null;

        // The listeners are removed through the stored views, because the activity's fields
        // pointing to them were already cleared above.
        view7f090303.setOnClickListener(null);
        view7f090303 = null;
        view7f090308.setOnClickListener(null);
        view7f090308 = null;
    }
}
