/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served on Maven Central: only the members this app calls. */
package com.github.mikephil.charting.utils;

/** Handed to value formatters; carries nothing in this stand-in. */
public class ViewPortHandler {
}
