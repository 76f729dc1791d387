package com.alibaba.android.dingtalk.live.ui.slide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveSceneViewType;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.LiveRuns;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalk.live.ui.audience.plugins.functions.FunctionsPlugin;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.selrovel.protocol.android.server.LiveServer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.ResolutionUrlObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleLanObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AnchorSubtitleStrings;
import unnamed.ClarityDialogArgs;
import unnamed.LiveSessionHolder;
import unnamed.MessageCenter;
import unnamed.ResourceUtils;
import unnamed.ResumeLiveParams;
import unnamed.StringResources;
import unnamed.ViewIds;

/** The live room: SlideLiveActivity opened on a live by LiveNavigator hosts its session. */
@RunWith(RobolectricTestRunner.class)
public class SlideLiveActivityTest {

    private static void run() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    private static LivePlayObject live(String uuid) {
        LivePlayObject live = new LivePlayObject();
        live.uuid = uuid;
        live.anchor = 5001L;
        live.title = "Town hall";
        return live;
    }

    private static void putLive(String roomId, String uuid) {
        LiveInfoModel model = new LiveInfoModel();
        model.liveUuid = uuid;
        model.title = "Town hall";
        model.anchorId = 5001L;
        LiveServer.putLive(roomId, model);
    }

    /** Opens the room as the resume route does (a direct start); the started room, set up. */
    private static ActivityController<SlideLiveActivity> openRoom(LivePlayObject live) throws InterruptedException {
        Activity from = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
        ResumeLiveParams params = new ResumeLiveParams();
        params.liveInfo = live;
        LiveNavigator.openSlideLivePageForResume(from, params, true);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SlideLiveActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SlideLiveActivity> room = Robolectric.buildActivity(SlideLiveActivity.class, intent).setup();
        run();
        return room;
    }

    /**
     * Opening a public live makes its session current with the live's detail from the live server,
     * shows the portrait room with its toolbar, and its "more" menu turns the comments off; leaving
     * the room ends the session.
     */
    @Test
    public void roomHostsTheLiveSession() throws InterruptedException {
        putLive("room-1", "live-r1");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r1"));

        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        assertTrue(LiveSessionHolder.getInstance().isCurrentLive("live-r1"));
        assertEquals(LiveType.PUBLIC_LIVE, session.getScene().getType());
        PlayerData data = session.getData();
        assertEquals("Town hall", data.getLiveDetail().liveInfo.title);
        assertTrue(session.isPlaying());
        assertEquals(LiveSceneViewType.TYPE_PORTRAIT, session.getSceneViewController().getCurrentSceneViewType());
        FunctionsPlugin toolbar = session.getPluginManager().getPlugin(FunctionsPlugin.class);
        assertNotNull(toolbar);

        View more = toolbar.widget.findViewWithTag(FunctionsPlugin.MoreMenuFunction.TAG_FUNCTION_MORE);
        more.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.getWindow().getDecorView().findViewWithTag(FunctionsPlugin.MoreMenuFunction.TAG_FUNCTION_BARRAGE).performClick();
        assertFalse(data.barrageSwitch.getValue());
        assertEquals(ResourceUtils.getString(StringResources.dt_live_disabled, ResourceUtils.getString(StringResources.dt_live_comments)),
                ShadowToast.getTextOfLatestToast());

        room.pause().stop().destroy();
        assertNull(LiveSessionHolder.getInstance().getCurrentSession());
    }

