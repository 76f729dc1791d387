/*
 * Drives ReplayActivity end to end under Robolectric: each test opens it through LiveNavigator's
 * landscape video route from a SlideLiveActivity host, builds the page from the intent that route
 * started, and pumps the main looper. Records put on LiveServer decide what the page plays, shows
 * or refuses, and ReplayManager's shared instance exposes the play address and rate the page
 * chose. Tests end with pause, stop and destroy so the page's player and listeners are released
 * before the next one.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.LiveRuns;
import com.alibaba.android.dingtalk.live.clip.activity.ClipActivity;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.LiveIds;
import unnamed.StringResources;
import unnamed.ViewIds;

/** The replay page, opened by LiveNavigator's video page route. */
@RunWith(RobolectricTestRunner.class)
public class ReplayActivityTest {

    /**
     * Each round sleeps 15 ms of real time so work on other threads can progress, then runs 500 ms
     * of shadow main-looper time to deliver what they posted.
     */
    private static void run(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Opens the replay of a live the way the live pages do; the page, set up. */
    private static ActivityController<ReplayActivity> openReplay(String liveUuid, String playUrl) throws InterruptedException {
        // Every data source gets a 120 000 ms duration, so any replay address can be prepared and
        // played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 10));
        SlideLiveActivity host = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
        LiveInfoObject live = new LiveInfoObject();
        live.liveUuid = liveUuid;
        live.cid = "cid-replay";
        live.playUrl = playUrl;
        // A null third argument opens the route without extra intent changes; the intent it starts
        // is checked and reused below.
        LiveNavigator.openLandscapeVideoPlayer(host, live, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), intent.getComponent().getClassName());
        // Four pump rounds after setup let the record lookup and player start finish before the
        // caller asserts.
        ActivityController<ReplayActivity> controller = Robolectric.buildActivity(ReplayActivity.class, intent).setup();
        run(4);
        return controller;
    }

    private static void putRecord(String liveUuid, String title, String password) {
        LiveInfoModel record = new LiveInfoModel();
        record.liveUuid = liveUuid;
        record.title = title;
        record.playUrl = "https://replay.example/" + liveUuid + ".mp4";
        record.uv = 12;
        record.introduction = "Results of the quarter";
        LiveServer.putRecord(record, password);
    }

