/*
 * Drives the address book, opened from another screen, through one member's full round: adding
 * with validation, editing, deleting behind a confirm dialog, and picking. Row counts come from
 * the on-screen list, while mine() cross-checks the server's address array, so both the screen and
 * the stored data are asserted. Every value the screen hands back lands in picked, including null
 * when the user leaves without choosing.
 */
package com.lc.zqinternational.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.zqinternational.activity.AddressActivity;
import com.lc.zqinternational.activity.LoginPswActivity;
import com.lc.zqinternational.entity.Address;

import org.json.JSONArray;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AddressTest extends AccountTestBase {
    /**
     * Receives each value the address screen passes to its callback; each test expects exactly one
     * entry.
     */
    private final List<Address> picked = new ArrayList<>();

    private RecyclerView list() {
        return (RecyclerView) view("address_list");
    }

    private int count() {
        // Yields -1 while the list is not on the top screen, for example under the edit form, so
        // an await on a row count only matches once the list is shown again.
        return list() == null ? -1 : list().getAdapter().getItemCount();
    }

    /**
     * Precondition: the row must be bound by the RecyclerView, otherwise the view holder lookup
     * yields null.
     */
    private View row(int position, String id) {
        return list().findViewHolderForAdapterPosition(position).itemView.findViewById(
                device.top().getResources().getIdentifier(id, "id", device.top().getPackageName()));
    }

    /**
     * Counts server addresses whose member_id is "1", the member these tests log in as.
     */
    private int mine() throws Exception {
        int count = 0;
        JSONArray all = server.array("addresses");
        for (int i = 0; i < all.length(); i++) {
            count += "1".equals(all.getJSONObject(i).getString("member_id")) ? 1 : 0;
        }
        return count;
    }

    private void start() {
        Activity host = open(LoginPswActivity.class);
        // The screen needs a launching activity, so a password-settings screen serves as host;
        // picked::add is the pick callback.
        AddressActivity.StartActivity(host, false, picked::add);
        device.follow();
        // Member 1 starts with two rows from the server.
        await(() -> count() == 2);
    }

    @Test
    public void addressesAreAddedEditedDeletedAndPicked() throws Exception {
        loginAs("1");
        start();
        click("address_add");
        // An empty form is refused for the missing receiver before the phone is checked.
        click("address_save");
        toast("收货人");
        type("address_name", "王五");
        type("address_phone", "1390000");
        click("address_save");
        toast("请输入正确的手机号");
        type("address_phone", "13900000007");
        type("address_province", "广东省");
        type("address_city", "广州市");
        type("address_area", "天河区");
        type("address_detail", "体育西路1号");
        click("address_default");
        click("address_save");
        await(() -> count() == 3);
        assertEquals(3, mine());
        assertEquals("1", server.array("addresses").getJSONObject(3).getString("is_default"));
        assertEquals("0", server.array("addresses").getJSONObject(0).getString("is_default"));

        // Editing row 1 changes the server entry at array index 1.
        device.tap(row(1, "item_address_edit"));
        type("address_detail", "中山路9号");
        click("address_save");
        await(() -> count() == 3 && "中山路9号".equals(server.array("addresses").optJSONObject(1).optString("address")));

        // Cancel in the dialog must keep the row; only the second delete is confirmed.
        device.tap(row(0, "item_address_delete"));
        device.tap(device.dialog().findViewById(com.lc.zqinternational.R.id.sign_out_cancel));
        device.tap(row(0, "item_address_delete"));
        device.tap(device.dialog().findViewById(com.lc.zqinternational.R.id.sign_out_confirm));
        await(() -> count() == 2);
        assertEquals(2, mine());

        // With row 0 deleted, the edited address has moved up to row 0, so picking it hands back
        // its new detail and returns to the host.
        device.tap(row(0, "item_address_namephone"));
        assertTrue(device.top() instanceof LoginPswActivity);
        assertEquals(1, picked.size());
        assertEquals("中山路9号", picked.get(0).address);
    }

    @Test
    public void leavingWithoutAPickHandsNull() {
        loginAs("1");
        start();
        // Leaving by back hands null to the callback once.
        device.back();
        assertEquals(1, picked.size());
        assertNull(picked.get(0));
    }
}
