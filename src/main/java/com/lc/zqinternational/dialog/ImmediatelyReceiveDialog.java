/*
 * Shows a centered popup with two image buttons: one opens a PrizeDialog and the other only
 * closes. Tapping outside also closes it.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;

public class ImmediatelyReceiveDialog extends BaseDialog {
    @BindView(R.id.receive_title)
    TextView mReceiveTitle;
    @BindView(R.id.receive_ljlq)
    ImageView mReceiveLjlq;
    @BindView(R.id.receive_delete)
    ImageView mReceiveDelete;

    public ImmediatelyReceiveDialog(Context context) {
        super(context);
        setContentView(R.layout.immediately_receive);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        // Binding comes after setContentView, because the views must exist before they can be
        // found.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.receive_ljlq, R.id.receive_delete})
    public void onClick(View view) {
        // receive_delete has an empty case and goes straight to the dismiss below. receive_ljlq
        // shows the PrizeDialog first, and then this dialog is dismissed.
        switch (view.getId()) {
            case R.id.receive_delete:
                break;
            case R.id.receive_ljlq:
                new PrizeDialog(getContext()).show();
                break;
        }
        dismiss();
    }
}
