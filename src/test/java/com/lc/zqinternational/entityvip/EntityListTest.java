/*
 * Exercises the company list and the information list against the test server. It covers paging by
 * pull-up, filtering with the region and industry popups and the search box, opening a row, and
 * the merchant button, whose target depends on the member's sign-up record. Each check reads the
 * adapter's row count, the text shown, the parameters of the last request to a path, or the intent
 * the activity started. The merchant test changes the ruzhu data between logins, so the order of
 * its steps matters.
 */
package com.lc.zqinternational.entityvip;

import android.support.v7.widget.RecyclerView;

import com.lc.zqinternational.R;
import com.lc.zqinternational.activity.CompanyDetailsActivity;
import com.lc.zqinternational.adapter.basequick.EntityListAdapter;
import com.lc.zqinternational.activity.EntityPlatformListActivity;
import com.lc.zqinternational.activity.InformationListActivity;
import com.lc.zqinternational.activity.LoginActivity;
import com.lc.zqinternational.activity.RuZhuActivity;
import com.lc.zqinternational.activity.RuZhuPayActivity;
import com.lc.zqinternational.activity.SendMsgActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class EntityListTest extends EntityVipTestBase {

    private RecyclerView list(EntityPlatformListActivity activity) {
        return activity.findViewById(R.id.entity_recyclerView);
    }

    /** The companies come a page at a time; loading more appends the next page and then stops. */
    @Test
    public void browsesTheCompaniesPageByPage() {
        EntityPlatformListActivity activity = open(EntityPlatformListActivity.class);
        // The first page holds five companies; a company from the next page must not be shown yet.
        assertEquals(5, rows(list(activity)));
        assertNotNull(findText(root(activity), "粤味轩餐厅"));
        assertNull(findText(root(activity), "金穗粮油批发"));
        // Pulling up requests page 2, which adds two rows for seven in all; the last one, at index
        // 6, must be that page's final company.
        loadMore(list(activity));
        assertEquals(7, rows(list(activity)));
        assertEquals("2", sent("my/entity").get("page"));
        assertEquals("朝阳便利超市", ((EntityListAdapter) list(activity).getAdapter()).getItem(6).title);
    }

    /** Region, industry and keyword narrow the list together; a search without hits shows the empty view. */
    @Test
    public void filtersByRegionIndustryAndKeyword() {
        EntityPlatformListActivity activity = open(EntityPlatformListActivity.class);
        tap(activity.findViewById(R.id.area_layout));
        settle();
        // Each tap picks one level of the region popup: province, then city, then district. Only
        // the district shows in the label, and its code is sent as area.
        tapText(popup(), "广东省");
        tapText(popup(), "深圳市");
        tapText(popup(), "南山区");
        assertEquals("南山区", text(activity, R.id.area_tv));
        assertEquals("440305", sent("my/entity").get("area"));
        assertEquals(2, rows(list(activity)));
        tap(activity.findViewById(R.id.industry_layout));
        tapText(popup(), "医疗健康");
        // The industry narrows the two district rows to one, so the filters combine rather than
        // replace each other.
        assertEquals(1, rows(list(activity)));
        assertNotNull(findText(root(activity), "康宁口腔诊所"));
        activity.<android.widget.EditText>findViewById(R.id.entity_search_et).setText("火锅");
        activity.<android.widget.EditText>findViewById(R.id.entity_search_et)
                .onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertNotNull(findText(root(activity), "暂无数据"));
        // Emptying the box sends a new request with an empty keyword, which restores the one row
        // the region and industry still allow.
        activity.<android.widget.EditText>findViewById(R.id.entity_search_et).setText("");
        settle();
        assertEquals("", sent("my/entity").get("keyword"));
        assertEquals(1, rows(list(activity)));
    }

    /** A row opens its company page for a logged-in member. */
    @Test
    public void opensACompany() {
        loginAs("2");
        EntityPlatformListActivity activity = open(EntityPlatformListActivity.class);
        // Member 2 is logged in first; the row at position 2 is expected to carry id E3.
        list(activity).findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("E3", started(activity, CompanyDetailsActivity.class).getStringExtra("id"));
    }

    /** The merchant button follows the member's sign-up: publish, sign up, or pay the open fee; a guest logs in. */
    @Test
    public void merchantEntryFollowsTheSignUpState() {
        loginAs("1");
        EntityPlatformListActivity activity = open(EntityPlatformListActivity.class);
        assertEquals("信息发布", text(activity, R.id.ruzhu_tv));
        tap(activity.findViewById(R.id.ruzhu_layout));
        started(activity, SendMsgActivity.class);

        // Member 1 has a finished sign-up and gets publishing; member 2 has none and is sent to
        // sign up.
        loginAs("2");
        activity = open(EntityPlatformListActivity.class);
        assertEquals("商家入驻", text(activity, R.id.ruzhu_tv));
        tap(activity.findViewById(R.id.ruzhu_layout));
        started(activity, RuZhuActivity.class);

        // With its state removed, member 1's sign-up leads to the fee screen for order RZ0001.
        record("ruzhu", "member_id", "1").remove("state");
        loginAs("1");
        activity = open(EntityPlatformListActivity.class);
        tap(activity.findViewById(R.id.ruzhu_layout));
        assertEquals("RZ0001", started(activity, RuZhuPayActivity.class).getStringExtra("order_number"));

        // With the token emptied, the same screen acts for a guest: the button opens login and
        // finishes the list.
        com.lc.zqinternational.BaseApplication.BasePreferences.saveToken("");
        activity = open(EntityPlatformListActivity.class);
        tap(activity.findViewById(R.id.ruzhu_layout));
        started(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    /** The information list searches by keyword; clearing the box shows everything again; a page that failed to load comes with the next pull. */
    @Test
    public void browsesAndSearchesTheInformation() throws Exception {
        // Three copies of article N1 with new ids and titles give the list a second page; the
        // first page still shows five.
        for (int i = 1; i <= 3; i++) {
            server.data.getJSONArray("articles").put(new org.json.JSONObject(record("articles", "article_id", "N1").toString())
                    .put("article_id", "N1" + i).put("title", "资讯" + i));
        }
        InformationListActivity activity = open(InformationListActivity.class);
        RecyclerView list = activity.findViewById(R.id.information_recyclerView);
        assertEquals(5, rows(list));
        // A pull made offline must add no rows; the next pull loads the page that failed, which
        // takes the count to six.
        offline(() -> loadMore(list));
        assertEquals(5, rows(list));
        loadMore(list);
        assertEquals(6, rows(list));
        android.widget.EditText search = activity.findViewById(R.id.information_search_et);
        search.setText("深圳");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(1, rows(list));
        assertNotNull(findText(root(activity), "深圳发布民办培训机构管理办法"));
        // Clearing the box reloads from the first page, so the count goes back to five, not six.
        search.setText("");
        settle();
        assertEquals(5, rows(list));
        assertFalse(activity.isFinishing());
    }
}
