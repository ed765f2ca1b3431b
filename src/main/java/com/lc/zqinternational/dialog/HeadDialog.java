/*
 * Shows a bottom sheet offering album, camera or cancel, and leaves it to subclasses to decide
 * what the album and camera choices do.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.lc.zqinternational.R;

public abstract class HeadDialog extends BaseDialog implements View.OnClickListener {


    public HeadDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_head);
        Window w = getWindow();
        w.getAttributes();
        // The soft keyboard neither resizes nor moves the window, which stays docked at the
        // bottom.
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        w.setGravity(Gravity.BOTTOM);
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every button, cancel included, ends in dismiss. Cancel has no case here, so it only
        // closes the sheet.
        switch (v.getId()) {
            case R.id.head_album:
                onAlbum();
                break;
            case R.id.head_camera:
                onCamera();
                break;
        }
        dismiss();
    }

    protected abstract void onAlbum();

    protected abstract void onCamera();


}
