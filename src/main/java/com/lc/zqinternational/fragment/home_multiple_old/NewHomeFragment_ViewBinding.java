/*
 * Binds the views of the home fragment's layout to fields on a NewHomeFragment and wires click
 * handling, using ButterKnife's lookup helpers. The constructor resolves each id under the given
 * root view, assigns the typed view to the target's field and, for six of them, installs a
 * debouncing click listener that forwards to the fragment's single onClick. The clickable views
 * are also kept here so that unbind can detach their listeners after nulling the fragment's
 * fields. The constructor must run once per inflated view before any field is used, and unbind
 * must then be called exactly once.
 */
package com.lc.zqinternational.fragment.home_multiple_old;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.lc.zqinternational.view.BezierAnim;
import com.lc.zqinternational.view.RootRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the only link between the fragment and its bound views; instances are not reused after
 * unbind.
 */
public class NewHomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and its null state is what makes a second unbind
     * fail.
     */
    private NewHomeFragment target;

    /**
     * The six views that received click listeners, retained only so unbind can remove those
     * listeners.
     */
    private View view2131297750;
    private View view2131297729;
    private View view2131297755;
    private View view2131297758;
    private View view2131297751;
    private View view2131297705;

    /**
     * Any id missing from source, or bound to a view of an incompatible class, makes the lookup
     * throw, so construction either binds every field or fails partway.
     */
    @UiThread
    public NewHomeFragment_ViewBinding(final NewHomeFragment target, View source) {
        this.target = target;

        View view;
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'recyclerview'", RootRecyclerView.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.home_title_bg, "field 'bg'", RelativeLayout.class);
        // One lookup serves both the field and the listener; the quoted description names both so
        // an error message points at the field and the method that needed this id.
        view = Utils.findRequiredView(source, R.id.home_title_city, "field 'title' and method 'onClick'");
        target.title = Utils.castView(view, R.id.home_title_city, "field 'title'", LinearLayout.class);
        view2131297750 = view;
        // Every listener calls the same target.onClick, so the fragment must tell clicks apart by
        // the view passed in, and the debouncing base class drops rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_recycler_gotop, "field 'gotop' and method 'onClick'");
        target.gotop = Utils.castView(view, R.id.home_recycler_gotop, "field 'gotop'", ImageView.class);
        view2131297729 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.searchBG = Utils.findRequiredViewAsType(source, R.id.home_title_search_bg, "field 'searchBG'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.home_title_search, "field 'search' and method 'onClick'");
        target.search = Utils.castView(view, R.id.home_title_search, "field 'search'", LinearLayout.class);
        view2131297755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_sys, "field 'sys' and method 'onClick'");
        target.sys = Utils.castView(view, R.id.home_title_sys, "field 'sys'", RelativeLayout.class);
        view2131297758 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_title_fkm, "field 'fkm' and method 'onClick'");
        target.fkm = Utils.castView(view, R.id.home_title_fkm, "field 'fkm'", RelativeLayout.class);
        view2131297751 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_addcar, "field 'addcar' and method 'onClick'");
        target.addcar = Utils.castView(view, R.id.home_addcar, "field 'addcar'", RelativeLayout.class);
        view2131297705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These last four views are bound as fields only and get no listener, so unbind has
        // nothing to detach for them.
        target.addcarImage = Utils.findRequiredViewAsType(source, R.id.home_addcarimagview, "field 'addcarImage'", ImageView.class);
        target.addcarNumber = Utils.findRequiredViewAsType(source, R.id.home_carnumber, "field 'addcarNumber'", TextView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.home_bz, "field 'bz'", BezierAnim.class);
        target.shop = Utils.findRequiredViewAsType(source, R.id.home_title_shop, "field 'shop'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local first lets the field be cleared immediately, so even a reentrant call
        // sees null and throws.
        NewHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views of a layout that may be
        // destroyed while the fragment lives on.
        target.smartRefreshLayout = null;
        target.recyclerview = null;
        target.bg = null;
        target.title = null;
        target.gotop = null;
        target.searchBG = null;
        target.search = null;
        target.sys = null;
        target.fkm = null;
        target.addcar = null;
        target.addcarImage = null;
        target.addcarNumber = null;
        target.bz = null;
        target.shop = null;

        // Each anonymous listener captures target, so removing them breaks the path from the views
        // back to the fragment; these fields were all set by the constructor, so none is null
        // here.
        view2131297750.setOnClickListener(null);
        view2131297750 = null;
        view2131297729.setOnClickListener(null);
        view2131297729 = null;
        view2131297755.setOnClickListener(null);
        view2131297755 = null;
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
        view2131297751.setOnClickListener(null);
        view2131297751 = null;
        view2131297705.setOnClickListener(null);
        view2131297705 = null;
    }
}
