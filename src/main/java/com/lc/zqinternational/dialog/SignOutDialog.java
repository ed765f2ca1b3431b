/*
 * Asks the question given as message, with a cancel and a confirm button; subclasses supply
 * onSubmit and onCancel. The layout is built in onCreate, so the message is set only when the
 * dialog is first created, not at construction.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;

/**
 * A question with cancel and confirm; either button closes it after its callback.
 */
public abstract class SignOutDialog extends BaseDialog implements View.OnClickListener {
    private final String message;

    public SignOutDialog(Context context, String message) {
        super(context);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sign_out);
        ((TextView) findViewById(R.id.sign_out_message)).setText(message);
        findViewById(R.id.sign_out_cancel).setOnClickListener(this);
        findViewById(R.id.sign_out_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than confirm counts as cancel. The callback always runs before dismiss.
        if (v.getId() == R.id.sign_out_confirm) {
            onSubmit();
        } else {
            onCancel();
        }
        dismiss();
    }

    public abstract void onSubmit();

    public abstract void onCancel();
}
