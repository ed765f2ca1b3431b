/*
 * Checks that CustomerServiceActivity shows and dials the hotline number the server returns, and
 * that it shows only a toast when the server has no number.
 */
package com.lc.zqinternational.shops;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.zqinternational.BaseApplication;
import com.lc.zqinternational.activity.CustomerServiceActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class CustomerServiceTest extends ShopsTestBase {

    /**
     * The phone row shows its number in its second child view.
     */
    private String shown() {
        return ((TextView) ((ViewGroup) view("khfu_rl_phone")).getChildAt(1)).getText().toString();
    }

    @Test
    public void dialsTheHotlineItShows() {
        BaseApplication.BasePreferences.saveContact("4008001234");
        // Call permission is granted first, so a missing number is the only thing that can stop
        // the dial.
        allowCalls();
        open(new Intent(app, CustomerServiceActivity.class));
        // The saved 4008001234 is replaced on screen by the server's 4008005678; the test waits
        // until that number shows.
        await(() -> "4008005678".equals(shown()));
        assertEquals("客户服务", text("title_name"));
        assertEquals("tel:4008005678", tapOut(view("khfu_rl_phone")).getDataString());
    }

    @Test
    public void withoutAnyNumberOnlyTellsSo() throws Exception {
        server.data.put("service_hotline", "");
        allowCalls();
        open(new Intent(app, CustomerServiceActivity.class));
        settle();
        // An empty hotline from the server starts no intent at all.
        assertNull(tapOut(view("khfu_rl_phone")));
        toast("暂无客服电话");
    }
}
