/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), not served on Maven Central: only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    /** Called once with the inflated custom layout, so the caller can wire its buttons. */
    void customLayout(View v);
}