    /**
     * A live its anchor created and stopped leaves its replay on the live server: the video route
     * plays it, and its menu's clip opens the clip editor on it.
     */
    @Test
    public void stoppedLiveReplaysAndClips() throws InterruptedException {
        // The first element returned is the stopped live's uuid.
        String uuid = LiveRuns.createAndStop("Design review")[0];
        // No play url is passed, so the page must get the address from the server's record of the
        // stopped live.
        ActivityController<ReplayActivity> controller = openReplay(uuid, null);
        ReplayActivity page = controller.get();
        assertEquals(LiveServer.REPLAY_ADDRESS + uuid + ".mp4", ReplayManager.getInstance().getPlayUrl());
        assertTrue(page.getVideoKit().isPlaying());

        page.findViewById(ViewIds.tv_function_menu).performClick();
        ArrayList<View> clip = new ArrayList<>();
        // The clip entry is found by its localized text in the menu dialog the click opened.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(clip, page.getString(StringResources.dt_live_clip), View.FIND_VIEWS_WITH_TEXT);
        clip.get(0).performClick();
        run(4);
        assertEquals(ClipActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        controller.pause().stop().destroy();
    }

    /**
     * A live's replay opens on the live server's record: the title shows the live's title and
     * its viewers, and the record's address plays; a tap under the title shows the live's intro.
     */
    @Test
    public void replayPlaysTheServersRecord() throws InterruptedException {
        putRecord("rep-1", "Quarterly review", null);
        ActivityController<ReplayActivity> controller = openReplay("rep-1", null);
        ReplayActivity page = controller.get();

        assertFalse(page.isFinishing());
        assertEquals("https://replay.example/rep-1.mp4", ReplayManager.getInstance().getPlayUrl());
        assertTrue(page.getVideoKit().isPlaying());
        TextView title = (TextView) page.titleWidget.getChildAt(0);
        assertEquals("Quarterly review", title.getText().toString());
        // Child 1 of the title widget is the tap target under the title that opens the intro
        // dialog.
        page.titleWidget.getChildAt(1).performClick();
        Dialog intro = ShadowDialog.getLatestDialog();
        assertEquals("Quarterly review", ((TextView) intro.findViewById(LiveIds.tv_title)).getText().toString());
        assertEquals("Results of the quarter", ((TextView) intro.findViewById(LiveIds.tv_intro)).getText().toString());
        controller.pause().stop().destroy();
    }

    /** With the gesture layout switched on the replay opens; unfolded, the player frame takes the gestures. */
    @Test
    public void gestureLayoutSwitchOpensTheReplay() throws InterruptedException {
        // Set before opening because the page reads it while being built; the finally block sets
        // it back so later tests see it off.
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_replay_gesture_layout_android", "true");
        try {
            putRecord("rep-5", "Gesture check", null);
            ActivityController<ReplayActivity> controller = openReplay("rep-5", null);
            ReplayActivity page = controller.get();

            assertFalse(page.isFinishing());
            // With the switch on, the player frame and the gesture layout are the same view.
            assertSame(page.gestureFrame, page.gestureLayout);
            controller.pause().stop().destroy();
        } finally {
            GaeaConfigInterface.getInstance().putConfigValue("live", "enable_live_replay_gesture_layout_android", "false");
        }
    }

    /** A replay the server does not know (or keeps behind a password) closes the page. */
    @Test
    public void unknownOrLockedReplayClosesThePage() throws InterruptedException {
        // No record exists for this uuid, so the page finishes itself.
        assertTrue(openReplay("rep-none", null).get().isFinishing());
        putRecord("rep-locked", "Board meeting", "1234");
        // The record exists but carries a password, and the page also finishes.
        assertTrue(openReplay("rep-locked", null).get().isFinishing());
    }

    /**
     * A comment typed on the replay goes to the live server and into the list; whoever opens the
     * replay next finds it there. An empty comment is not sent.
     */
    @Test
    public void commentsAreKeptWithTheLive() throws InterruptedException {
        putRecord("rep-4", "Town hall", null);
        ActivityController<ReplayActivity> controller = openReplay("rep-4", null);
        ReplayActivity page = controller.get();
        page.findViewById(ViewIds.tv_barrage_input).performClick();
        ((EditText) page.findViewById(ViewIds.et_barrage_input)).setText("   ");
        page.findViewById(ViewIds.btn_barrage_send).performClick();
        page.findViewById(ViewIds.tv_barrage_input).performClick();
        ((EditText) page.findViewById(ViewIds.et_barrage_input)).setText("Great talk");
        page.findViewById(ViewIds.btn_barrage_send).performClick();
        run(4);
        assertEquals(1, page.barrageFrame.getMessages().size());
        assertEquals("Great talk", page.barrageFrame.getMessages().get(0).liveContent);
        controller.pause().stop().destroy();

        // A fresh page for the same live must load the comment from the server, not from the
        // previous page's list.
        ActivityController<ReplayActivity> again = openReplay("rep-4", null);
        assertEquals(1, again.get().barrageFrame.getMessages().size());
        assertEquals("Great talk", again.get().barrageFrame.getMessages().get(0).liveContent);
        again.pause().stop().destroy();
    }

    /** Picking a rate in the speed sheet plays the replay at it and the button shows it. */
    @Test
    public void speedSheetChangesThePlayRate() throws InterruptedException {
        ActivityController<ReplayActivity> controller = openReplay("rep-2", "https://replay.example/rep-2.mp4");
        ReplayActivity page = controller.get();
        page.findViewById(ViewIds.tv_speed).performClick();
        // Called directly, as the sheet opened by the click would call it.
        page.onRateSelected(com.alibaba.android.dingtalk.live.widget.RecordRateFrame.Rate.rate_2_0);

        assertEquals(2.0f, ReplayManager.getInstance().getPlayRate().rate, 0f);
        assertEquals("2.0X", page.liveStatusTextView.getText().toString());
        // ReplayManager is reached through getInstance, so the rate is set back to 1.0 before the
        // page goes.
        page.onRateSelected(com.alibaba.android.dingtalk.live.widget.RecordRateFrame.Rate.rate_1_0);
        controller.pause().stop().destroy();
    }

    /** A keyboard's arrows move the replay 10 s, never past its ends. */
    @Test
    public void arrowKeysSeekWithinTheReplay() throws InterruptedException {
        ActivityController<ReplayActivity> controller = openReplay("rep-3", "https://replay.example/rep-3.mp4");
        ReplayActivity page = controller.get();
        page.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        run(1);
        // The 2500 ms tolerance allows for playback advancing during the pump round.
        assertEquals(10000, page.getVideoKit().getCurrentPosition(), 2500);

        // From 3000 ms a 10 s step back would reach -7000, so a result near 0 shows the seek is
        // clamped at the start.
        ReplayActivity.setCurrentPosition(page, 3000);
        page.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        run(1);
        assertEquals(0, page.getVideoKit().getCurrentPosition(), 1000);
        controller.pause().stop().destroy();
    }

    /** A replay opened with its live's info (the more-lives list) plays the address it holds. */
    @Test
    public void givenLiveInfoPlaysItsAddress() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 10));
        SlideLiveActivity host = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
        LiveInfoObject live = new LiveInfoObject();
        live.liveUuid = "rep-5";
        live.playUrl = "https://replay.example/rep-5.mp4";
        // The extra puts the live's info on the intent, and the page plays the address it holds.
        LiveNavigator.openLandscapeVideoPlayer(host, live, intent -> intent.putExtra("intent_extra_live_info", live));
        ActivityController<ReplayActivity> controller =
                Robolectric.buildActivity(ReplayActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        run(4);
        ReplayActivity page = controller.get();
        assertEquals("https://replay.example/rep-5.mp4", ReplayManager.getInstance().getPlayUrl());
        assertTrue(page.getVideoKit().isPlaying());
        controller.pause().stop().destroy();
    }

    /** A tap on the page hides the controls and a second tap shows them again. */
    @Test
    public void secondTapShowsTheControlsAgain() throws InterruptedException {
        ActivityController<ReplayActivity> controller = openReplay("rep-6", "https://replay.example/rep-6.mp4");
        ReplayActivity page = controller.get();
        View screen = page.findViewById(ViewIds.root);
        // The first click hides the top bar; the second, after a pump round, must show it again.
        screen.performClick();
        run(1);
        assertEquals(View.GONE, page.topBarView.getVisibility());
        screen.performClick();
        run(1);
        assertEquals(View.VISIBLE, page.topBarView.getVisibility());
        controller.pause().stop().destroy();
    }
}
