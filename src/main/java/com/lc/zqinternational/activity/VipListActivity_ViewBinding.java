/*
 * Binds the views of VipListActivity's layout to its fields and routes clicks on the area,
 * industry and vip rows to the activity's onViewClicked. The constructor looks up each view by
 * resource id under the given root. It keeps the three clickable rows in fields so that unbind can
 * later remove their listeners. unbind clears every bound field on the target and may run only
 * once; a second call throws IllegalStateException.
 */
package com.lc.zqinternational.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.zqinternational.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a repeated unbind is detected.
     */
    private VipListActivity target;

    /**
     * These three fields keep the clickable rows reachable after the target's fields are nulled,
     * so unbind can still detach their listeners.
     */
    private View view2131296401;
    private View view2131297815;
    private View view2131299657;

    @UiThread
    public VipListActivity_ViewBinding(VipListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipListActivity_ViewBinding(final VipListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error message.
        target.searchEt = Utils.findRequiredViewAsType(source, R.id.vip_search_et, "field 'searchEt'", EditText.class);
        target.areaTv = Utils.findRequiredViewAsType(source, R.id.area_tv, "field 'areaTv'", TextView.class);
        target.areaImg = Utils.findRequiredViewAsType(source, R.id.area_img, "field 'areaImg'", ImageView.class);
        // This view is both stored as a field and given a listener, so it is found once, cast
        // separately, and the description names both uses.
        view = Utils.findRequiredView(source, R.id.area_layout, "field 'areaLayout' and method 'onViewClicked'");
        target.areaLayout = Utils.castView(view, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
        view2131296401 = view;
        // ButterKnife's debouncing listener ignores further debounced clicks until the main thread
        // re-enables them, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three rows share one handler; the activity tells them apart by the id of the
                // clicked view passed as p0.
                target.onViewClicked(p0);
            }
        });
        target.industryTv = Utils.findRequiredViewAsType(source, R.id.industry_tv, "field 'industryTv'", TextView.class);
        target.industryImg = Utils.findRequiredViewAsType(source, R.id.industry_img, "field 'industryImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.industry_layout, "field 'industryLayout' and method 'onViewClicked'");
        target.industryLayout = Utils.castView(view, R.id.industry_layout, "field 'industryLayout'", LinearLayout.class);
        view2131297815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'vipTv'", TextView.class);
        target.vipImg = Utils.findRequiredViewAsType(source, R.id.vip_img, "field 'vipImg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.vip_layout, "field 'vipLayout' and method 'onViewClicked'");
        target.vipLayout = Utils.castView(view, R.id.vip_layout, "field 'vipLayout'", LinearLayout.class);
        view2131299657 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list, refresh layout and llAa container are bound as fields only and get no click
        // listener.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.vip_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.vip_smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.llAa = Utils.findRequiredViewAsType(source, R.id.ll_aa, "field 'llAa'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipListActivity target = this.target;
        // Fails fast on a second unbind instead of dereferencing nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchEt = null;
        target.areaTv = null;
        target.areaImg = null;
        target.areaLayout = null;
        target.industryTv = null;
        target.industryImg = null;
        target.industryLayout = null;
        target.vipTv = null;
        target.vipImg = null;
        target.vipLayout = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.llAa = null;

        // Removing each listener drops the anonymous class's reference to the target, which lets
        // the activity be collected.
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
        view2131297815.setOnClickListener(null);
        view2131297815 = null;
        view2131299657.setOnClickListener(null);
        view2131299657 = null;
    }
}
