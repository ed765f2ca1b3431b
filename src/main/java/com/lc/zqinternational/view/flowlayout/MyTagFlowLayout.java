/*
 * A flow layout filled by an adapter. setAdapter asks the adapter for one view per item, gives
 * each view margins and a click handler that reports its index, and adds them in order. The
 * listener is read at tap time, so it can be set before or after setAdapter.
 */
package com.lc.zqinternational.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lc.zqinternational.utils.Utils;

/**
 * A flow layout of tags made by a MyTagAdapter; a tap on a tag goes to the OnTagClickListener.
 */
public class MyTagFlowLayout extends MyFlowLayout {
    private static final int SPACING_DP = 5;
    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context) {
        super(context);
    }

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the tags with those of the adapter. */
    public void setAdapter(MyTagAdapter adapter) {
        // Old tags are dropped, so each call shows only the new adapter's items.
        removeAllViews();
        // 5 dp on every side, so neighbouring tags end up 10 dp apart.
        int margin = Utils.dp2px(getContext(), SPACING_DP);
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            @SuppressWarnings("unchecked")
            View tag = adapter.getView(this, i, adapter.getItem(i), count);
            MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            // The index is copied into a final variable so each click handler reports its own
            // position.
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        // The boolean returned by the listener is not used.
                        onTagClickListener.onTagClick(v, position, MyTagFlowLayout.this);
                    }
                }
            });
            addView(tag, lp);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
