/*
 * Passes on a web link in four ways. Three buttons hand it to ShareSDK as a webpage share on the
 * named platform; the fourth opens CollageEwmDialog with the link and a code derived from type.
 * The share title is always the app name, with the caller's text and logo URL as body and picture.
 * Results of a share go to the listener set with setPlatformActionListener.
 */
package com.lc.zqinternational.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.lc.zqinternational.R;

/**
 * Shares a link with its logo and text to WeChat friends, WeChat Moments or QQ, or shows it as a
 * QR code; the listener hears how a share went.
 */
public class NormalShareDialog extends BaseDialog implements View.OnClickListener {
    private final Activity activity;
    private final String url;
    private final String logo;
    private final String text;
    /** 0 an invitation, 1 a goods page, 2 a bargain: picks the caption under the QR code. */
    private int type;
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Activity activity, String url, String logo, String text) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.logo = logo;
        this.text = text;
        setContentView(R.layout.dialog_normal_share);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_qr).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    /**
     * Call this before the QR button is tapped; a type that is never set stays 0.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        // Every button closes the dialog first, so the cancel button needs no case of its own.
        dismiss();
        switch (v.getId()) {
            case R.id.share_wechat:
                share("Wechat");
                break;
            case R.id.share_moments:
                share("WechatMoments");
                break;
            case R.id.share_qq:
                share("QQ");
                break;
            case R.id.share_qr:
                // Maps type to the code the QR dialog takes: 0 gives "1", 2 gives "2", and any
                // other value, including 1, gives "3".
                new CollageEwmDialog(activity, url, type == 0 ? "1" : type == 2 ? "2" : "3").show();
                break;
        }
    }

    private void share(String name) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(activity.getString(R.string.app_name));
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(logo);
        Platform platform = ShareSDK.getPlatform(name);
        // The listener is read at share time, so it must be set before a platform button is
        // tapped.
        platform.setPlatformActionListener(platformActionListener);
        platform.share(params);
    }
}
