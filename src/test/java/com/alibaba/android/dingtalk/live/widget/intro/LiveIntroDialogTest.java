/*
 * Robolectric tests for the live intro dialog, which is built from a model that carries a title,
 * an anchor name, an org id and an edition. The helper shows the dialog, then alternates short
 * sleeps with draining the main looper, so that results posted back from other threads reach the
 * views. The first test seeds the live server with rights text for one org, checks the views and
 * the share click, then opens a second dialog for an org with no entry. The second test sets intro
 * text before showing.
 */
package com.alibaba.android.dingtalk.live.widget.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selrovel.protocol.android.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LiveIds;
import unnamed.LiveIntroModel;

/** The intro dialog shows the live and its org's rights from the live server; share closes it. */
@RunWith(RobolectricTestRunner.class)
public class LiveIntroDialogTest {

    /**
     * Fifty rounds of 20 ms give work off the main thread about one second to post its result, and
     * each round runs whatever has been posted to the main looper.
     */
    private static LiveIntroDialog show(Activity activity, String orgUuid) throws InterruptedException {
        LiveIntroModel model = new LiveIntroModel();
        model.titleText = "Quarterly review";
        model.anchorText = "Ann";
        model.orgUuid = orgUuid;
        model.edition = "Pro";
        LiveIntroDialog dialog = new LiveIntroDialog(activity, model);
        dialog.show();
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return dialog;
    }

    @Test
    public void showsLiveAndOrgRightsAndShareCloses() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The rights text is seeded before the dialog is created, so it is already in place when
        // the dialog looks up org-1.
        LiveServer.putOrgCommerce("org-1", "1000 viewers at once");
        // A one-element array lets the anonymous listener set a flag, since a captured local must
        // be effectively final.
        boolean[] shared = {false};

        LiveIntroDialog dialog = show(activity, "org-1");
        // The listener is attached only after showing, and the share click below still reaches it.
        dialog.setDialogListener(new LiveIntroDialog.DialogListener() {
            @Override
            public void onShareClick() {
                shared[0] = true;
            }
        });
        assertEquals("Quarterly review", dialog.titleView.getText().toString());
        // The model's edition shows as the org version, and the seeded text fills the watch-count
        // row, which is visible.
        assertEquals("Pro", ((TextView) dialog.findViewById(LiveIds.tv_org_version)).getText().toString());
        assertEquals("1000 viewers at once", ((TextView) dialog.findViewById(LiveIds.tv_watch_count)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(LiveIds.layout_watch_count).getVisibility());

        // One click both calls onShareClick and dismisses the dialog.
        dialog.findViewById(LiveIds.tv_go_share).performClick();
        assertTrue(shared[0]);
        assertFalse(dialog.isShowing());

        // An org the server keeps no rights for: the concurrency row stays hidden.
        LiveIntroDialog other = show(activity, "org-unknown");
        assertEquals(View.GONE, other.findViewById(LiveIds.layout_watch_count).getVisibility());
    }

    /** An introduction set before the dialog shows is the one it shows. */
    @Test
    public void introSetBeforeShowingIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveIntroModel model = new LiveIntroModel();
        model.titleText = "Quarterly review";
        model.hideActions = true;
        LiveIntroDialog dialog = new LiveIntroDialog(activity, model);

        // The intro text is set before show, with no org id and no looper draining, so the
        // asserted text must survive the dialog's view setup.
        dialog.setIntroText("Results of the quarter");
        dialog.show();

        assertEquals("Results of the quarter", dialog.introView.getText().toString());
    }
}
