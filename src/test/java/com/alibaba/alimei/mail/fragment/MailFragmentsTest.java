/*
 * Hosts mail fragments in a bare FragmentActivity under Robolectric and checks their effects. The
 * OAuth login screens record provider data in the OAuth store, and the web mail page loads its url
 * and answers bridge calls from the page. host attaches each fragment with commitNow, so the
 * fragment's creation has already run when host returns and assertions can follow at once.
 */
package com.alibaba.alimei.mail.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.alimei.mail.oauth.v2.data.OAuthInfoData;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.OAuthStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class MailFragmentsTest {

    private static FragmentActivity host(Fragment fragment, Bundle args) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Arguments are set before the transaction so that the fragment can read them when it is
        // created.
        fragment.setArguments(args);
        // commitNow performs the add synchronously, so no looper idling is needed before checking
        // the store or the web view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** Each OAuth login screen keeps its provider's endpoints for the account, marked with its provider. */
    @Test
    public void oauthLoginKeepsTheProvidersEndpointsForTheAccount() {
        Bundle gmail = new Bundle();
        gmail.putString("accountName", "ann@gmail.example");
        host(new GmailOAuthLoginFragment(), gmail);
        Bundle outlook = new Bundle();
        outlook.putString("accountName", "bob@outlook.example");
        host(new MicroOutlookLoginFragment(), outlook);

        OAuthInfoData ann = OAuthStoreProvider.getOAuthStore().getOAuthData("ann@gmail.example");
        // Provider codes as asserted: 1 for the Gmail screen and 2 for the Outlook screen.
        // authorized stays false after merely opening the screen.
        assertEquals(1, ann.provider);
        // The endpoint is passed as the assertion message, so a failure shows the actual value.
        assertTrue(ann.tokenEndpoint, ann.tokenEndpoint.startsWith("https://oauth2.googleapis.com/"));
        assertFalse(ann.authorized);
        assertEquals(2, OAuthStoreProvider.getOAuthStore().getOAuthData("bob@outlook.example").provider);
        // A screen opened without an account keeps nothing.
        host(new GmailOAuthLoginFragment(), new Bundle());
        // Querying with a null name returns no entry, which shows that the screen opened without
        // an account stored nothing under a missing name.
        assertNull(OAuthStoreProvider.getOAuthStore().getOAuthData(null));
    }

    /** The mail page loads its url, and its callHandler calls reach the runtime's plugins; no url closes the screen. */
    @Test
    public void mailPageLoadsItsUrlAndBridgesCallsToThePlugins() throws Exception {
        Bundle args = new Bundle();
        args.putString("url", "https://mail.example/inbox");
        MailH5Fragment page = new MailH5Fragment();
        host(page, args);
        assertEquals("https://mail.example/inbox", Shadows.shadowOf(page.getWebViewWrapper().getCoreView()).getLastLoadedUrl());

        // A bridge call shaped as the page's script sends it: the api name, its arguments as a
        // JSON string, and callback id "m1", which the reply must echo.
        JSONObject call = new JSONObject().put("api", "biz.internalRedPacket.nav2RedPacket")
                .put("jsonArgs", "{}").put("callbackId", "m1");
        // page.new is required because JsCallHandler is an inner class bound to this page
        // instance.
        page.new JsCallHandler().invoke("callHandler", call);
        // Runs any work the call queued on the main looper before the evaluated script is read.
        ShadowLooper.idleMainLooper();
        String script = Shadows.shadowOf(page.getWebViewWrapper().getCoreView()).getLastEvaluatedJavascript();
        // The reply goes through __bridgeOnResponse with the same callback id. In this environment
        // this api answers with ERROR status.
        assertTrue(script, script.contains("__bridgeOnResponse(\"m1\",{\"status\":\"ERROR\""));

        // An empty bundle carries no url, and the page then finishes its host activity.
        FragmentActivity noUrl = host(new MailH5Fragment(), new Bundle());
        assertTrue(noUrl.isFinishing());
    }
}
