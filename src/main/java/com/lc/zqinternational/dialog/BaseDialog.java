package com.lc.zqinternational.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import com.lc.zqinternational.R;

/**
 * Base of the app's dialogs: no title, a transparent window behind the layout.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.Base_Dialog);
    }

    /** Makes the window as wide as the screen. */
    public void setBroad() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
