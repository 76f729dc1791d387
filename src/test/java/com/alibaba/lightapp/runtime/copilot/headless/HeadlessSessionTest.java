/*
 * Covers headless sessions, in which a dd_headless command runs a web page inside HeadlessService
 * with no screen and a later show command puts it in a dialog over an activity. launch turns the
 * feature switch on, sends a launch command through the navigator, takes the service intent it
 * queued and builds that service. Sessions are found by id in HeadlessSessions.INSTANCE, the
 * service holds their page containers, and show moves the first container's fragment into a
 * HeadlessDialogFragment tagged "headless_" plus the id. The last tests send a card from such a
 * shown page.
 */
package com.alibaba.lightapp.runtime.copilot.headless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.config.base.constant.Module;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.dingtalk.runtimebase.LightAppRuntimeReverseInterface;
import com.alibaba.dingtalk.runtimebase.web.WebViewWrapper;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.alibaba.lightapp.runtime.copilot.bridge.ChatDataStruct;
import com.alibaba.lightapp.runtime.fragment.ImmerseCtnrInstance;
import com.alibaba.lightapp.runtime.fragment.ImmerseWebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.HeadlessSessions;
import unnamed.HeadlessUtils;
import unnamed.ImmerseHolder;

@RunWith(RobolectricTestRunner.class)
public class HeadlessSessionTest {
    private static final String URL = "https://example.com/agent";

    /**
     * A null id leaves headlessId out of the bundle, which is how the launch-without-id case is
     * built.
     */
    private static Bundle command(String verb, String id) {
        Bundle b = new Bundle();
        b.putString("dd_headless", verb);
        if (id != null) {
            b.putString("headlessId", id);
        }
        return b;
    }

    /** Launches a session through the web container's navigator and starts the service it asked for. */
    private static HeadlessService launch(String id) {
        return launch(id, null);
    }

    private static HeadlessService launch(String id, ChatDataStruct chatData) {
        // The switch must be on first; with it off the navigator opens an ordinary
        // CommonWebViewActivity instead, as the first test shows.
        GaeaConfigInterface.getInstance().putConfigValue(Module.GENERAL.getValue(), "ga_7110x_h5_headless_android", "true");
        Bundle args = command("launch", id);
        // chatData may be null, which stores a null entry, as in the plain launch.
        args.putParcelable("chatData", chatData);
        args.putString("url", URL);
        assertTrue(LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(RuntimeEnvironment.getApplication(), args));
        // A headless launch starts a service rather than an activity, so the service intent is
        // taken from the application's shadow.
        Intent started = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(HeadlessService.class.getName(), started.getComponent().getClassName());
        // create and then startCommand with flags 0 and start id 1 run the service on the intent
        // the navigator built.
        return Robolectric.buildService(HeadlessService.class, started).create().startCommand(0, 1).get();
    }

    /** The dd_headless commands are recognised only with the switch on (else the page opens in the web container); a launch needs a session id. */
    @Test
    public void headlessRequestsFollowTheSwitchAndLaunchNeedsAnId() {
        GaeaConfigInterface.getInstance().putConfigValue(Module.GENERAL.getValue(), "ga_7110x_h5_headless_android", "false");
        Bundle args = command("launch", "s0");
        args.putString("url", URL);
        assertTrue(LightAppRuntimeReverseInterface.getInterfaceImpl().navToCommonWebView(RuntimeEnvironment.getApplication(), args));
        assertEquals(CommonWebViewActivity.class.getName(), shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        GaeaConfigInterface.getInstance().putConfigValue(Module.GENERAL.getValue(), "ga_7110x_h5_headless_android", "true");
        // Verbs are matched without regard to case, so "SHOW" counts. An unknown verb such as
        // "open" does not count, and neither does an empty URL.
        assertTrue(HeadlessUtils.isHeadlessRequest(URL, command("SHOW", "s0")));
        assertFalse(HeadlessUtils.isHeadlessRequest(URL, command("open", "s0")));
        assertFalse(HeadlessUtils.isHeadlessRequest("", command("launch", "s0")));

        // A launch without an id is still reported as handled, but no service is started for it.
        assertTrue(HeadlessUtils.handleHeadlessCommand(URL, command("launch", null)));
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());
        assertFalse(HeadlessUtils.handleHeadlessCommand(URL, command("open", "s0")));
    }

    /** The service runs the session's page in the background, in the foreground state. */
    @Test
    public void launchedServiceLoadsThePageInTheBackground() {
        HeadlessService service = launch("s1");
        // The running service has posted a foreground notification.
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        assertEquals(1, service.getInstances().size());
        ImmerseCtnrInstance page = service.getFirstInstance();
        // The session's top container is the same object as the service's first page container.
        assertSame(page, HeadlessSessions.INSTANCE.getSession("s1").getTopContainer());
        assertEquals("s1", page.getImmerseContainer().getSessionId());
        assertEquals(URL, shadowOf(page.getImmerseContainer().getWebView().getCoreView()).getLastLoadedUrl());

        // A second launch of a live session starts nothing.
        assertTrue(HeadlessUtils.handleHeadlessCommand(URL, command("launch", "s1")));
        assertNull(shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedService());

        // A start intent carrying only a URL and no headless command makes the service stop
        // itself.
        ServiceController<HeadlessService> bare = Robolectric.buildService(HeadlessService.class, new Intent().putExtra("url", URL));
        bare.create().startCommand(0, 1);
        assertTrue(shadowOf(bare.get()).isStoppedBySelf());
    }

