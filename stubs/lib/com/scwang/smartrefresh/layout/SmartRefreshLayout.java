/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), not served on Maven Central: only the members this app calls. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * Wraps one content view. Pulling down past 60dp while the content is at its top calls onRefresh;
 * pushing up past 60dp while it is at its bottom calls onLoadMore. A header or footer label shows
 * until finishRefresh or finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private final TextView header;
    private final TextView footer;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loadingMore;
    private SimpleMultiPurposeListener multiPurposeListener;
    private OnRefreshLoadMoreListener refreshLoadMoreListener;

    private float downY;
    private int drag = DRAG_NONE;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = createLabel(context, "刷新中…");
        footer = createLabel(context, "加载中…");
        addView(header);
        addView(footer);
    }

    private TextView createLabel(Context context, String text) {
        TextView label = new TextView(context);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        label.setPadding(padding, padding, padding, padding);
        label.setGravity(Gravity.CENTER);
        label.setText(text);
        label.setTextColor(Color.GRAY);
        label.setBackgroundColor(Color.parseColor("#F5F5F5"));
        label.setVisibility(GONE);
        return label;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Keeps the labels drawn above the content that inflation added after them.
        header.bringToFront();
        footer.bringToFront();
    }

    /**
     * Only the first child other than the two labels is measured, laid out and dragged, and any
     * further children are left unmeasured; SmartRefreshLayout also accepts a header and a footer
     * declared among its children.
     */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setOnMultiPurposeListener(SimpleMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshLoadMoreListener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        // The label disappears at once; SmartRefreshLayout plays an animation that closes the
        // header.
        header.setVisibility(GONE);
    }

    public void finishLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    private void startRefresh() {
        refreshing = true;
        // The label is laid over the top of the content, which endDrag then moves back to its
        // place; SmartRefreshLayout instead holds the content pushed down below its header until
        // the refresh finishes.
        header.setVisibility(VISIBLE);
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
        if (refreshLoadMoreListener != null) {
            refreshLoadMoreListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loadingMore = true;
        // The footer likewise covers the bottom of the content instead of holding the content
        // pushed up above it.
        footer.setVisibility(VISIBLE);
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadMore(this);
        }
        if (refreshLoadMoreListener != null) {
            refreshLoadMoreListener.onLoadMore(this);
        }
    }

    /** Which pull, if any, a vertical move of dy starts. */
    private int dragFor(float dy) {
        View content = getContent();
        if (content == null || refreshing || loadingMore) {
            return DRAG_NONE;
        }
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            return DRAG_REFRESH;
        }
        if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
            return DRAG_LOAD_MORE;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                drag = dragFor(ev.getY() - downY);
                break;
            default:
                break;
        }
        return drag != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                drag = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == DRAG_NONE) {
                    drag = dragFor(dy);
                }
                if (content != null && drag != DRAG_NONE) {
                    content.setTranslationY(drag == DRAG_REFRESH ? Math.max(0, dy) / 2 : Math.min(0, dy) / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (drag == DRAG_REFRESH && dy > triggerDistance) {
                    startRefresh();
                } else if (drag == DRAG_LOAD_MORE && -dy > triggerDistance) {
                    startLoadMore();
                }
                endDrag(content);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag(content);
                return true;
            default:
                return true;
        }
    }

    private void endDrag(View content) {
        drag = DRAG_NONE;
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            // The content always fills the layout, whatever its own width and height say.
            content.measure(
                    getChildMeasureSpec(widthMeasureSpec, horizontalPadding + lp.leftMargin + lp.rightMargin, LayoutParams.MATCH_PARENT),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding + lp.topMargin + lp.bottomMargin, LayoutParams.MATCH_PARENT));
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int measuredWidth = resolveSize(Math.max(width + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        int measuredHeight = resolveSize(Math.max(height + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        int labelWidth = MeasureSpec.makeMeasureSpec(Math.max(0, measuredWidth - horizontalPadding), MeasureSpec.EXACTLY);
        int labelHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        header.measure(labelWidth, labelHeight);
        footer.measure(labelWidth, labelHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        View content = getContent();
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            content.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + content.getMeasuredWidth(), top + lp.topMargin + content.getMeasuredHeight());
        }
        header.layout(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight());
        footer.layout(left, bottom - footer.getMeasuredHeight(), left + footer.getMeasuredWidth(), bottom);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
