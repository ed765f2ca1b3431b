/*
 * Modal loading indicator: a transparent-styled dialog that touching outside cannot cancel, whose
 * views are rescaled by ScaleScreenHelperFactory, and which starts an animated GIF each time it is
 * shown.
 */
package com.lc.zqinternational.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lc.zqinternational.R;
import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

public class LoadingDialog extends Dialog {
    private ImageView imageView;

    public LoadingDialog(Context context) {
        super(context, R.style.Transparent_Dialog);
        setCanceledOnTouchOutside(false);//点击外部不取消
        setContentView(R.layout.dialog_loading);
        imageView = (ImageView) findViewById(R.id.iv);
        // Scaling runs after setContentView, so the inflated views already exist under the decor
        // view.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) getWindow().getDecorView());
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading in onStart rather than the constructor restarts the GIF on every show; RESULT
        // caches the decoded, transformed result on disk.
        Glide.with(getContext()).load(R.drawable.loading).asGif().diskCacheStrategy(DiskCacheStrategy.RESULT).into(imageView);
    }
}
