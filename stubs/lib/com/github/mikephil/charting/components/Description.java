/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served on Maven Central: only the members this app calls. */
package com.github.mikephil.charting.components;

/** The chart description; this stand-in draws no description text, it only keeps the flag. */
public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
