/*
 * Wires four clickable views of the given layout to four abstract callbacks: accept, decline, user
 * agreement and privacy policy. No click dismisses the dialog, so subclasses decide when to close
 * it; the protected constructor lets a subclass reuse the wiring with another layout carrying the
 * same four ids.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.View;

import com.lc.zqinternational.R;

/**
 * Asks on first launch to accept the user agreement and the privacy policy, each readable through
 * its link.
 */
public abstract class AgreementDialog extends BaseDialog implements View.OnClickListener {

    public AgreementDialog(Context context) {
        this(context, R.layout.dialog_agreement);
    }

    /**
     * Any layout passed here must contain all four ids, or findViewById returns null and the
     * setOnClickListener call throws.
     */
    protected AgreementDialog(Context context, int layout) {
        super(context);
        setContentView(layout);
        setBroad();
        findViewById(R.id.agreement_affirm).setOnClickListener(this);
        findViewById(R.id.agreement_cancle).setOnClickListener(this);
        findViewById(R.id.agreement_user).setOnClickListener(this);
        findViewById(R.id.agreement_privacy).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement_affirm:
                onAffirm();
                break;
            case R.id.agreement_cancle:
                onCancle();
                break;
            case R.id.agreement_user:
                onUserAgreement();
                break;
            case R.id.agreement_privacy:
                onPrivacy();
                break;
        }
    }

    public abstract void onAffirm();

    public abstract void onCancle();

    public abstract void onUserAgreement();

    public abstract void onPrivacy();
}
