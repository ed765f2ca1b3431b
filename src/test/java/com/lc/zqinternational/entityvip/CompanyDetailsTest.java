/*
 * Checks the company detail screen. Its title, time and content come from the server, and the
 * collect icon flips between its two mipmap resources as the company_collects record is removed
 * and added back. The video thumbnail hands an AdvertItem to MedioPhoneActivity, and the player is
 * then built from that same intent. Results are read from toasts, server records and started
 * intents.
 */
package com.lc.zqinternational.entityvip;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CompanyDetailsActivity;
import com.lc.zqinternational.activity.MedioPhoneActivity;
import com.lc.zqinternational.recycler.item.AdvertItem;

import org.junit.Test;

import cn.jzvd.JzvdStd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CompanyDetailsTest extends EntityVipTestBase {

    /**
     * Returns the resource id the collect image's drawable was created from, through Robolectric's
     * shadow, so the selected and plain icons can be told apart.
     */
    private int icon(CompanyDetailsActivity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.company_collect_img)).getDrawable()).getCreatedFromResId();
    }

    /** The page shows the company; the collect icon takes it out of the collection and puts it back. */
    @Test
    public void showsACompanyAndTogglesItsCollection() throws Exception {
        loginAs("1");
        CompanyDetailsActivity activity = open(CompanyDetailsActivity.class, new Intent().putExtra("id", "E2"));
        assertEquals("启明教育中心", text(activity, R.id.company_title_tv));
        assertEquals("2020-05-07 10:20", text(activity, R.id.company_time_tv));
        assertTrue(text(activity, R.id.company_content_tv).contains("面向中小学的课外辅导"));
        // The page opens selected for member 1, so the first tap is the un-collect and the second
        // the collect.
        assertEquals(R.mipmap.icon_company_collect_selected, icon(activity));

        tap(activity.findViewById(R.id.company_collect_img));
        // settle also waits until the app has no request running or queued, so the toast and
        // record reflect the server's reply.
        settle();
        assertEquals("已取消收藏", lastToast());
        assertEquals(R.mipmap.icon_company_collect, icon(activity));
        assertNull(record("company_collects", "article_id", "E2"));

        tap(activity.findViewById(R.id.company_collect_img));
        settle();
        assertEquals("收藏成功", lastToast());
        assertEquals(R.mipmap.icon_company_collect_selected, icon(activity));
        assertNotNull(record("company_collects", "article_id", "E2"));
    }

    /** The video thumbnail opens the full-screen player on the company's video. */
    @Test
    public void playsTheCompanyVideo() {
        CompanyDetailsActivity activity = open(CompanyDetailsActivity.class, new Intent().putExtra("id", "E1"));
        tap(activity.findViewById(R.id.image));
        Intent intent = started(activity, MedioPhoneActivity.class);
        AdvertItem item = (AdvertItem) intent.getSerializableExtra("shop_goods");
        assertEquals("uploads/video/e1.mp4", item.list.get(0).videoUrl);
        assertEquals("uploads/image/e1_video.jpg", item.list.get(0).video_snapshot);

        // The started intent is reused to build the player, so it gets the same AdvertItem; one
        // video and no picture should give the index 1/1.
        MedioPhoneActivity player = open(MedioPhoneActivity.class, intent);
        assertEquals(View.VISIBLE, player.findViewById(R.id.jz_video).getVisibility());
        assertEquals("uploads/video/e1.mp4", ((JzvdStd) player.findViewById(R.id.jz_video)).jzDataSource.getCurrentUrl().toString());
        assertEquals(View.GONE, player.findViewById(R.id.img_photo).getVisibility());
        assertEquals("1/1", text(player, R.id.medio_index));
    }
}