    /** The room is dark under its white toolbar, which shows over the player. */
    @Test
    public void roomShowsItsWhiteToolbarOnDark() throws InterruptedException {
        putLive("room-13", "live-r13");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r13"));
        ViewGroup content = room.get().findViewById(android.R.id.content);
        assertEquals(Color.BLACK, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
        TextView more = LiveSessionHolder.getInstance().getCurrentSession().getPluginManager().getPlugin(FunctionsPlugin.class)
                .widget.findViewWithTag(FunctionsPlugin.MoreMenuFunction.TAG_FUNCTION_MORE).findViewById(ViewIds.tv_icon);
        assertEquals(Color.WHITE, more.getCurrentTextColor());
        int[] at = new int[2];
        more.getLocationInWindow(at);
        assertTrue(more.getHeight() > 0 && at[1] + more.getHeight() <= content.getHeight());
        room.pause().stop().destroy();
    }

    /**
     * The toolbar's Share opens the room's share panel on the room the live's detail names; Weibo,
     * its app on the device, is offered until the config turns that target off.
     */
    @Test
    public void shareOpensTheRoomsPanel() throws Exception {
        ComponentName weibo = new ComponentName("com.sina.weibo", "com.sina.weibo.ShareActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(weibo);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        packages.addIntentFilterForActivity(weibo, send);
        putLive("room-12", "live-r12");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r12"));
        View share = LiveSessionHolder.getInstance().getCurrentSession().getPluginManager().getPlugin(FunctionsPlugin.class)
                .widget.findViewWithTag(FunctionsPlugin.MoreMenuFunction.TAG_FUNCTION_SHARE_EXPORT);

        share.performClick();
        run();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(panel.findViewWithTag("copy"));
        assertNotNull(panel.findViewWithTag("xlwb"));
        ShadowDialog.getLatestDialog().dismiss();

        GaeaConfigInterface.getInstance().putConfigValue("general", "share_disabled_targets", "Weibo");
        share.performClick();
        run();
        assertNull(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("xlwb"));
        GaeaConfigInterface.getInstance().putConfigValue("general", "share_disabled_targets", null);
        room.pause().stop().destroy();
    }

    /** A live the server does not know: the room says the detail failed and nothing plays. */
    @Test
    public void unknownLiveFailsTheDetail() throws InterruptedException {
        List<Event> events = new ArrayList<>();
        ActivityController<SlideLiveActivity> room = openRoom(live("live-missing"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        session.getScene().addListener((event, data) -> events.add(event));
        session.refreshLiveDetailAndPlay();
        run();

        assertTrue(events.contains(Event.DATA_GET_LIVE_DETAIL_FAILED));
        assertNull(session.getData().getLiveDetail());
        assertFalse(session.isPlaying());
        room.pause().stop().destroy();
    }

    /**
     * With the room-info switch on, the live is looked up by its room: the detail names the room
     * the server keeps it in, and a live with no room falls back to the live's own detail.
     */
    @Test
    public void roomInfoSwitchFindsTheLiveByItsRoom() throws InterruptedException {
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_opt_fetch_live_info_1128_android", "true");
        try {
            putLive("room-2", "live-r2");
            ActivityController<SlideLiveActivity> room = openRoom(live("live-r2"));
            ISession session = LiveSessionHolder.getInstance().getCurrentSession();
            assertEquals("room-2", session.getData().getLiveDetail().liveInfo.fromRoomId);
            room.pause().stop().destroy();
        } finally {
            GaeaConfigInterface.getInstance().putConfigValue("live", "enable_opt_fetch_live_info_1128_android", "false");
        }
    }

    /** The same live opened again keeps its session. */
    @Test
    public void reopeningTheLiveKeepsItsSession() throws InterruptedException {
        putLive("room-3", "live-r3");
        ActivityController<SlideLiveActivity> first = openRoom(live("live-r3"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        Intent again = new Intent(first.get(), SlideLiveActivity.class).putExtra("intent_key_live_play_object", live("live-r3"));
        ActivityController<SlideLiveActivity> second = Robolectric.buildActivity(SlideLiveActivity.class, again).setup();
        assertSame(session, LiveSessionHolder.getInstance().getCurrentSession());
        second.pause().stop().destroy();
        first.pause().stop().destroy();
    }

    private static void push(String topic, int type, String json) {
        PowerMessage message = new PowerMessage();
        message.topic = topic;
        message.type = type;
        message.data = json.getBytes();
        MessageCenter.instance.dispatch(message);
    }

    /**
     * The anchor starting AI subtitles (a message pushed on the live's topic) turns the room's
     * subtitles on, says so, and takes the languages the anchor offers from the live server; a
     * message on another live's topic changes nothing.
     */
    @Test
    public void subtitleStartPushTurnsSubtitlesOn() throws InterruptedException {
        putLive("room-4", "live-r4");
        LiveServer.putSubtitleLanguages("live-r4", Arrays.asList("zh", "en"), Collections.singletonList("en"));
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r4"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        List<Event> events = new ArrayList<>();
        session.getScene().addListener((event, data) -> events.add(event));
        LiveInfoObject liveInfo = session.getData().getLiveDetail().liveInfo;

        push("live-other", 20101, "{}");
        run();
        assertNull(liveInfo.subtitleInfoObject);

        push("live-r4", 20101, "{}");
        run();
        assertTrue(liveInfo.subtitleInfoObject.useAISubtitle);
        assertEquals(ResourceUtils.getString(AnchorSubtitleStrings.dt_live_anchor_open_subtitle), ShadowToast.getTextOfLatestToast());
        assertEquals(2, liveInfo.subtitleInfoObject.subtitleLanList.size());
        assertEquals("en", liveInfo.subtitleInfoObject.subtitleLanList.get(1).languageType);
        assertTrue(events.contains(Event.UI_SUBTITLE_SETTING_CHANGE));
        room.pause().stop().destroy();
    }

    /**
     * A live room's link opens the room through the slide live route; the live an anchor created
     * (and stopped) is fetched by the room the server gave it, and a room the server does not
     * keep fails the detail.
     */
    @Test
    public void roomLinkOpensTheRoomByItsRoom() throws InterruptedException {
        String[] live = LiveRuns.createAndStop("Design review");
        Activity from = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
        LiveNavigator.openLiveRoomPage(from, live[1], live[0], null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(SlideLiveActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<SlideLiveActivity> room = Robolectric.buildActivity(SlideLiveActivity.class, intent).setup();
        run();
        LiveInfoObject detail = LiveSessionHolder.getInstance().getCurrentSession().getData().getLiveDetail().liveInfo;
        assertEquals(live[1], detail.fromRoomId);
        assertEquals("Design review", detail.title);
        room.pause().stop().destroy();

        LiveNavigator.openLiveRoomPage(from, "room-gone", live[0], null);
        room = Robolectric.buildActivity(SlideLiveActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        run();
        assertNull(LiveSessionHolder.getInstance().getCurrentSession().getData().getLiveDetail());
        room.pause().stop().destroy();
    }

    /**
     * The session's scene view controller runs the room: the rotate button switches it to full
     * screen, a back press returns to portrait, and a back press in portrait leaves the room.
     */
    @Test
    public void controllerSwitchesScenesOnRotateAndBack() throws InterruptedException {
        putLive("room-6", "live-r6");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r6"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        ILiveSceneViewController controller = session.getSceneViewController();
        assertSame(room.get(), controller.getActivity());

        session.publishEvent(Event.UI_ROTATE_SCREEN_CLICK, null);
        assertEquals(LiveSceneViewType.TYPE_FULL, controller.getCurrentSceneViewType());
        room.get().getOnBackPressedDispatcher().onBackPressed();
        assertEquals(LiveSceneViewType.TYPE_PORTRAIT, controller.getCurrentSceneViewType());
        assertFalse(room.get().isFinishing());
        room.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(room.get().isFinishing());

        room.pause().stop().destroy();
        assertNull(session.getSceneViewController());
    }

    /**
     * The anchor publishing the live (a system message on the live's topic) makes the room fetch
     * the live again after a short spread and show it in portrait; the end message ends the room.
     */
    @Test
    public void publishMessageReloadsTheLiveAndEndMessageClosesTheRoom() throws InterruptedException {
        putLive("room-7", "live-r7");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r7"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        ILiveSceneViewController controller = session.getSceneViewController();
        session.publishEvent(Event.UI_ROTATE_SCREEN_CLICK, null);
        session.getData().setLiveStatus(1);
        List<Event> events = new ArrayList<>();
        session.getScene().addListener((event, data) -> events.add(event));

        push("live-r7", 1, "{\"type\":\"publishLiveVideo\",\"limitReportThreshold\":1}");
        assertEquals(LiveSceneViewType.TYPE_FULL, controller.getCurrentSceneViewType());
        run();
        assertEquals(0, session.getData().liveStatus);
        assertTrue(events.contains(Event.DATA_GET_LIVE_DETAIL));
        assertEquals(LiveSceneViewType.TYPE_PORTRAIT, controller.getCurrentSceneViewType());

        push("live-r7", 1, "{\"type\":\"endLiveVideo\"}");
        assertTrue(session.getData().isLiveEnded());
        assertFalse(session.isPlaying());
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
    }

    /**
     * The menu's screenshot and refresh (their events) are refused while the user is linked in with
     * the anchor; a screenshot without the video kit's snapshot helper says it failed.
     */
    @Test
    public void refreshAndScreenshotRefusedDuringLinkMic() throws InterruptedException {
        putLive("room-8", "live-r8");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r8"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();

        session.publishEvent(Event.COMMON_TAKE_SCREENSHOT, null);
        assertEquals(ResourceUtils.getString(StringResources.dt_live_snapshot_failed), ShadowToast.getTextOfLatestToast());

        session.publishEvent(Event.COMMON_LINK_MIC_CHANGED, true);
        session.publishEvent(Event.COMMON_TAKE_SCREENSHOT, null);
        assertEquals(ResourceUtils.getString(StringResources.dt_live_cannot_screenshot_by_linkmic), ShadowToast.getTextOfLatestToast());
        session.publishEvent(Event.UI_REFRESH_PLAYER, null);
        assertEquals(ResourceUtils.getString(StringResources.dt_live_cannot_refresh_by_linkmic), ShadowToast.getTextOfLatestToast());
        room.pause().stop().destroy();
    }

    /**
     * Subtitle settings open only while the live runs AI subtitles; a language picked there is
     * the session's and is kept for the live.
     */
    @Test
    public void subtitleSettingsNeedRunningAiSubtitles() throws InterruptedException {
        putLive("room-9", "live-r9");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r9"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        session.publishEvent(Event.UI_SHOW_SUBTITLE_SETTING, null);
        assertEquals(ResourceUtils.getString(StringResources.dt_live_subtitle_disable_toast), ShadowToast.getTextOfLatestToast());

        SubtitleInfoObject info = new SubtitleInfoObject();
        info.useAISubtitle = true;
        info.aiSubtitleTaskStatus = 1;
        SubtitleLanObject english = new SubtitleLanObject();
        english.languageType = "en";
        info.subtitleLanList = Collections.singletonList(english);
        session.getData().getLiveDetail().liveInfo.subtitleInfoObject = info;
        session.publishEvent(Event.UI_SHOW_SUBTITLE_SETTING, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RadioGroup) ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0)
                .findViewById(1).getParent()).getChildAt(0).performClick();
        assertEquals("en", session.getData().getSessionId());
        room.pause().stop().destroy();

        room = openRoom(live("live-r9"));
        assertEquals("en", LiveSessionHolder.getInstance().getCurrentSession().getData().getSessionId());
        room.pause().stop().destroy();
    }

    /**
     * The languages the live server offers for a live's AI subtitles (the start's
     * -Dsubtitles='LANG,...:LINE|...') are the subtitle settings' choices; the one picked is the session's.
     */
    @Test
    public void subtitleSettingsOfferTheLiveLanguages() throws InterruptedException {
        ActivityController<SlideLiveActivity> room = openOnAir("Languages");
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        LiveServer.putSubtitleLanguages(session.getData().getLivePlayUuid(), Arrays.asList("en", "fr"), Collections.singletonList("en"));
        LiveServer.addSubtitle(session.getData().getLivePlayUuid(), "Bienvenue");
        run();
        session.publishEvent(Event.UI_SHOW_SUBTITLE_SETTING, null);
        ArrayList<View> rows = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(rows, "fr", View.FIND_VIEWS_WITH_TEXT);
        rows.get(0).performClick();
        assertEquals("fr", session.getData().getSessionId());
        room.pause().stop().destroy();
    }

    /** Turns the device: the accelerometer's reading with gravity along x (landscape) or y (portrait). */
    private static void turn(boolean landscape) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent event = SensorEventBuilder.newBuilder(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                new float[] {landscape ? 9.8f : 0f, landscape ? 0f : 9.8f, 0f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    /**
     * Turning the device to landscape shows the room full screen, and back to portrait shows it in
     * portrait, only while the system's auto-rotate is on.
     */
    @Test
    public void deviceRotationFollowsAutoRotate() throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        putLive("room-10", "live-r10");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r10"));
        ILiveSceneViewController controller = LiveSessionHolder.getInstance().getCurrentSession().getSceneViewController();
        ContentResolver resolver = room.get().getContentResolver();

        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 0);
        turn(true);
        assertEquals(LiveSceneViewType.TYPE_PORTRAIT, controller.getCurrentSceneViewType());
        turn(false);

        Settings.System.putInt(resolver, Settings.System.ACCELEROMETER_ROTATION, 1);
        turn(true);
        assertEquals(LiveSceneViewType.TYPE_FULL, controller.getCurrentSceneViewType());
        turn(false);
        assertEquals(LiveSceneViewType.TYPE_PORTRAIT, controller.getCurrentSceneViewType());
        room.pause().stop().destroy();
    }

    /**
     * The clarity sheet lists the live's clarities with a last row saying why 1080p is missing; a
     * tap on another clarity makes it the one played and tells the room.
     */
    @Test
    public void claritySheetSwitchesTheClarity() throws InterruptedException {
        putLive("room-11", "live-r11");
        ActivityController<SlideLiveActivity> room = openRoom(live("live-r11"));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        List<Object> changes = new ArrayList<>();
        session.getScene().addListener((event, data) -> {
            if (event == Event.UI_CLARITY_CHANGED) {
                changes.add(data);
            }
        });
        ResolutionUrlObject urls = new ResolutionUrlObject();
        urls.liveUrl720 = "https://stream.example/r11-720.flv";
        urls.liveUrl360 = "https://stream.example/r11-360.flv";
        urls.defaultResolution = "720p";
        urls.unsupported1080Reason = "The anchor streams at 720p";
        session.getData().getLiveDetail().liveInfo.resolutionUrlObject = urls;
        session.getUrlSelector().updateUrlsFromLiveDetail(session.getData().getLiveDetail());

        session.publishEvent(Event.UI_SHOW_CLARITY_DIALOG, ClarityDialogArgs.create(true, "More-Clarity"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        View rows = sheet.getWindow().getDecorView().findViewById(android.R.id.content);
        ArrayList<View> found = new ArrayList<>();
        rows.findViewsWithText(found, "The anchor streams at 720p", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        String name360 = session.getUrlSelector().getUrlInfos().get(1).clarityName;
        found.clear();
        rows.findViewsWithText(found, name360, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();

        assertEquals("360p", session.getData().getClarity().resolution);
        assertEquals(1, changes.size());
        assertFalse(sheet.isShowing());
        room.pause().stop().destroy();
    }

    /** Opens the room on a live the signed-in user has put on air; the room, set up. */
    private static ActivityController<SlideLiveActivity> openOnAir(String title) throws InterruptedException {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        return openRoom(live(LiveRuns.createAndStart(title)[0]));
    }

    /**
     * A live on air carries a stream per clarity of its room: the room plays the default one, and
     * in full screen the "more" menu's clarity sheet switches to another and refresh plays again.
     */
    @Test
    public void liveOnAirPlaysItsStreamsAndSwitchesClarity() throws InterruptedException {
        ActivityController<SlideLiveActivity> room = openOnAir("Streams");
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        assertTrue(session.getData().getClarity().url, session.getData().getClarity().url.endsWith("_720p.flv"));
        assertTrue(session.getVideoKit().isPlaying());

        session.publishEvent(Event.UI_ROTATE_SCREEN_CLICK, null);
        View more = session.getPluginManager().getPlugin(FunctionsPlugin.class).widget.findViewWithTag(FunctionsPlugin.MoreMenuFunction.TAG_FUNCTION_MORE);
        more.performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(FunctionsPlugin.MoreMenuFunction.TAG_FUNCTION_CLARITY).performClick();
        ArrayList<View> found = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, "1080p", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertEquals("1080p", session.getData().getClarity().resolution);
        run();
        assertTrue(session.getVideoKit().isPlaying());

        more.performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(FunctionsPlugin.MoreMenuFunction.TAG_FUNCTION_REFRESH).performClick();
        run();
        assertTrue(session.isPlaying());
        room.pause().stop().destroy();
    }

    /**
     * The live server pushes the room's messages on the live's topic: the anchor putting the live
     * on air makes the room fetch it again and play it (the play button goes), a subtitle line of
     * the live's AI subtitles shows in the room, and the anchor ending the live closes it.
     */
    @Test
    public void serverPushesTheStartSubtitlesAndTheEndToTheRoom() throws InterruptedException {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        String uuid = LiveRuns.create("Pushed")[0];
        ActivityController<SlideLiveActivity> room = openRoom(live(uuid));
        ISession session = LiveSessionHolder.getInstance().getCurrentSession();
        ArrayList<View> play = new ArrayList<>();
        room.get().getWindow().getDecorView().findViewsWithText(play, ResourceUtils.getString(StringResources.dt_live_play), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, play.size());

        LiveRuns.start(uuid);
        run();
        assertTrue(session.getVideoKit().isPlaying());
        assertEquals(View.GONE, play.get(0).getVisibility());
        LiveServer.addSubtitle(uuid, "Welcome, everyone");
        run();
        assertTrue(session.getData().getLiveDetail().liveInfo.subtitleInfoObject.useAISubtitle);
        assertEquals("Welcome, everyone", ShadowToast.getTextOfLatestToast());

        LiveRuns.stop(uuid);
        assertTrue(session.getData().isLiveEnded());
        assertTrue(room.get().isFinishing());
        room.pause().stop().destroy();
    }
}
