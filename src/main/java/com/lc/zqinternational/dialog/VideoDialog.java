/*
 * Bottom sheet offering album, camera and cancel actions. Subclasses decide what the album and
 * camera choices do through the two abstract hooks, and each choice dismisses the sheet first.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lc.zqinternational.R;

public abstract class VideoDialog extends BaseDialog implements View.OnClickListener {
    TextView head_camera;

    public VideoDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up here rather than in the constructor, so head_camera stays null until
        // the dialog is first created on show.
        setContentView(R.layout.dialog_head);
        Window window = getWindow();
        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setGravity(Gravity.BOTTOM);
        head_camera = (TextView) findViewById(R.id.head_camera);
        // Replaces whatever label the layout gives the camera button.
        head_camera.setText("拍摄");
        findViewById(R.id.head_album).setOnClickListener(this);
        findViewById(R.id.head_camera).setOnClickListener(this);
        findViewById(R.id.head_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_album:
                // Dismissing before the hook means the sheet is already closed when the subclass
                // starts its album or camera flow.
                dismiss();
                onAlbum();
                break;
            case R.id.head_camera:
                dismiss();
                onCamera();
                break;
            case R.id.head_cancel:
                dismiss();
                break;
        }
    }

    abstract protected void onAlbum();

    abstract protected void onCamera();
}
