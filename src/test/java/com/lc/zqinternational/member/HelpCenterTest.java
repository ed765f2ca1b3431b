/*
 * Opens the help centre and checks the articles grouped under their categories. It opens one
 * article as a web page whose file extra is the article view URL followed by the article id. It
 * then adds an article to the stub's third category and pulls the list down to reload it.
 */
package com.lc.zqinternational.member;

import com.lc.zqinternational.activity.HelpCenterActivity;
import com.lc.zqinternational.conn.Conn;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class HelpCenterTest extends MemberTestBase {

    @Test
    public void theArticlesShowByCategoryOpenAsPagesAndReloadByPulling() throws Exception {
        open(HelpCenterActivity.class);
        await(() -> device.byText("会员卡怎么用") != null);
        assertEquals("帮助中心", text("title_name"));
        assertNotNull(device.byText("商城帮助"));
        assertNotNull(device.byText("如何申请退款"));
        assertNotNull(device.byText("公告"));

        device.tap(device.byText("会员卡怎么用"));
        assertEquals("WebActivity", topName());
        assertEquals(Conn.ARTICLE_VIEW_WEB + "21", device.top().getIntent().getStringExtra("file"));
        assertEquals("会员卡怎么用", text("title_name"));
        device.back();

        // The new article goes into the third category of help_articles, and only a pull down
        // brings it onto the screen.
        server.array("help_articles").getJSONObject(2).getJSONArray("article")
                .put(new JSONObject().put("article_id", 30).put("title", "端午节发货安排"));
        pull(view("helpcenter_refreshLayout"), true);
        await(() -> device.byText("端午节发货安排") != null);
    }
}
