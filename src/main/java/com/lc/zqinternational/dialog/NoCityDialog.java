package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;

/**
 * Tells the user that the chosen region has no service yet; its one button closes it after
 * onAffirm.
 */
public abstract class NoCityDialog extends BaseDialog {

    public NoCityDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_no_city);
        setBroad();
        findViewById(R.id.no_city_affirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAffirm();
                dismiss();
            }
        });
    }

    public abstract void onAffirm();
}
