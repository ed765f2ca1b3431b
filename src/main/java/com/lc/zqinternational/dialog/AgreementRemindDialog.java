package com.lc.zqinternational.dialog;

import android.content.Context;

import com.lc.zqinternational.R;

/**
 * Asked after the agreement is declined: without accepting, the app can't be used.
 */
public abstract class AgreementRemindDialog extends AgreementDialog {

    public AgreementRemindDialog(Context context) {
        super(context, R.layout.dialog_agreement_remind);
    }
}
