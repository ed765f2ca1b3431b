/*
 * Robolectric tests that drive the sharing and picture features of the goods page for goods "101",
 * opened through GoodDetailsTest.open. The first test follows one chain of dialogs: the poster,
 * then the save-success dialog, then the share dialog, then the platform. Each step reads the
 * newest dialog with lastDialog right after the tap that opened it. The QR test builds
 * NormalShareDialog directly for each share type. The picture test passes the banner's started
 * intent to a real GalleryActivity, so the gallery is checked with what the goods page sent it.
 */
package com.lc.zqinternational.goods;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.GalleryActivity;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.dialog.CollageEwmDialog;
import com.lc.zqinternational.dialog.CollageImageSuccessDialog;
import com.lc.zqinternational.dialog.NormalShareDialog;
import com.lc.zqinternational.view.GalleryView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Robolectric draw with real Android graphics. The tall 360dp by 1400dp
 * screen gives the long pages room to lay out the views the tests look up.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class ShareTest extends TestBase {

    /** The poster shows the goods; a tap saves it, then the link is shared to a platform; a failed save keeps the poster. */
    @Test
    public void thePosterIsSavedThenTheLinkShared() throws Exception {
        GoodDeatilsActivity activity = GoodDetailsTest.open("101");
        // The poster dialog shows the goods name and price, so the test waits until the page's
        // info field is filled from the server answer before tapping share.
        waitFor(() -> activity.info != null);
        tap(activity.findViewById(R.id.good_details_other));
        // The newest dialog after tapping good_details_other is the poster; its decor view is
        // searched for the goods text.
        View poster = lastDialog().getWindow().getDecorView();
        assertNotNull(findText(poster, "澳洲进口全脂奶粉 1kg"));
        assertNotNull(findText(poster, "¥128.00"));

        // Creating a plain file at Pictures/ishop puts a file where the save needs a folder.
        // createNewFile returning true proves nothing was at that path before, so the first save
        // must fail.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ishop");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        tap(poster.findViewById(R.id.good_share_bg));
        // A failed save only toasts and leaves the poster dialog open, so the same poster view can
        // be tapped again.
        assertEquals("图片保存失败", lastToast());
        assertTrue(lastDialog().isShowing());
        // Removing the blocking file frees the path, so the second tap on the same view can make
        // the folder and write the picture.
        assertTrue(folder.delete());

        tap(poster.findViewById(R.id.good_share_bg));
        File[] saved = folder.listFiles();
        // Exactly one picture lands in the folder for one successful save.
        assertEquals(1, saved.length);
        assertTrue(lastToast().startsWith("图片保存到了"));
        Dialog success = lastDialog();
        assertTrue(success instanceof CollageImageSuccessDialog);

        // The success dialog's wxhy button opens the general share dialog, and its share_wechat
        // button ends in the success toast once pending work has run.
        tap(success.findViewById(R.id.collage_success_dialog_wxhy));
        Dialog share = lastDialog();
        assertTrue(share instanceof NormalShareDialog);
        tap(share.findViewById(R.id.share_wechat));
        settle();
        assertEquals("分享成功", lastToast());
    }

    /** The QR code choice shows the link's code with the caption of what is shared. */
    @Test
    public void theQrCodeCaptionFollowsTheShare() {
        GoodDeatilsActivity activity = GoodDetailsTest.open("101");
        // Each share type gets a fresh dialog with the same link, so only the type differs between
        // rounds.
        for (int type : new int[]{0, 1, 2}) {
            NormalShareDialog share = new NormalShareDialog(activity, "https://shop.example/GoodDetail?goods_id=101", "", "text");
            share.setType(type);
            share.show();
            tap(share.findViewById(R.id.share_qr));
            Dialog qr = lastDialog();
            assertTrue(qr instanceof CollageEwmDialog);
            String caption = ((TextView) qr.findViewById(R.id.collage_ewm_tv)).getText().toString();
            // Type 0 takes its caption from the string resource sjsys, while types 1 and 2 have
            // fixed captions for viewing details and for bargaining.
            assertEquals(type == 0 ? activity.getString(R.string.sjsys) : type == 1 ? "用手机微信扫一扫二维码, 查看详情"
                    : "用手机微信扫一扫二维码, 为我砍价", caption);
            // The QR dialog is closed before the next round opens its own.
            qr.dismiss();
        }
    }

    /** A tap on a picture of the goods shows the pictures full screen from that one. */
    @Test
    public void thePicturesShowFullScreen() {
        GoodDeatilsActivity activity = GoodDetailsTest.open("101");
        View root = activity.getWindow().getDecorView();
        // The banner counter reading "1/3" shows the three pictures have loaded and the first is
        // in view.
        waitFor(() -> findText(root, "1/3") != null);
        ViewPager banner = root.findViewById(R.id.good_banner_pager);
        // Moving the pager to index 1 must update the counter to "2/3" after the pending work
        // settles.
        banner.setCurrentItem(1);
        settle();
        assertNotNull(findText(root, "2/3"));
        // Tapping the pager's second child starts the gallery; the started intent is taken from
        // the activity's shadow.
        tap(banner.getChildAt(1));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());

        // The gallery is built from that same intent, so its three pages and start index 1 come
        // only from the extras the goods page put in.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        GalleryView view = gallery.findViewById(R.id.gallery_gallery_view);
        assertEquals(3, view.getAdapter().getCount());
        assertEquals(1, view.getCurrentItem());
    }
}
