/*
 * A ViewPager with its own adapter built in the constructor over the items list: each page is a
 * zoomable PhotoView filled by GlideLoader from that item's address. setItemList replaces the list
 * and tells the adapter.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.fenrilio.helper.glide.GlideLoader;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * Pages through pictures full screen, one zoomable picture per page, from a list of addresses.
 */
public class GalleryView extends ViewPager {
    /**
     * Holds Object, not String, so any list can be passed; each item is turned into text only when
     * its page is built.
     */
    private final List<Object> items = new ArrayList<>();

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its view, as returned by instantiateItem.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                PhotoView image = new PhotoView(container.getContext());
                // String.valueOf turns a null item into the text "null" instead of failing.
                GlideLoader.getInstance().get(container.getContext(), String.valueOf(items.get(position)), image);
                container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages the pager drops are taken out of the container, so only the pages near the
                // current one stay in memory.
                container.removeView((View) object);
            }
        });
    }

    public void setItemList(List<?> list) {
        // The items are copied, so later changes to the caller's list do not show until
        // setItemList is called again; a null list empties the gallery.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        getAdapter().notifyDataSetChanged();
    }
}
