package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;

/**
 * Asks to confirm: a title, the message aligned left, a cancel button and one with the given
 * text that calls onAffirm; either button closes the dialog.
 */
public abstract class AffirmLeftConfirmDialog extends BaseDialog implements View.OnClickListener {

    public AffirmLeftConfirmDialog(Context context, String title, String message, String button) {
        super(context);
        setContentView(R.layout.dialog_affirm_left);
        ((TextView) findViewById(R.id.affirm_left_title)).setText(title);
        ((TextView) findViewById(R.id.affirm_left_message)).setText(message);
        TextView affirm = findViewById(R.id.affirm_left_ok);
        affirm.setText(button);
        affirm.setOnClickListener(this);
        findViewById(R.id.affirm_left_cancel).setOnClickListener(this);
    }

    public abstract void onAffirm();

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.affirm_left_ok) {
            onAffirm();
        }
    }
}
