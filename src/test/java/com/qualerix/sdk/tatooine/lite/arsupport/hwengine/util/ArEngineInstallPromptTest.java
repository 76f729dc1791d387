/*
 * Opens ConnectAppMarketActivity, which shows ArEngineDialog under the tag ArEngineDialog, and
 * clicks its buttons. Cancel finishes the activity at once with result code 102 and a result extra
 * of 111, starting nothing. Confirm starts the app market's detail page for the AR engine service
 * and keeps the activity open; only when it resumes afterwards does it finish, with 102 and 112.
 * Leaving and returning without a click keeps both the prompt and the activity.
 */
package com.qualerix.sdk.tatooine.lite.arsupport.hwengine.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.R;

/** AR Engine install prompt: the dialog's two answers. */
@RunWith(RobolectricTestRunner.class)
public class ArEngineInstallPromptTest {

    /**
     * Kept so tests can drive the lifecycle after open.
     */
    private ActivityController<ConnectAppMarketActivity> controller;

    private ConnectAppMarketActivity open() {
        controller = Robolectric.buildActivity(ConnectAppMarketActivity.class, new Intent()).setup();
        // Drains the main looper so the dialog's show is committed before tests look it up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private View dialogButton(ConnectAppMarketActivity activity, int id) {
        // Finds the prompt by its fragment tag; a missing fragment fails with a message rather
        // than a NullPointerException.
        ArEngineDialog dialog = (ArEngineDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("ArEngineDialog");
        assertNotNull("the prompt is shown", dialog);
        return dialog.requireView().findViewById(id);
    }

    @Test
    public void cancelClosesWithTheCancelResult() {
        ConnectAppMarketActivity activity = open();
        dialogButton(activity, R.id.btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(102, shadow.getResultCode());
        assertEquals(111, shadow.getResultIntent().getIntExtra("result", 0));
        // Cancel must not open the market.
        assertEquals(null, shadow.getNextStartedActivity());
    }

    @Test
    public void leavingAndComingBackKeepsThePrompt() {
        ConnectAppMarketActivity activity = open();
        // A full pause, stop, restart and resume with no click: the prompt remains and the
        // activity does not finish, unlike the same round after confirm.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialogButton(activity, R.id.btn_confirm));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void confirmOpensTheServicePageInTheAppMarket() {
        ConnectAppMarketActivity activity = open();
        dialogButton(activity, R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent market = shadowOf(activity).getNextStartedActivity();
        // The market page is reached by action and package, naming the AR engine service in
        // APP_PACKAGENAME.
        assertEquals("com.huawei.appmarket.intent.action.AppDetail", market.getAction());
        assertEquals("com.huawei.appmarket", market.getPackage());
        assertEquals("com.huawei.arengine.service", market.getStringExtra("APP_PACKAGENAME"));
        assertFalse(activity.isFinishing());

        // Back from the market, the caller hears "install".
        controller.pause().stop().restart().resume();
        // The resume alone finishes the activity, with no looper drain needed.
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(102, shadow.getResultCode());
        assertEquals(112, shadow.getResultIntent().getIntExtra("result", 0));
    }
}
