/*
 * Base for a centered dialog whose single button runs an action defined by a subclass and then
 * closes the dialog.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;

public abstract class CollageImageSuccessDialog extends BaseDialog {
    @BindView(R.id.collage_success_dialog_wxhy)
    TextView mCollageSuccessDialogWxhy;

    public CollageImageSuccessDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_collage_success);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Runs before dismiss on each click of the button, so the dialog is still showing while it
     * executes.
     */
    public abstract void complete();

    @OnClick(R.id.collage_success_dialog_wxhy)
    public void onClick() {
        complete();
        dismiss();
    }
}
