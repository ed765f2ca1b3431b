/*
 * Stand-in for the camera's code scanner (a device that can't be had here): the code's text is
 * typed or pasted instead of read by the camera.
 */
package com.lc.zqinternational.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.lc.zqinternational.R;

/**
 * Confirming hands the code's text to the QRCode callback of StartActivity, if any, and closes
 * the screen.
 */
public class ScanQRCodeActivity extends BaseActivity {
    private static QRCode pending;
    private QRCode qrCode;

    public static void StartActivity(Context context, QRCode qrCode) {
        pending = qrCode;
        Intent intent = new Intent(context, ScanQRCodeActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        qrCode = pending;
        pending = null;
        setContentView(R.layout.activity_scan_qr);
        setTitleName(getString(R.string.scan_title));
        final EditText input = findViewById(R.id.scan_input);
        findViewById(R.id.scan_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = input.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                if (qrCode != null) {
                    qrCode.onQr(content);
                }
                finish();
            }
        });
    }

    public interface QRCode {
        void onQr(String content);
    }
}
