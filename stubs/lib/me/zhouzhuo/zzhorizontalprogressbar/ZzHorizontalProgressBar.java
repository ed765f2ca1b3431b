/* Stand-in for ZzHorizontalProgressBar (me.zhouzhuo.zzhorizontalprogressbar), not served on Maven Central: only the members this app calls. */
package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A horizontal rounded bar: a light track with the progress part filled from the left. */
public class ZzHorizontalProgressBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    /**
     * The attrs go only to View: none of the bar's own XML attributes (max, progress, colours) are
     * read, as ZzHorizontalProgressBar does, so max starts at 100 and onDraw's colours are fixed.
     */
    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        progress = Math.min(progress, this.max);
        invalidate();
    }

    public int getMax() {
        return max;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float radius = (bottom - top) / 2;
        paint.setColor(Color.parseColor("#E5E5E5"));
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (max > 0 && progress > 0) {
            paint.setColor(Color.parseColor("#FF5A5A"));
            rect.set(left, top, left + (right - left) * progress / max, bottom);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
