/*
 * Robolectric tests that launch ResumeDetailActivity from an Intent carrying NavResumeDetailParams
 * and then read what the screen shows: the title and avatar views, the URL its web view last
 * loaded, the draggable video area, the video view's playing state and the latest alert dialog.
 * Each test goes through the open helper, so every screen is fully set up before it is checked.
 */
package com.alibaba.dingtalk.recruitment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.dingtalk.recruitment.nav.NavResumeDetailParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.IdRes;
import unnamed.MobileNetworkTipManager;

@RunWith(RobolectricTestRunner.class)
public class ResumeDetailActivityTest {

    /**
     * Passing null leaves the extra off entirely, which is how the second test reaches the
     * no-params path. setup() runs create, start and resume, so the views exist when the caller
     * reads them.
     */
    private static ResumeDetailActivity open(NavResumeDetailParams params) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeDetailActivity.class);
        if (params != null) {
            intent.putExtra("intent_key_resume_detail_params", params);
        }
        return Robolectric.buildActivity(ResumeDetailActivity.class, intent).setup().get();
    }

    /** The screen shows the candidate and the resume page; on mobile data the video waits for the tip, and Play starts it. */
    @Test
    public void resumeShowsThePageAndAsksBeforePlayingOnMobileData() {
        // The fourth argument is a non-empty video URL, so the video area is expected to show. The
        // final false sets this case apart from the true used in the masked test.
        ResumeDetailActivity screen = open(new NavResumeDetailParams("Li Lei", null,
                "https://jobs.example/resume/7", "https://jobs.example/resume/7.mp4", "t-7", false));

        assertEquals("Li Lei", ((TextView) screen.findViewById(IdRes.tv_title)).getText().toString());
        // The shadow of the web view's core view records the last URL it was asked to load, so
        // this checks that the third argument is the page that gets loaded.
        assertEquals("https://jobs.example/resume/7",
                Shadows.shadowOf(screen.webView.getCoreView()).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.draggableLayout.getVisibility());
        assertFalse(screen.videoView.isPlaying());

        // The video is still stopped at this point while the tip dialog is up. Clicking the
        // positive button and then idling the main looper lets any work the click posts run before
        // the playing state is read.
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        tip.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The choice is read back from the shared MobileNetworkTipManager instance, not from the
        // screen.
        assertTrue(MobileNetworkTipManager.getInstance().isMobilePlayAllowed());
        assertTrue(screen.videoView.isPlaying());
    }

    /** A masked name hides the title text but shows the masked avatar; no video hides the video area; no params closes the screen. */
    @Test
    public void maskedNameNoVideoAndMissingParams() {
        // An empty video string, a null fifth argument and a true masked flag. INVISIBLE, unlike
        // GONE, keeps the title's space in the layout. An empty video URL counts as no video, so
        // the draggable area is GONE.
        ResumeDetailActivity masked = open(new NavResumeDetailParams("Han Meimei", null,
                "https://jobs.example/resume/8", "", null, true));
        assertEquals(View.INVISIBLE, masked.findViewById(IdRes.tv_title).getVisibility());
        assertEquals(View.VISIBLE, masked.findViewById(IdRes.iv_avatar).getVisibility());
        assertEquals(View.GONE, masked.draggableLayout.getVisibility());

        // With no params extra, the activity is already finishing once setup returns.
        assertTrue(open(null).isFinishing());
    }
}
