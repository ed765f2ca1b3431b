/*
 * Shows a bottom sheet whose header gives how many members are still wanted and the group price,
 * with buttons to share the group link. Every tap closes the sheet first. The share buttons send a
 * webpage card through ShareSDK, the QR button opens CollageEwmDialog with the url and qrType, and
 * cancel only closes.
 */
package com.lc.zqinternational.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.lc.zqinternational.R;

/**
 * Invites friends into a group (members wanted, price): shares its link to WeChat, Moments or QQ,
 * or shows it as a QR code captioned by qrType (see CollageEwmDialog).
 */
public class CollageSuccessShareDialog extends BaseDialog implements View.OnClickListener {
    private final Activity activity;
    private final String url;
    private final String imageUrl;
    private final String text;
    private final String title;
    private final String qrType;
    /**
     * Handed to the platform at the moment of sharing, so it has to be set before the user taps a
     * share button, or the platform gets null.
     */
    private PlatformActionListener platformActionListener;

    public CollageSuccessShareDialog(Activity activity, String url, String imageUrl, String text, String title,
                                     String qrType, String stillleft, String groupPrice) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.imageUrl = imageUrl;
        this.text = text;
        this.title = title;
        this.qrType = qrType;
        setContentView(R.layout.dialog_collage_share);
        setBroad();
        getWindow().setGravity(Gravity.BOTTOM);
        ((TextView) findViewById(R.id.collage_share_head)).setText(activity.getString(R.string.collage_share_head, stillleft, groupPrice));
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_qr).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the switch is what makes cancel, which has no case, just close the
        // sheet.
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
                new CollageEwmDialog(activity, url, qrType).show();
                break;
        }
    }

    /**
     * name is the ShareSDK platform name; the card carries the title, text, link and image, and
     * results go to platformActionListener.
     */
    private void share(String name) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setShareType(Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(imageUrl);
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(platformActionListener);
        platform.share(params);
    }
}
