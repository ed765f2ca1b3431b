/*
 * Robolectric tests for GoodDeatilsActivity, the goods page. open builds it for one goods id, and
 * each test waits for the page's request to answer before it asserts. The tests check the shown
 * goods, coupons, comments and shop, and which bottom bar each kind of goods gets. They also check
 * collecting, which needs a login, and the pull-up description: its WebView settings and the
 * address handed to its inner fragment, read back through web. CarTest and GoodAttributeTest reuse
 * open.
 */
package com.lc.zqinternational.goods;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.TestBase;
import com.lc.zqinternational.activity.GoodDeatilsActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.fragment.GoodsInfoFragment;
import com.lc.zqinternational.view.SlideDetailsLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w360dp-h1400dp")
public class GoodDetailsTest extends TestBase {

    /**
     * setup runs create, start and resume, but the goods still load afterwards, so every caller
     * waits on info or on some loaded text.
     */
    static GoodDeatilsActivity open(String goodsId) {
        return Robolectric.buildActivity(GoodDeatilsActivity.class, new Intent().putExtra("goods_id", goodsId)).setup().get();
    }

    /** The goods page shows the goods, its coupons, comments and shop; the bar offers cart and buy. */
    @Test
    public void theGoodsPageShowsTheGoods() {
        GoodDeatilsActivity activity = open("101");
        View root = activity.getWindow().getDecorView();
        // The comment count in the tab title marks that the page has loaded.
        waitFor(() -> findText(root, "评价(3)") != null);
        settle();
        assertNotNull(findText(root, "澳洲进口全脂奶粉 1kg"));
        assertNotNull(findText(root, "¥158.00"));
        assertNotNull(findText(root, "满100减10"));
        assertNotNull(findText(root, "满300减30"));
        assertNotNull(findText(root, "好评率 67%"));
        assertNotNull(findText(root, "奶粉很新鲜，宝宝爱喝"));
        assertNotNull(findText(root, "环球优选旗舰店"));
        // An ordinary goods on sale shows add-to-cart and hides the group-buy and off-shelf bars.
        assertEquals(View.VISIBLE, root.findViewById(R.id.new_goodcar_addcar).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.collage_wantp).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.normal_good_upper).getVisibility());
    }

    /** Collecting asks for a login first; a member collects and un-collects the goods. */
    @Test
    public void aMemberCollectsTheGoods() throws Exception {
        GoodDeatilsActivity activity = open("101");
        View root = activity.getWindow().getDecorView();
        // As a visitor, collecting only starts LoginActivity; the test reads the next started
        // intent rather than running the login.
        waitFor(() -> activity.info != null);
        tap(root.findViewById(R.id.normal_good_detail_collection));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // After loginAs, the same page collects on the first tap and un-collects on the second.
        loginAs("1");
        tap(root.findViewById(R.id.normal_good_detail_collection));
        settle();
        assertEquals("收藏成功", lastToast());
        assertNotNull(findText(root, "已收藏"));
        JSONArray collects = server.data.getJSONArray("collect_goods");
        assertEquals("101", collects.getJSONObject(collects.length() - 1).getString("goods_id"));

        tap(root.findViewById(R.id.normal_good_detail_collection));
        settle();
        assertEquals("已取消收藏", lastToast());
        assertNotNull(findText(root, "收藏"));
    }

    /** The bar follows the goods: group-buy, flash sale, off the shelf; an unknown goods says so. */
    @Test
    public void theBarFollowsTheKindOfGoods() throws Exception {
        // Goods 102 is a group-buy: a 69.00 group price beside an 89.00 single price, and no
        // add-to-cart.
        View root = open("102").getWindow().getDecorView();
        waitFor(() -> root.findViewById(R.id.collage_wantp).getVisibility() == View.VISIBLE);
        assertNotNull(findText(root.findViewById(R.id.collage_wantp), "¥69.00"));
        assertNotNull(findText(root.findViewById(R.id.collage_singlebuy), "¥89.00"));
        assertEquals(View.GONE, root.findViewById(R.id.new_goodcar_addcar).getVisibility());

        // Goods 104 is a flash sale: its own buy button shows, and the normal buy button is gone.
        View rush = open("104").getWindow().getDecorView();
        waitFor(() -> rush.findViewById(R.id.new_gooddetails_buynow).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rush.findViewById(R.id.new_goodcar_buynow).getVisibility());

        // Marks the first goods record as off sale before goods 101 is opened again, so that load
        // shows the off-shelf bar and hides both buy buttons.
        server.data.getJSONArray("goods").getJSONObject(0).put("is_on_sale", "0");
        View off = open("101").getWindow().getDecorView();
        waitFor(() -> off.findViewById(R.id.normal_good_upper).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, off.findViewById(R.id.new_goodcar_addcar).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.new_goodcar_buynow).getVisibility());

        // An id with no goods record ends with the not-found text.
        View unknown = open("999").getWindow().getDecorView();
        waitFor(() -> findText(unknown, "商品不存在") != null);
    }

    /** Pulling up at the end of the goods page slides in the description; its tabs switch pages; the title slides back. */
    @Test
    public void theDescriptionSlidesInAndBack() {
        GoodDeatilsActivity activity = open("101");
        View root = activity.getWindow().getDecorView();
        waitFor(() -> findText(root, "评价(3)") != null);
        // Scrolls to the last item first, since the slide is expected to come from the end of the
        // list.
        RecyclerView list = root.findViewById(R.id.good_details_rec);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        settle();
        SlideDetailsLayout slide = root.findViewById(R.id.slide_scroll_view);
        long time = SystemClock.uptimeMillis();
        // One shared time base; the finger goes down at y 600, moves to 300 and lifts at 200, an
        // upward drag of 400 px.
        slide.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 600, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        slide.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 100, 200, 0));
        settle();
        // Child 1 at translation 0 means the description is in place. The title shows, the tabs
        // hide, the address carries type=1, and the WebView refuses mixed content.
        assertEquals("the details slid in", 0f, slide.getChildAt(1).getTranslationY(), 0f);
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_title).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.normal_good_detail_tabs).getVisibility());
        assertTrue(web(activity).contains("type=1&goods_id=101"));
        WebView page = root.findViewById(R.id.wv_detail);
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.getSettings().getMixedContentMode());

        // The config tab swaps the inner page's address to type=2.
        tap(root.findViewById(R.id.ll_goods_config));
        settle();
        assertTrue(web(activity).contains("type=2&goods_id=101"));

        // Tapping the title slides the front page back to translation 0 and shows the tabs again.
        tap(root.findViewById(R.id.tv_title));
        settle();
        assertEquals("the front slid back", 0f, slide.getChildAt(0).getTranslationY(), 0f);
        assertEquals(View.VISIBLE, root.findViewById(R.id.normal_good_detail_tabs).getVisibility());
    }

    /** The address the description page shows. */
    private static String web(GoodDeatilsActivity activity) {
        // Keeps the last GoodsInfoFragment among the activity's fragments, then reads the "str"
        // argument of the fragment in its fl_content slot, which holds the description page's
        // address.
        Fragment info = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GoodsInfoFragment) {
                info = fragment;
            }
        }
        return info.getChildFragmentManager().findFragmentById(R.id.fl_content).getArguments().getString("str");
    }
}
