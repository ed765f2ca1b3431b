/*
 * Connects a LoginActivity to its layout. The constructor looks up eighteen views under a root
 * view and stores each one in the matching activity field. Taps on nine of those views are routed
 * to the activity's single onViewClick method, which receives the tapped view, so one method
 * serves all of them. Those nine views are also kept in this object's own fields so that unbind
 * can detach their listeners later. unbind may run only once, after construction; it nulls every
 * activity field and listener, so the activity must not touch these views afterwards.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.MyPassWord;
import com.lc.zqinternational.view.VisibleView;
import com.fenrilio.helper.view.AppGetVerification;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null from construction until the first unbind, and unbind uses
     * its null state to detect a second call.
     */
    private LoginActivity target;

    /**
     * Clickable views held here only so unbind can reach them to clear their listeners. Each is
     * assigned in the constructor at the same moment its listener is set.
     */
    private View view7f08019c;
    private View view7f080106;
    private View view7f080293;
    private View view7f080158;
    private View view7f0800da;
    private View view7f08034f;
    private View view7f080350;
    private View view7f0801b2;
    private View view7f0801e1;

    /**
     * Searches from the window's decor view, so any view in the activity's window can be found.
     * The content view must already be set, or every required lookup throws.
     */
    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. If an id is absent, Utils throws an IllegalStateException whose
     * message includes the quoted field description. castView throws the same way when the view is
     * not of the stated class. A layout change that removes or retypes one of these views
     * therefore fails here rather than later through a null field.
     */
    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views are found and then cast in two steps because the plain View is needed
        // both for the listener and for the field kept for unbind.
        view = Utils.findRequiredView(source, R.id.login_up_login, "field 'mLoginUpLogin' and method 'onViewClick'");
        target.mLoginUpLogin = Utils.castView(view, R.id.login_up_login, "field 'mLoginUpLogin'", LinearLayout.class);
        view7f08019c = view;
        // After one tap, DebouncingOnClickListener ignores further taps on any debounced view
        // until a runnable it posts to the tapped view re-enables them. Quick double taps
        // therefore reach onViewClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_up_phone, "field 'mLoginUpPhone' and method 'onViewClick'");
        target.mLoginUpPhone = Utils.castView(view, R.id.login_up_phone, "field 'mLoginUpPhone'", LinearLayout.class);
        view7f080106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // These views are only bound, not tapped through this binding. Each is found and cast in
        // one call and needs no listener cleanup.
        target.mLoginUsername = Utils.findRequiredViewAsType(source, R.id.login_username, "field 'mLoginUsername'", RelativeLayout.class);
        target.mLoginNameZh = Utils.findRequiredViewAsType(source, R.id.login_name_zh, "field 'mLoginNameZh'", EditText.class);
        target.mLoginPassword = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'mLoginPassword'", RelativeLayout.class);
        target.mLoginNamePassword = Utils.findRequiredViewAsType(source, R.id.login_name_password, "field 'mLoginNamePassword'", MyPassWord.class);
        target.mLoginVisible = Utils.findRequiredViewAsType(source, R.id.login_name_visible, "field 'mLoginVisible'", VisibleView.class);
        target.mLoginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'mLoginPhone'", RelativeLayout.class);
        target.mLoginPhonePhone = Utils.findRequiredViewAsType(source, R.id.login_phone_phone, "field 'mLoginPhonePhone'", EditText.class);
        target.mLoginVer = Utils.findRequiredViewAsType(source, R.id.login_ver, "field 'mLoginVer'", RelativeLayout.class);
        target.mLoginPhoneVer = Utils.findRequiredViewAsType(source, R.id.login_phone_ver, "field 'mLoginPhoneVer'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_phone_getver, "field 'mLoginPhoneGetver' and method 'onViewClick'");
        target.mLoginPhoneGetver = Utils.castView(view, R.id.login_phone_getver, "field 'mLoginPhoneGetver'", AppGetVerification.class);
        view7f080293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login, "field 'mLoginLogin' and method 'onViewClick'");
        target.mLoginLogin = Utils.castView(view, R.id.login_login, "field 'mLoginLogin'", LinearLayout.class);
        view7f080158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister' and method 'onViewClick'");
        target.mLoginTvFashRegister = Utils.castView(view, R.id.login_tv_fashRegister, "field 'mLoginTvFashRegister'", TextView.class);
        view7f0800da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw' and method 'onViewClick'");
        target.mLoginTvForgetpasw = Utils.castView(view, R.id.login_tv_forgetpasw, "field 'mLoginTvForgetpasw'", TextView.class);
        view7f08034f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The three image views below follow the same pattern. All nine listeners call the same
        // target method, so a new clickable view needs handling in onViewClick as well as a lookup
        // here.
        view = Utils.findRequiredView(source, R.id.login_login_wx, "field 'mLoginLoginWx' and method 'onViewClick'");
        target.mLoginLoginWx = Utils.castView(view, R.id.login_login_wx, "field 'mLoginLoginWx'", ImageView.class);
        view7f080350 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login_qq, "field 'mLoginLoginQq' and method 'onViewClick'");
        target.mLoginLoginQq = Utils.castView(view, R.id.login_login_qq, "field 'mLoginLoginQq'", ImageView.class);
        view7f0801b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_login_wb, "field 'mLoginLoginWb' and method 'onViewClick'");
        target.mLoginLoginWb = Utils.castView(view, R.id.login_login_wb, "field 'mLoginLoginWb'", ImageView.class);
        view7f0801e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Reads target and then clears it before anything else, so a second call throws instead of
     * touching views that were already released.
     */
    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's fields so it no longer references these views. Any later use of
        // them in the activity gets a NullPointerException.
        target.mLoginUpLogin = null;
        target.mLoginUpPhone = null;
        target.mLoginUsername = null;
        target.mLoginNameZh = null;
        target.mLoginPassword = null;
        target.mLoginNamePassword = null;
        target.mLoginVisible = null;
        target.mLoginPhone = null;
        target.mLoginPhonePhone = null;
        target.mLoginVer = null;
        target.mLoginPhoneVer = null;
        target.mLoginPhoneGetver = null;
        target.mLoginLogin = null;
        target.mLoginTvFashRegister = null;
        target.mLoginTvForgetpasw = null;
        target.mLoginLoginWx = null;
        target.mLoginLoginQq = null;
        target.mLoginLoginWb = null;

        // The anonymous listeners capture target, so a view that outlived this binding would
        // otherwise keep the activity reachable. Clearing the held field afterwards drops this
        // object's own reference to the view.
        view7f08019c.setOnClickListener(null);
        view7f08019c = null;
        view7f080106.setOnClickListener(null);
        view7f080106 = null;
        view7f080293.setOnClickListener(null);
        view7f080293 = null;
        view7f080158.setOnClickListener(null);
        view7f080158 = null;
        view7f0800da.setOnClickListener(null);
        view7f0800da = null;
        view7f08034f.setOnClickListener(null);
        view7f08034f = null;
        view7f080350.setOnClickListener(null);
        view7f080350 = null;
        view7f0801b2.setOnClickListener(null);
        view7f0801b2 = null;
        view7f0801e1.setOnClickListener(null);
        view7f0801e1 = null;
    }
}
