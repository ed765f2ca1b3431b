/*
 * Builds the QR dialog in its constructor. The code image is encoded from qr as a square whose
 * side comes from the screen helper scaling 428, and a tap anywhere on the root closes the dialog.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

/**
 * The store's QR code, drawn from the store's link, under the store's name; a tap closes it.
 */
public class ShopQrDialog extends BaseDialog {

    public ShopQrDialog(Context context, String qr, String title) {
        super(context);
        setContentView(R.layout.dialog_shop_qr);
        ((TextView) findViewById(R.id.shop_qr_title)).setText(title);
        // If scaling or encoding throws, the error is only logged and the image stays empty, while
        // the title and the tap-to-close still work.
        try {
            int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(428);
            ((ImageView) findViewById(R.id.shop_qr_image)).setImageBitmap(QRCodeUtil.Create2DCode(qr, size, size));
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.shop_qr_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
