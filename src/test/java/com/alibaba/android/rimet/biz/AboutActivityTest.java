/*
 * Robolectric tests that start AboutActivity through an explicit Intent and check the toast it
 * shows after the main looper runs. The Intent's data may carry an upgrade request, which makes
 * the activity check for a new version during launch. Each check is judged by its toast text and
 * by whether the progress dialog is still showing. Row taps are judged by the Intent they start.
 * One test publishes versions on the version server and always clears them again.
 */
package com.alibaba.android.rimet.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.rimet.ningjiaoyun.R;
import com.alibaba.lightapp.runtime.activity.CommonWebViewActivity;
import com.selrovel.protocol.android.server.VersionServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The about page: an upgrade request in its data checks for a new version; the row does the same. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Names AboutActivity by its class-name string and attaches data, which may be null for a
     * plain open; setup() runs create, start and resume, so a request in the data is acted on
     * before this returns.
     */
    private static AboutActivity open(Uri data) {
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(),
                "com.alibaba.android.rimet.biz.AboutActivity")).setData(data);
        return Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
    }

    @Test
    public void anUpgradeRequestChecksForANewVersion() {
        AboutActivity about = open(Uri.parse("app://about?conf_action=conf_action_check_upgrade"));
        // Runs the tasks posted during launch so the check's answer and its toast exist before the
        // assertions read them.
        ShadowLooper.idleMainLooper();
        // The current version is the second space-separated word of the app info text: "App 1.0.0"
        // gives "1.0.0". A text of fewer than two words throws here.
        String version = about.appInfoView.getText().toString().split(" ")[1];
        assertEquals(about.getString(R.string.dt_update_latest_version, version), ShadowToast.getTextOfLatestToast());
        // The check's task is done and released once the answer is shown; no dialog stays.
        assertEquals(false, about.progressDialog.isShowing());
    }

    /** A later version on the version server is offered; a malformed one is no later. */
    @Test
    public void aNewerVersionOnTheServerIsOffered() {
        try {
            VersionServer.publish("1.0.1");
            AboutActivity about = open(Uri.parse("app://about?conf_action=conf_action_check_upgrade"));
            ShadowLooper.idleMainLooper();
            assertEquals(about.getString(R.string.dt_update_new_version, "1.0.1"), ShadowToast.getTextOfLatestToast());

            // A malformed version must count as no later, so the expected toast is the same
            // "latest version" one as when nothing newer is published.
            VersionServer.publish("2.x");
            // Checks again on the same activity rather than reopening it, so the second toast
            // becomes the latest one.
            about.checkNewVersion();
            ShadowLooper.idleMainLooper();
            String version = about.appInfoView.getText().toString().split(" ")[1];
            assertEquals(about.getString(R.string.dt_update_latest_version, version), ShadowToast.getTextOfLatestToast());
        } finally {
            // Clears the published version even when an assertion above fails, so later tests find
            // no version on the server.
            VersionServer.publish(null);
        }
    }

    @Test
    public void aPlainOpenChecksNothingUntilTheRowIsTapped() {
        AboutActivity about = open(null);
        ShadowLooper.idleMainLooper();
        // Nothing has been toasted yet, which shows that a plain open starts no check.
        assertNull(ShadowToast.getTextOfLatestToast());
        about.findViewById(R.id.setting_check_new_version).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(false, about.progressDialog.isShowing());
        // Exactly one toast follows the tap, so the row starts one check and shows one answer.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    /** "Rate the app" and the ICP filing open their pages in the web container, with their addresses. */
    @Test
    public void rateAndIcpFilingOpenTheirWebPages() {
        AboutActivity about = open(null);
        about.findViewById(R.id.setting_rating).performClick();
        // getNextStartedActivity takes the next started Intent off the queue, so the second call
        // below sees the ICP page's Intent, not this one.
        Intent rate = Shadows.shadowOf(about).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), rate.getComponent().getClassName());
        // The URL is the failure message, so a wrong address shows up in the report.
        assertTrue(rate.getStringExtra("url"), rate.getStringExtra("url").startsWith("https://market.example/markets/app/wb-evalution-phone"));

        about.findViewById(R.id.tv_dingtalk_icp_text).performClick();
        assertEquals("https://beian.miit.gov.cn", Shadows.shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }
}
