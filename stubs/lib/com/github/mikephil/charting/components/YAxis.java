/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served on Maven Central: only the members this app calls. */
package com.github.mikephil.charting.components;

/** A y axis: its minimum fixes the bottom of the plot; no y labels are drawn in this stand-in. */
public class YAxis extends AxisBase {
}
