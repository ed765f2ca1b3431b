/*
 * Shows the categories of a ClassilyTabItem as TextViews in a scrolling strip, with a fixed "more"
 * button that opens them all in a flow-layout popup. load rebuilds the strip and picks the tab
 * whose id matches. Strip and popup entries both call select, which recolours every tab, scrolls
 * to the chosen one, closes the popup and calls the item's callback. setRoot and load must both
 * have run before "more" does anything.
 */
package com.lc.zqinternational.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.recycler.item.ClassilyItem;
import com.lc.zqinternational.recycler.item.ClassilyTabItem;
import com.lc.zqinternational.utils.ChangeUtils;
import com.lc.zqinternational.utils.Utils;
import com.lc.zqinternational.view.flowlayout.MyFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal strip of category tabs with a "more" button that drops all categories down below
 * the root view (the title bar). Choosing a tab, in the strip or the drop-down, marks it and tells
 * the tab item's OnItemClickCallBack.
 */
public class ClassilyTabView extends LinearLayout {
    private final LinearLayout tabs;
    private final HorizontalScrollView scrollView;
    /**
     * Kept in step with tabItem.list by load: entry i is the tab of category i, which select
     * relies on.
     */
    private final List<TextView> tabViews = new ArrayList<>();
    private RelativeLayout root;
    private ClassilyTabItem tabItem;
    /**
     * The latest popup, kept so select can close it after a choice made inside it.
     */
    private PopupWindow popupWindow;

    public ClassilyTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        scrollView.addView(tabs);
        addView(scrollView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView more = text(context.getString(R.string.classily_more));
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAll();
            }
        });
        addView(more, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The view the drop-down of all categories opens below. */
    public void setRoot(RelativeLayout root) {
        this.root = root;
    }

    /** Shows the tabs of item and chooses the one with the given id. */
    public void load(ClassilyTabItem item, String selectedId) {
        // Kept for select and showAll, which both read the list and callback from it.
        tabItem = item;
        tabs.removeAllViews();
        tabViews.clear();
        // Each listener keeps its own category, so a tap selects by that object, not by position.
        for (final ClassilyItem classilyItem : item.list) {
            TextView tab = text(classilyItem.title);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(classilyItem);
                }
            });
            tabs.addView(tab, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            tabViews.add(tab);
        }
        // Only the first category with a matching id is chosen, and choosing it calls the callback
        // during load; with no match or a null selectedId nothing is marked and no callback runs.
        for (ClassilyItem classilyItem : item.list) {
            if (classilyItem.id != null && classilyItem.id.equals(selectedId)) {
                select(classilyItem);
                return;
            }
        }
    }

    private void select(ClassilyItem selected) {
        for (int i = 0; i < tabItem.list.size(); i++) {
            ClassilyItem classilyItem = tabItem.list.get(i);
            // Compared by identity, so exactly the object passed in is marked and every other one
            // is cleared, whatever their ids.
            classilyItem.isSelect = classilyItem == selected;
            if (classilyItem.isSelect) {
                ChangeUtils.setTextColor(tabViews.get(i));
                // Scrolls so the chosen tab's left edge sits at the start of the strip, as far as
                // the scroll range allows.
                scrollView.smoothScrollTo(tabViews.get(i).getLeft(), 0);
            } else {
                tabViews.get(i).setTextColor(getResources().getColor(R.color.s66));
            }
        }
        // Runs after any choice, also from the strip, so an open popup never shows a stale choice.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (tabItem.onItemClickCallBack != null) {
            tabItem.onItemClickCallBack.onItemClick(selected);
        }
    }

    private void showAll() {
        // Until both load and setRoot have run there is nothing to list or nothing to anchor the
        // popup to, so "more" does nothing.
        if (tabItem == null || root == null) {
            return;
        }
        MyFlowLayout all = new MyFlowLayout(getContext());
        int padding = Utils.dp2px(getContext(), 8);
        all.setPadding(padding, padding, padding, padding);
        all.setBackgroundColor(getResources().getColor(R.color.white));
        for (final ClassilyItem classilyItem : tabItem.list) {
            TextView entry = text(classilyItem.title);
            // The popup is rebuilt on each opening, so it marks whichever category isSelect holds
            // right now.
            if (classilyItem.isSelect) {
                ChangeUtils.setTextColor(entry);
            }
            entry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(classilyItem);
                }
            });
            all.addView(entry);
        }
        // The last true makes the popup focusable, so it takes key input such as back; a
        // background drawable is set because some platform versions only close a popup on outside
        // touches when it has one.
        popupWindow = new PopupWindow(all, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(root);
    }

    private TextView text(String title) {
        TextView textView = new TextView(getContext());
        int padding = Utils.dp2px(getContext(), 12);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(getResources().getColor(R.color.s66));
        textView.setText(title);
        return textView;
    }

    public interface OnItemClickCallBack {
        void onItemClick(ClassilyItem classilyItem);
    }
}
