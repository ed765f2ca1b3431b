/*
 * Builds a share poster for a product from an image URL, a title, a price and QR text. When the
 * user taps the poster, it saves a JPEG snapshot of the dialog window to the public Pictures
 * folder. It then shows a CollageImageSuccessDialog whose completion calls the subclass's coShare.
 * The constructor enables the drawing cache on the window's decor view, and saveMyBitmap
 * compresses that cache, so the snapshot is whatever the dialog shows at the moment of the tap.
 */
package com.lc.zqinternational.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.zqinternational.R;
import com.lc.zqinternational.utils.MoneyUtils;
import com.lc.zqinternational.utils.QRCodeUtil;
import com.fenrilio.helper.glide.GlideLoader;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Subclasses supply coShare, the step that runs after the save succeeds and the follow-up dialog
 * completes.
 */
public abstract class GoodSharePosterDialog extends BaseDialog {

    @BindView(R.id.good_share_image)
    ImageView mGoodShareImage;
    @BindView(R.id.good_share_price)
    TextView mGoodSharePrice;
    @BindView(R.id.good_share_title)
    TextView mGoodShareTitle;
    @BindView(R.id.good_share_qr)
    ImageView mGoodShareQr;
    public String goodImage;
    public String goodPrice;
    /**
     * Context kept for the toasts and the media scan in saveMyBitmap.
     */
    public Context mContext;

    @BindView(R.id.good_share_bg)
    LinearLayout bg;

    public GoodSharePosterDialog(Context context, String goodImage, String goodTitle, String goodPrice, String goodQR) {
        super(context);
        setContentView(R.layout.dialog_good_share);
        ButterKnife.bind(this);
        // Turning on the decor view's drawing cache here is what lets saveMyBitmap read a bitmap
        // of the whole window later.
        getWindow().getDecorView().setDrawingCacheEnabled(true);
        getWindow().getDecorView().buildDrawingCache();
        mContext = context;
        GlideLoader.getInstance().get(context, goodImage, mGoodShareImage);
        mGoodShareTitle.setText(goodTitle);
        mGoodSharePrice.setText(MoneyUtils.setMoneyAndSymbol("¥" + goodPrice, 0.7f));
        try {
            // The QR bitmap's width and height both come from ScaleScreenHelperFactory applied to
            // 210. If encoding throws, the QR view stays empty and the rest of the poster still
            // shows.
            Bitmap qrcode = QRCodeUtil.Create2DCode(goodQR, ScaleScreenHelperFactory.getInstance().getWidthHeight(210), ScaleScreenHelperFactory.getInstance().getWidthHeight(210));
            mGoodShareQr.setImageBitmap(qrcode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.good_share_bg)
    public void onClick() {
        // Save runs before dismiss because the bitmap comes from this dialog's window; a failed
        // save keeps the poster open.
        if (!saveMyBitmap()) {
            return;
        }
        dismiss();
        // The success dialog is anonymous so that its complete callback can hand off to this
        // poster's coShare.
        new CollageImageSuccessDialog(getContext()) {
            @Override
            public void complete() {
                GoodSharePosterDialog.this.coShare();
            }
        }.show();
    }

    public abstract void coShare();

    /** Saves the poster; false, with a toast, when its file can't be written. */
    public boolean saveMyBitmap() {
        File f = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .getAbsoluteFile();
        // Files go into an ishop subfolder of Pictures; mkdirs creates it and any missing parents
        // on first use.
        File f2 = new File(f, "ishop");
        if (!f2.exists()) {
            f2.mkdirs();
        }
        // Named by the current time in milliseconds, and that name is also what the toast reports.
        String now = System.currentTimeMillis() + ".jpg";
        File file = new File(f2, now);
        FileOutputStream fOs = null;
        try {
            fOs = new FileOutputStream(file);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_LONG).show();
            return false;
        }
        // Writes the window snapshot as a JPEG at quality 100, the highest the format accepts.
        getWindow().getDecorView().getDrawingCache().compress(Bitmap.CompressFormat.JPEG, 100, fOs);
        try {
            // Failures in flush and close are only logged; the method still reports success.
            fOs.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOs.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Toast.makeText(mContext, "图片保存到了" + now, Toast.LENGTH_LONG)
                .show();
        // The file is announced three ways so the gallery picks it up: scanFile, insertImage into
        // MediaStore (which adds its own entry under the given title), and the scan broadcast.
        MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, null);
        try {
            MediaStore.Images.Media.insertImage(getContext().getContentResolver(), file.getAbsolutePath(), now, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.fromFile(new File(file.getPath()));
        intent.setData(uri);
        getContext().sendBroadcast(intent);
        return true;
    }
}
