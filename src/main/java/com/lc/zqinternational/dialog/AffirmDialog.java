package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;

/**
 * Asks the user to confirm the given message; "确定" (or the text set) calls onAffirm, either
 * button closes the dialog.
 */
public abstract class AffirmDialog extends BaseDialog implements View.OnClickListener {
    private TextView affirm;

    public AffirmDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.dialog_affirm);
        ((TextView) findViewById(R.id.affirm_message)).setText(message);
        affirm = findViewById(R.id.affirm_ok);
        affirm.setOnClickListener(this);
        findViewById(R.id.affirm_cancel).setOnClickListener(this);
    }

    public abstract void onAffirm();

    public void setAffirmText(String text) {
        affirm.setText(text);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.affirm_ok) {
            onAffirm();
        }
    }
}
