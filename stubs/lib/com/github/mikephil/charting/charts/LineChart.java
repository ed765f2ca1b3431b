/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served on Maven Central: only the members this app calls. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one data set as a line scaled into the view, with optional fill, point circles, value
 * labels and x labels. No touch gestures and no animation.
 */
public class LineChart extends View {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private boolean drawBorders;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean drawBorders) {
        this.drawBorders = drawBorders;
    }

    /** No gestures in this stand-in: the chart never drags. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No gestures in this stand-in: the chart never scales. */
    public void setScaleEnabled(boolean enabled) {
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * The duration is ignored and the chart just redraws at once, unlike MPAndroidChart, which
     * animates the line in over that many milliseconds; animateY is the same.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data the view stays blank, whereas MPAndroidChart writes its no-data text in the
        // middle of the chart.
        if (data == null || data.getDataSet() == null || data.getDataSet().getEntries().isEmpty()) {
            return;
        }
        LineDataSet set = data.getDataSet();
        List<Entry> entries = set.getEntries();
        float density = getResources().getDisplayMetrics().density;
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean labelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float labelSize = xAxis.getTextSize() * density;
        float valueSize = set.getValueTextSize() * density;
        float legendHeight = legend.isEnabled() ? labelSize + 4 * density : 0;

        float left = getPaddingLeft() + 16 * density;
        float right = getWidth() - getPaddingRight() - 16 * density;
        float top = getPaddingTop() + legendHeight + valueSize + 8 * density
                + (xLabels && labelsOnTop ? labelSize + 4 * density : 0);
        float bottom = getHeight() - getPaddingBottom() - 4 * density
                - (xLabels && !labelsOnTop ? labelSize + 4 * density : 0);
        if (right <= left || bottom <= top) {
            return;
        }

        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        // The y range is the exact span of the data, so the highest point touches the top of the
        // plot; MPAndroidChart by default adds spare room above and below the data.
        float yMin = Float.MAX_VALUE;
        float yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (!Float.isNaN(xAxis.getAxisMinimum())) {
            xMin = xAxis.getAxisMinimum();
        }
        if (!Float.isNaN(axisLeft.getAxisMinimum())) {
            yMin = axisLeft.getAxisMinimum();
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }

        int count = entries.size();
        float[] px = new float[count];
        float[] py = new float[count];
        Path line = new Path();
        for (int i = 0; i < count; i++) {
            px[i] = left + (entries.get(i).getX() - xMin) / (xMax - xMin) * (right - left);
            py[i] = bottom - (entries.get(i).getY() - yMin) / (yMax - yMin) * (bottom - top);
            if (i == 0) {
                line.moveTo(px[i], py[i]);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (px[i - 1] + px[i]) / 2;
                line.cubicTo(midX, py[i - 1], midX, py[i], px[i], py[i]);
            } else {
                line.lineTo(px[i], py[i]);
            }
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(px[count - 1], bottom);
            fill.lineTo(px[0], bottom);
            fill.close();
            if (set.getFillDrawable() != null) {
                canvas.save();
                canvas.clipPath(fill);
                set.getFillDrawable().setBounds((int) left, (int) top, (int) right, (int) bottom);
                set.getFillDrawable().draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        if (drawBorders) {
            paint.setColor(Color.LTGRAY);
            paint.setStrokeWidth(density);
            canvas.drawRect(left, top, right, bottom, paint);
        }

        List<Float> labelValues = new ArrayList<>();
        // Without granularity a label sits at each entry's x, whereas MPAndroidChart spaces about
        // labelCount labels evenly over the axis.
        if (xAxis.isGranularityEnabled() && xAxis.getGranularity() > 0) {
            float step = xAxis.getGranularity();
            for (float v = (float) Math.ceil(xMin / step) * step; v <= xMax; v += step) {
                labelValues.add(v);
            }
        } else {
            for (Entry e : entries) {
                labelValues.add(e.getX());
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            paint.setStrokeWidth(density / 2);
            for (float v : labelValues) {
                float x = left + (v - xMin) / (xMax - xMin) * (right - left);
                canvas.drawLine(x, top, x, bottom, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(density);
            float y = labelsOnTop ? top : bottom;
            canvas.drawLine(left, y, right, y, paint);
        }

        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        canvas.drawPath(line, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(set.getCircleColor());
        for (int i = 0; i < count; i++) {
            // Circles are solid with a fixed 3dp radius; MPAndroidChart's default circle is larger
            // and has a hole in it.
            canvas.drawCircle(px[i], py[i], 3 * density, paint);
        }

        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(valueSize);
        paint.setColor(set.getValueTextColor());
        for (int i = 0; i < count; i++) {
            Entry e = entries.get(i);
            // Without a formatter the raw float text is drawn, such as 12.0 for a value of 12,
            // where MPAndroidChart's default formatter rounds to a number of decimals it chooses.
            String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(e.getY(), e, 0, viewPortHandler)
                    : String.valueOf(e.getY());
            canvas.drawText(text, px[i], py[i] - 6 * density, paint);
        }

        if (xLabels) {
            paint.setTextSize(labelSize);
            paint.setColor(xAxis.getTextColor());
            float y = labelsOnTop ? top - 4 * density : bottom + 4 * density + labelSize;
            for (float v : labelValues) {
                String text = xAxis.getValueFormatter() != null
                        ? xAxis.getValueFormatter().getFormattedValue(v, xAxis)
                        : String.valueOf(v);
                float x = left + (v - xMin) / (xMax - xMin) * (right - left);
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(text) / 2;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                canvas.drawText(text, x, y, paint);
            }
        }

        // Only the label text is drawn, in the line colour at the top left, whereas
        // MPAndroidChart's legend by default sits below the chart with a coloured shape beside the
        // label.
        if (legend.isEnabled() && set.getLabel() != null) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setTextSize(labelSize);
            paint.setColor(set.getColor());
            canvas.drawText(set.getLabel(), left, getPaddingTop() + labelSize, paint);
        }
    }
}
