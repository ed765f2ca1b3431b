/*
 * Shows a centered dialog with a QR code image built from text and a caption chosen by data. The
 * views are bound first because both the image and the caption are written into them.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.QRCodeUtil;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class CollageEwmDialog extends BaseDialog {

    @BindView(R.id.collage_ewm)
    ImageView ewm;
    @BindView(R.id.collage_ewm_tv)
    TextView tv;

    public CollageEwmDialog(Context context, String text,String data) {
        super(context);
        setContentView(R.layout.dialog_collage_ewm);
        ButterKnife.bind(this);

        // Width and height both use the same scaled value of 428, so the code is square; if
        // creation throws, the error is only printed and the image view keeps its layout content.
        try {
            Bitmap bm = QRCodeUtil.Create2DCode(text,
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(428),
                    ScaleScreenHelperFactory.getInstance().getWidthHeight(428));
            ewm.setImageBitmap(bm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = getWindow();

        window.getAttributes();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.CENTER);

        // A data value of "1", "2" or "3" selects the caption; any other value leaves the layout's
        // own text, and a null data throws NullPointerException from the string switch.
        switch (data){
            case "1":
                // Only this case reads a string resource; the other two set fixed text.
                tv.setText(getContext().getResources().getString(R.string.sjsys));
                break;
            case "2":
                tv.setText("用手机微信扫一扫二维码, 为我砍价");
                break;
            case "3":
                tv.setText("用手机微信扫一扫二维码, 查看详情");
                break;
        }
    }
}
