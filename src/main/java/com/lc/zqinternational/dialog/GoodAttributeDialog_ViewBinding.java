/*
 * Connects a GoodAttributeDialog to its layout. The constructor looks up fourteen views by id and
 * stores each one in a field of the dialog. Eight of them (close, the CalculateView, add-car,
 * confirm, cutconfirm, listaddcar, rush and buy) are hooked to the dialog's single onClick(View),
 * which tells them apart by the clicked view. The clickable views are also kept in this object's
 * own fields so unbind can detach their listeners later. unbind clears the dialog's fields and
 * listeners and may run only once; a second call throws.
 */
package com.lc.zqinternational.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.CalculateView;
import com.fenrilio.helper.view.AppAdaptList;

public class GoodAttributeDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private GoodAttributeDialog target;

    /**
     * Each clickable view is held here as well as in the dialog's field, so unbind can still reach
     * it to remove its listener after the dialog's fields are nulled.
     */
    private View closeListenerView;
    private View calculateListenerView;
    private View addCarListenerView;
    private View confirmListenerView;
    private View cutConfirmListenerView;
    private View listAddCarListenerView;
    private View rushListenerView;
    private View buyListenerView;

    /**
     * Binds against the dialog window's decor view, so the dialog's content view must already be
     * set; otherwise the required lookups throw.
     */
    @UiThread
    public GoodAttributeDialog_ViewBinding(GoodAttributeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. Each required lookup throws if the id is missing
     * or the view has a different type, so the layout must contain all fourteen views.
     */
    @UiThread
    public GoodAttributeDialog_ViewBinding(final GoodAttributeDialog target, View source) {
        this.target = target;

        View view;
        // The description string appears only in the error message when the lookup fails. The view
        // is found once and then cast, because it serves both as a field and as a click source.
        view = Utils.findRequiredView(source, R.id.good_attribute_close, "field 'mGoodAttributeClose' and method 'onClick'");
        target.mGoodAttributeClose = Utils.castView(view, R.id.good_attribute_close, "field 'mGoodAttributeClose'", ImageView.class);
        closeListenerView = view;
        // DebouncingOnClickListener drops further clicks on any debounced view until the current
        // click has been posted through, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every button routes to the same onClick(View). p0 is the clicked view, whose id
                // the dialog switches on.
                target.onClick(p0);
            }
        });
        // Display-only views get no listener, so each one is found and type-checked in a single
        // call.
        target.mGoodAttributeImage = Utils.findRequiredViewAsType(source, R.id.good_attribute_image, "field 'mGoodAttributeImage'", ImageView.class);
        target.mGoodAttributePrice = Utils.findRequiredViewAsType(source, R.id.good_attribute_price, "field 'mGoodAttributePrice'", TextView.class);
        target.mGoodAttributeAttribute = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute, "field 'mGoodAttributeAttribute'", TextView.class);
        target.mGoodAttributeKucun = Utils.findRequiredViewAsType(source, R.id.good_attribute_kucun, "field 'mGoodAttributeKucun'", TextView.class);
        target.mGoodAttributeListView = Utils.findRequiredViewAsType(source, R.id.good_attribute_list_view, "field 'mGoodAttributeListView'", AppAdaptList.class);
        view = Utils.findRequiredView(source, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate' and method 'onClick'");
        target.mGoodAttributeCalculate = Utils.castView(view, R.id.good_attribute_calculate, "field 'mGoodAttributeCalculate'", CalculateView.class);
        calculateListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mGoodAttributeCalculateLayout = Utils.findRequiredViewAsType(source, R.id.good_attribute_calculate_layout, "field 'mGoodAttributeCalculateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar' and method 'onClick'");
        target.mGoodAttributeAddCar = Utils.castView(view, R.id.good_attribute_add_car, "field 'mGoodAttributeAddCar'", TextView.class);
        addCarListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm' and method 'onClick'");
        target.mGoodAttributeConfirm = Utils.castView(view, R.id.good_attribute_confirm, "field 'mGoodAttributeConfirm'", TextView.class);
        confirmListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_cutconfirm, "field 'cutconfirm' and method 'onClick'");
        target.cutconfirm = Utils.castView(view, R.id.good_attribute_cutconfirm, "field 'cutconfirm'", TextView.class);
        cutConfirmListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_listaddcar, "field 'listaddcar' and method 'onClick'");
        target.listaddcar = Utils.castView(view, R.id.good_attribute_listaddcar, "field 'listaddcar'", TextView.class);
        listAddCarListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_rush, "field 'mGoodAttributeRush' and method 'onClick'");
        target.mGoodAttributeRush = Utils.castView(view, R.id.good_attribute_rush, "field 'mGoodAttributeRush'", TextView.class);
        rushListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_attribute_buy, "field 'mGoodAttributeBuy' and method 'onClick'");
        target.mGoodAttributeBuy = Utils.castView(view, R.id.good_attribute_buy, "field 'mGoodAttributeBuy'", TextView.class);
        buyListenerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the dialog.
        GoodAttributeDialog target = this.target;
        // Because target is nulled on the first call, this check makes a second unbind fail
        // instead of running on nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields drops its references to the layout's views.
        target.mGoodAttributeClose = null;
        target.mGoodAttributeImage = null;
        target.mGoodAttributePrice = null;
        target.mGoodAttributeAttribute = null;
        target.mGoodAttributeKucun = null;
        target.mGoodAttributeListView = null;
        target.mGoodAttributeCalculate = null;
        target.mGoodAttributeCalculateLayout = null;
        target.mGoodAttributeAddCar = null;
        target.mGoodAttributeConfirm = null;
        target.cutconfirm = null;
        target.listaddcar = null;
        target.mGoodAttributeRush = null;
        target.mGoodAttributeBuy = null;

        // Listeners are removed before the stored views are dropped. Each listener holds the
        // dialog, so leaving them attached would keep the dialog reachable from the views.
        closeListenerView.setOnClickListener(null);
        closeListenerView = null;
        calculateListenerView.setOnClickListener(null);
        calculateListenerView = null;
        addCarListenerView.setOnClickListener(null);
        addCarListenerView = null;
        confirmListenerView.setOnClickListener(null);
        confirmListenerView = null;
        cutConfirmListenerView.setOnClickListener(null);
        cutConfirmListenerView = null;
        listAddCarListenerView.setOnClickListener(null);
        listAddCarListenerView = null;
        rushListenerView.setOnClickListener(null);
        rushListenerView = null;
        buyListenerView.setOnClickListener(null);
        buyListenerView = null;
    }
}
