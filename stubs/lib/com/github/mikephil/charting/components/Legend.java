/* Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), not served on Maven Central: only the members this app calls. */
package com.github.mikephil.charting.components;

/** When enabled, LineChart draws the data set's label at the top left. */
public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
