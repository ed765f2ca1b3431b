package com.lc.zqinternational.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lc.zqinternational.TestBase;

import org.json.JSONObject;
import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.Device;
import stub.ShopServer;

/** Screens of the account area opened on a Device, with ways to fill, tap and wait. */
abstract class AccountTestBase extends TestBase {
    protected final Device device = new Device();

    protected Activity open(Class<?> c) {
        return open(new Intent(RuntimeEnvironment.getApplication(), c));
    }

    protected Activity open(Intent intent) {
        Activity activity = device.start(intent);
        device.follow();
        return activity;
    }

    /** Waits while following the screens the app opens and closes. */
    protected void await(BooleanSupplier condition) {
        waitFor(() -> {
            device.follow();
            return condition.getAsBoolean();
        });
    }

    /** The shown view of the top screen (not of a dialog over it) with the given id name. */
    protected View view(String name) {
        Activity top = device.top();
        int id = top.getResources().getIdentifier(name, "id", top.getPackageName());
        return Device.find(top.getWindow().getDecorView(), v -> v.getId() == id);
    }

    protected void type(String id, String text) {
        ((EditText) view(id)).setText(text);
    }

    protected void click(String id) {
        device.tap(view(id));
    }

    /** Waits for the toast with the given text. */
    protected void toast(String text) {
        await(() -> text.equals(lastToast()));
    }

    /** The SMS code the server has sent to the phone, once the app has its answer. */
    protected String code(String phone) {
        await(() -> server.smsCodes.containsKey(phone) && device.dialog() == null);
        return server.smsCodes.get(phone);
    }

    protected JSONObject member(String id) {
        return ShopServer.find(server.array("members"), "member_id", id);
    }

    protected JSONObject memberByPhone(String phone) {
        return ShopServer.find(server.array("members"), "phone", phone);
    }

    /** Closes what the test left open, so no screen keeps listening in the next test. */
    @After
    public void closeScreens() {
        while (device.top() != null) {
            device.top().finish();
            device.follow();
        }
    }
}
