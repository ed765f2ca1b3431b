/*
 * Tests the brand selection screen through its activity state and the stub server's request log.
 * The first tab's brands load on start, a pull up adds a page until the server has no more, and a
 * pull down reloads the first page. Each other tab, chosen from the strip or from the drop-down of
 * all tabs, asks with its own classify id. names() flattens the adapter's list so a whole page can
 * be compared as one string.
 */
package com.lc.zqinternational.category;

import android.view.View;
import android.widget.PopupWindow;

import com.lc.zqinternational.activity.BrandSelectionActivity;
import com.lc.zqinternational.entity.ShopListItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lc.zqinternational.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BrandSelectionTest extends CategoryTestBase {

    /**
     * Joins the adapter's brand names with commas and no leading comma; an empty list gives "".
     */
    private static String names(BrandSelectionActivity activity) {
        StringBuilder names = new StringBuilder();
        for (ShopListItem item : activity.brandListAdapter.shopListItem) {
            names.append(names.length() == 0 ? "" : ",").append(item.brand_name);
        }
        return names.toString();
    }

    /** The first tab's brands load at once; pulling up adds the next page until none is left, pulling down starts over. */
    @Test
    public void theFirstTabsBrandsLoadPageByPage() {
        BrandSelectionActivity activity = Robolectric.buildActivity(BrandSelectionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The adapter field may still be null right after setup, so names are read only once it is
        // set.
        waitFor(() -> activity.brandListAdapter != null);
        settle();
        assertNotNull(findText(root, "品牌甄选"));
        for (String tab : new String[]{"母婴食品", "美妆个护", "家居日用", "数码家电"}) {
            assertNotNull(tab, findText(root, tab));
        }
        assertEquals("澳滋牧场,新西兰蜜园,北欧贝贝,禾田优选,海岛果园,高原牧歌", names(activity));
        assertNotNull(findText(root, "澳滋牧场"));

        SmartRefreshLayout refresh = root.findViewById(R.id.brand_selection_refreshLayout);
        // A negative pull drags up and loads the next page, here two more brands.
        pull(refresh, -400);
        settle();
        assertEquals("澳滋牧场,新西兰蜜园,北欧贝贝,禾田优选,海岛果园,高原牧歌,金谷坊,蓝莓山谷", names(activity));
        // The log size before the next pull shows whether that pull sends any request.
        int asked = server.log.size();
        pull(refresh, -400);
        settle();
        assertEquals("no third page is asked for", asked, server.log.size());

        // A positive pull drags down and restarts from the first page, dropping the second.
        pull(refresh, 400);
        settle();
        assertEquals("澳滋牧场,新西兰蜜园,北欧贝贝,禾田优选,海岛果园,高原牧歌", names(activity));
    }

    /** Another tab, from the strip or from the drop-down of all, lists its own brands; one with none says so. */
    @Test
    public void eachTabListsItsBrands() {
        BrandSelectionActivity activity = Robolectric.buildActivity(BrandSelectionActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> activity.brandListAdapter != null);
        settle();

        tap(findText(root, "美妆个护"));
        settle();
        assertEquals("丽颜,水漾", names(activity));
        // The last request carries classify id "2" for the second tab.
        assertEquals("2", server.log.get(server.log.size() - 1).get("brand_classify_id"));

        tap(findText(root, "数码家电"));
        settle();
        // A tab with no brands shows an empty list and the empty-state text.
        assertEquals("", names(activity));
        assertNotNull(findText(root, "暂无品牌"));

        tap(findText(root, "全部"));
        // The drop-down is a PopupWindow, read from the application shadow as the latest one
        // shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(findText(popup.getContentView(), "家居日用"));
        settle();
        assertEquals("象印", names(activity));
        // Loading a tab that has brands hides the empty-state text again.
        assertNull(findText(root, "暂无品牌"));
    }
}
