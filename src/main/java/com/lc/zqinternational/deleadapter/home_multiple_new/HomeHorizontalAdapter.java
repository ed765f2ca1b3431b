/*
 * Shows the adverts as one untitled horizontal row; the section has no items while the list is
 * empty, which it is until setData is called, and setData does not notify the adapter.
 */
package com.lc.zqinternational.deleadapter.home_multiple_new;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zqinternational.entity.Adv;

import java.util.ArrayList;
import java.util.List;

/**
 * A sideways row of adverts: a picture (type "1") or a text (type "0").
 */
public class HomeHorizontalAdapter extends HomeSection {
    private List<Adv> advs = new ArrayList<>();

    public HomeHorizontalAdapter(Activity activity) {
        super(activity);
    }

    public void setData(List<Adv> advs) {
        this.advs = advs;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeCells.fill(holder.itemView, null, advs, new HomeCells.Binder<Adv>() {
            @Override
            public void bind(View cell, Adv adv) {
                // Only type "1" passes its file as the picture; any other type passes null for it.
                // No price line and no listener, so advert cells do nothing when tapped.
                HomeCells.bind(cell, "1".equals(adv.type) ? adv.file : null, adv.content, null, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return advs.isEmpty() ? 0 : 1;
    }
}
