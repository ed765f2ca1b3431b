/*
 * Shows the navigation entries as up to two horizontal rows, dropping either one that is empty,
 * then a titled row of hot goods when there are any. Positions 0 to rows.size() - 1 are navigation
 * rows and position rows.size() is the hot-goods row. Each navigation cell is a fifth of the
 * screen wide and acts on its type: "1" posts MainItem(2), "2" posts VipStatusEvent, "3" opens its
 * link in WebActivity titled with its name, and any other type does nothing.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.WebActivity;
import com.lc.zqinternational.entity.GoodItem;
import com.lc.zqinternational.entity.HomeDataBean.DataBean.NavBean;
import com.lc.zqinternational.eventbus.MainItem;
import com.lc.zqinternational.eventbus.VipStatusEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The navigation under the banner in its two rows, then the hot goods. An entry of type 1 opens
 * the category tab, 2 the VIP area (through the home page), 3 its web page.
 */
public class HomeFragmentTabAdapter extends HomeSection {
    private final List<List<NavBean>> rows = new ArrayList<>();
    private final List<GoodItem> hot;

    public HomeFragmentTabAdapter(Activity activity, List<NavBean> nav, List<NavBean> rowOne, List<NavBean> rowTwo, List<GoodItem> hot) {
        super(activity);
        // Leaves out empty rows so positions stay contiguous: with rowOne empty and rowTwo filled,
        // rowTwo becomes position 0.
        for (List<NavBean> row : Arrays.asList(rowOne, rowTwo)) {
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }
        this.hot = hot;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The hot row always follows the navigation rows; getItemCount counts it only when hot is
        // non-empty, so this branch runs only then.
        if (position == rows.size()) {
            HomeCells.fill(holder.itemView, activity.getString(R.string.home_hot), hot, HomeCells.goods(activity));
            return;
        }
        // Five cells span the screen: on a 1080-pixel screen each is 216 pixels wide, and a row of
        // more than five scrolls sideways.
        final int width = activity.getResources().getDisplayMetrics().widthPixels / 5;
        HomeCells.fill(holder.itemView, null, rows.get(position), new HomeCells.Binder<NavBean>() {
            @Override
            public void bind(View cell, final NavBean nav) {
                cell.getLayoutParams().width = width;
                HomeCells.bind(cell, nav.getPicture(), nav.getName(), null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ("1".equals(nav.getType())) {
                            EventBus.getDefault().post(new MainItem(2));
                        } else if ("2".equals(nav.getType())) {
                            EventBus.getDefault().post(new VipStatusEvent());
                        } else if ("3".equals(nav.getType())) {
                            WebActivity.startActivitys(activity, nav.getName(), nav.getLink());
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Two navigation rows plus some hot goods give 3; both rows empty and no hot goods give 0.
        return rows.size() + (hot.isEmpty() ? 0 : 1);
    }
}
