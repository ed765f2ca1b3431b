/*
 * Drives MyCollectFragmentActivity, whose first tab lists member 2's collected companies and whose
 * collect_radio2 tab lists hot articles, and the collect icon on CompanyDetailsActivity. Rows are
 * found from their title text, and deletes are checked both on screen and in the server's
 * company_collects and article_collects.
 */
package com.lc.zqinternational.collect;

import android.view.View;
import android.widget.TextView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CompanyDetailsActivity;
import com.lc.zqinternational.activity.HotDetailsActivity;
import com.lc.zqinternational.activity.MyCollectFragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CompanyHotTest extends CollectTestBase {

    /**
     * The row is the grandparent of its title text.
     */
    private View row(String title) {
        return (View) shows(title).getParent().getParent();
    }

    /** Companies first: member 2's with date and text; a row opens the company, delete takes it away. */
    @Test
    public void companiesOpenAndUnCollect() throws Exception {
        open(MyCollectFragmentActivity.class, null, null);
        View row = row("康宁口腔诊所");
        assertEquals("2020-05-10", ((TextView) row.findViewById(R.id.item_collect_company_time_tv)).getText().toString());
        assertNotNull(device.byText("粤味轩餐厅"));
        device.tap(row);
        assertEquals(CompanyDetailsActivity.class, device.top().getClass());
        // The row passes the company's id, E3, to the details screen; back returns to the list for
        // the deletes.
        assertEquals("E3", device.top().getIntent().getStringExtra("id"));
        device.back();

        // Both deletes leave before either answer comes back: each answer removes its own row.
        synchronized (server) {
            device.tap(row("康宁口腔诊所").findViewById(R.id.item_company_delete_tv));
            device.tap(row("粤味轩餐厅").findViewById(R.id.item_company_delete_tv));
        }
        // Once both deletes are answered the empty text shows and member 2 has no company
        // collections.
        shows("暂无企业收藏");
        assertEquals(0, count("company_collects", "2"));
    }

    /** Hot articles: count of collectors, open, delete; a collection already gone stays listed. */
    @Test
    public void hotArticlesOpenAndDelete() throws Exception {
        open(MyCollectFragmentActivity.class, null, null);
        settle();
        tap("collect_radio2");
        View row = row("澳洲奶粉选购指南");
        assertEquals("2人收藏", ((TextView) row.findViewById(R.id.item_collect_number_tv)).getText().toString());
        device.tap(row);
        assertEquals(HotDetailsActivity.class, device.top().getClass());
        settle();
        device.back();

        // Removing the record at index 1 on the server makes this delete fail with 收藏不存在, and the
        // row stays listed.
        server.data.getJSONArray("article_collects").remove(1);
        device.tap(row("澳洲奶粉选购指南").findViewById(R.id.item_hot_delete_tv));
        toast("收藏不存在");
        assertNotNull(device.byText("澳洲奶粉选购指南"));
        // Deleting a collection that still exists succeeds and removes its row.
        device.tap(row("夏季保温杯怎么挑").findViewById(R.id.item_hot_delete_tv));
        toast("删除成功");
        gone("夏季保温杯怎么挑");
        assertEquals(0, count("article_collects", "2"));
    }

    /** A load-more that fails is asked again by the next pull: companies, then hot articles. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void aFailedPageIsAskedAgain() throws Exception {
        // Ten more company and ten more article collections for member 2 give each tab a second
        // page.
        for (int i = 0; i < 10; i++) {
            server.array("company_collects").put(new JSONObject().put("member_id", "2").put("article_id", "E7")
                    .put("create_time", "2020-06-01 10:00"));
            server.array("article_collects").put(new JSONObject().put("collect_article_id", String.valueOf(10 + i))
                    .put("member_id", "2").put("article_id", "H1"));
        }
        open(MyCollectFragmentActivity.class, null, null);
        shows("朝阳便利超市");
        // The pull made offline fails; the next pull asks for the same page again and brings in
        // 粤味轩餐厅.
        offline(() -> pullUp(view("company_smartRefreshLayout")));
        pullUp(view("company_smartRefreshLayout"));
        shows("粤味轩餐厅");

        tap("collect_radio2");
        shows("澳洲奶粉选购指南");
        offline(() -> pullUp(view("hot_smartRefreshLayout")));
        pullUp(view("hot_smartRefreshLayout"));
        shows("夏季保温杯怎么挑");
    }

    /** On a company's page the icon un-collects a collected company and collects it again. */
    @Test
    public void companyPageCollects() throws Exception {
        // Each tap on the icon flips E1: un-collecting leaves member 2 one company collection and
        // collecting again makes two.
        open(CompanyDetailsActivity.class, "id", "E1");
        shows("粤味轩餐厅");
        tap("company_collect_img");
        toast("已取消收藏");
        assertEquals(1, count("company_collects", "2"));
        tap("company_collect_img");
        toast("收藏成功");
        assertEquals(2, count("company_collects", "2"));
        tap("company_collect_img");
        toast("已取消收藏");
    }
}