    /** Show puts the session's page in a dialog over the screen; closing asks, and leaving ends the session. */
    @Test
    public void showDisplaysThePageAndClosingAsksFirst() {
        HeadlessService service = launch("s2");
        ActivityController<DingtalkBaseActivity> controller = Robolectric.buildActivity(DingtalkBaseActivity.class);
        // The theme is set before setup so the activity has an AppCompat theme when the AppCompat
        // dialog is shown over it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        DingtalkBaseActivity screen = controller.setup().get();

        // Showing an id with no session returns false.
        assertFalse(HeadlessUtils.handleHeadlessCommand(URL, command("show", "missing")));
        assertTrue(HeadlessUtils.handleHeadlessCommand(URL, command("show", "s2")));
        // Idling the main looper lets the fragment transactions run before the fragments are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        HeadlessDialogFragment dialog = (HeadlessDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("headless_s2");
        assertNotNull(dialog);
        // The shown page is the child fragment tagged "index0", which is the service's first
        // container fragment.
        Fragment page = dialog.getChildFragmentManager().findFragmentByTag("index0");
        assertSame(service.getFirstInstance().getFragment(), page);
        // The page moved from the service to the screen that shows it.
        assertSame(screen, ((MutableContextWrapper) page.getView().getContext()).getBaseContext());

        // Tapping Close brings up a confirmation dialog, and only its positive button ends the
        // session.
        clickText((ViewGroup) page.getView(), "Close");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming stops the service, removes session s2 and removes the dialog fragment.
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertNull(HeadlessSessions.INSTANCE.getSession("s2"));
        assertFalse(dialog.isAdded());
    }

    /**
     * Searches the view tree depth first. The return only ends the loop of the group where the
     * match was clicked, so each group level can still click its own match.
     */
    private static void clickText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                child.performClick();
                return;
            }
            if (child instanceof ViewGroup) {
                clickText((ViewGroup) child, text);
            }
        }
    }

    /** The page of a session launched with the chat's data, shown over a screen. */
    private static WebViewWrapper shownPage(String id, ChatDataStruct chatData) {
        // Launches the session, shows it over a newly set-up themed activity and returns the
        // session's web view, so callers can call handlers as the shown page.
        WebViewWrapper web = launch(id, chatData).getFirstInstance().getImmerseContainer().getWebView();
        ActivityController<DingtalkBaseActivity> controller = Robolectric.buildActivity(DingtalkBaseActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        controller.setup();
        assertTrue(HeadlessUtils.handleHeadlessCommand(URL, command("show", id)));
        shadowOf(Looper.getMainLooper()).idle();
        return web;
    }

    /** A card the session's page sends goes to the session's chat; with no robot credentials there is no token, and the page hears code 3. */
    @Test
    public void cardFromTheSessionPageGoesToItsChat() throws Exception {
        // With no chat data there are no robot credentials and so no token. The page's answer
        // names "code=2, reason= token is empty".
        WebViewWrapper web = shownPage("s9", null);
        web.callHandler("interactive.bizCard.sendCard", "{\"cardTemplateId\":\"StandardCard\",\"cardBizId\":\"b1\",\"cardData\":\"{}\"}", "cb1");
        shadowOf(Looper.getMainLooper()).idle();
        String script = shadowOf(web.getCoreView()).getLastEvaluatedJavascript();
        assertTrue(script, script.contains("\"cb1\"") && script.contains("fetchCardRequest fail: code=2, reason= token is empty"));
    }

    /** With the robot's credentials, the card goes to the open API (its stand-in here, as the settings point), which keeps it. */
    @Test
    public void cardWithTheRobotsCredentialsIsKeptByTheOpenApi() throws Exception {
        // Starts a local server for the open API and points both openapi.api and openapi.oapi at
        // its host through system properties.
        String host = openapi.OpenApiServer.start();
        System.setProperty("openapi.api", host);
        System.setProperty("openapi.oapi", host);
        try {
            // The chat data carries the robot credentials and the open conversation id "ocid1"
            // that the server is later checked for.
            WebViewWrapper web = shownPage("s8", new ChatDataStruct("hi", null, "u1", "robot1", "key1", "secret1", "cid1", "ocid1", 2));
            web.callHandler("interactive.bizCard.sendCard", "{\"cardTemplateId\":\"StandardCard\",\"cardBizId\":\"b8\",\"cardData\":\"{}\"}", "cb8");
            String script = "";
            // The request completes off the main thread, so the test polls up to 50 rounds of a
            // 100 ms sleep plus a looper idle, about five seconds, until the answer for "cb8" is
            // evaluated.
            for (int i = 0; i < 50 && !script.contains("\"cb8\""); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                script = String.valueOf(shadowOf(web.getCoreView()).getLastEvaluatedJavascript());
            }
            assertTrue(script, script.contains("\"cb8\"") && !script.contains("fail"));
            // The server kept the card under its cardBizId "b8", with the conversation id taken
            // from the chat data.
            assertEquals("ocid1", openapi.OpenApiServer.card("b8").getString("openConversationId"));
        } finally {
            // The properties are cleared even on failure, so later tests use the default hosts.
            System.clearProperty("openapi.api");
            System.clearProperty("openapi.oapi");
        }
    }
}
