/*
 * Base for the home screen tests, holding one Device per test that starts screens and, on
 * follow(), moves to the screen most recently opened. open() starts a screen through it. await()
 * repeats follow() before each check so the check sees newly opened screens. shows() waits for a
 * text and returns its view. closeScreens() finishes screens until none remain and runs after each
 * test.
 */
package com.lc.zqinternational.home;

import android.content.Intent;
import android.widget.TextView;

import com.lc.zqinternational.TestBase;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.Device;

/** Screens of the home area on a Device that follows the screens they open. */
abstract class HomeTestBase extends TestBase {
    /**
     * Each test instance gets its own Device.
     */
    protected final Device device = new Device();

    /**
     * The intent is aimed at the given screen class within the test application before it is
     * started.
     */
    protected void open(Class<?> screen, Intent intent) {
        device.start(intent.setClass(RuntimeEnvironment.getApplication(), screen));
        device.follow();
    }

    /**
     * follow() runs inside the waited condition, so a screen opened while waiting becomes the top
     * screen before the condition is checked again.
     */
    protected void await(BooleanSupplier condition) {
        waitFor(() -> {
            device.follow();
            return condition.getAsBoolean();
        });
    }

    /**
     * The text is looked up again after the wait and returned to the caller.
     */
    protected TextView shows(String text) {
        await(() -> device.byText(text) != null);
        return device.byText(text);
    }

    /**
     * Returns the top screen's simple class name, or null when no screen is open.
     */
    protected String topName() {
        return device.top() == null ? null : device.top().getClass().getSimpleName();
    }

    /**
     * Finishing the top screen and following it repeats until none is left. HomeTest also calls
     * this between rounds of one test.
     */
    @After
    public void closeScreens() {
        while (device.top() != null) {
            device.top().finish();
            device.follow();
        }
    }
}
