package com.alibaba.android.dingtalk.live.clip.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.widget.EditText;

import com.alibaba.android.dingtalk.config.base.GaeaConfigInterface;
import com.alibaba.android.dingtalk.live.LiveRuns;
import com.alibaba.android.dingtalk.live.clip.view.AiWriteButton;
import com.alibaba.android.dingtalk.live.clip.view.SpritePicHelper;
import com.alibaba.android.dingtalk.livebase.model.SpritesObject;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;

import com.alibaba.wukong.Callback;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import unnamed.LiveIds;

/** The clip editor, opened by the clip-edit link on a live's replay. */
@RunWith(RobolectricTestRunner.class)
public class ClipActivityTest {

    /** Follows the clip-edit deep link of a live, as the router does; the page it starts, or null. */
    private static Intent openClipEditLink(String liveUuid) throws InterruptedException {
        SlideLiveActivity host = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
        LiveNavigator.handleLiveDeepLink(host, Uri.parse("dingtalk://dingtalkclient/action/open_clip_edit_page?liveUuid=" + liveUuid));
        run(4);
        return shadowOf(host).getNextStartedActivity();
    }

    private static void run(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The clip-edit link opens the editor on the live's replay once the live server allows the
     * clip; the editor plays it, keeps the screen on and, once the replay is loaded, picks its
     * last 30 s; leaving lets the screen go off again.
     */
    @Test
    public void clipLinkOpensEditorOnTheReplay() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 10));
        LiveServer.putReplay("live-c1", "https://replay.example/live-c1.m3u8", null);
        Intent intent = openClipEditLink("live-c1");
        assertEquals(ClipActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ClipActivity> controller = Robolectric.buildActivity(ClipActivity.class, intent).setup();
        ClipActivity page = controller.get();
        ShadowLooper.idleMainLooper();

        assertFalse(page.isFinishing());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        int start = page.getClipStartTime();
        assertTrue(String.valueOf(start), start >= 90000 && start < 120000);
        assertEquals(30000, page.getClipEndTime() - start, 500);

        ((EditText) page.findViewById(LiveIds.et_desc_input)).setText("Best moment");
        assertEquals("Best moment", page.getDescText());

        controller.pause().stop().destroy();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /** A replay shorter than 30 s is picked whole: the clip runs from its start to its end. */
    @Test
    public void shortReplayIsPickedWhole() throws InterruptedException {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 10));
        LiveServer.putReplay("live-c4", "https://replay.example/live-c4.m3u8", null);
        ActivityController<ClipActivity> controller = Robolectric.buildActivity(ClipActivity.class, openClipEditLink("live-c4")).setup();
        ShadowLooper.idleMainLooper();

        assertEquals(0, controller.get().getClipStartTime());
        assertEquals(20000, controller.get().getClipEndTime());
        controller.pause().stop().destroy();
    }

    /**
     * With AI writing on, the button starts a writing task on the live server for the chosen
     * range of a stopped live; the server's writer writes of the live and the range, and its text
     * is added after what was typed. The intro's length is then checked only when sharing.
     */
    @Test
    public void aiWriteAddsTheServersIntro() throws InterruptedException {
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_clip_ai_intro_android", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 10));
        String uuid = LiveRuns.createAndStop("Q3 review")[0];
        ActivityController<ClipActivity> controller = Robolectric.buildActivity(ClipActivity.class, openClipEditLink(uuid)).setup();
        ClipActivity page = controller.get();
        ShadowLooper.idleMainLooper();
        EditText input = page.findViewById(LiveIds.et_desc_input);
        input.setText("Best part.");

        AiWriteButton button = page.findViewById(LiveIds.btn_ai_write);
        button.performClick();
        run(10);
        assertFalse(button.isRunning());
        assertTrue(input.getText().toString(), input.getText().toString().matches("Best part\\.Q3 review, from \\d:\\d\\d to \\d:\\d\\d\\."));

        // with AI writing on, typing is not capped; an intro over the server's 200 is refused at sharing
        input.setText(new String(new char[201]).replace('\0', 'x'));
        page.findViewById(LiveIds.tv_share).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("200"));
        controller.pause().stop().destroy();
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_clip_ai_intro_android", "false");
    }

    /** Share lists the user's chats; the clip is made and its card goes to the chat picked. */
    @Test
    public void shareSendsTheClipCardToThePickedChat() throws InterruptedException {
        final Conversation[] chat = new Conversation[1];
        IMEngine.getIMService(ConversationService.class).createConversation(new Callback<Conversation>() {
            @Override public void onSuccess(Conversation c) { chat[0] = c; }
            @Override public void onException(String code, String reason) { }
            @Override public void onProgress(Conversation c, int p) { }
        }, "Review team", null, Conversation.TYPE_GROUP, 50001L);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120000, 10));
        LiveServer.putReplay("live-c3", "https://replay.example/live-c3.m3u8", null);
        ActivityController<ClipActivity> controller = Robolectric.buildActivity(ClipActivity.class, openClipEditLink("live-c3")).setup();
        ClipActivity page = controller.get();
        ShadowLooper.idleMainLooper();

        page.findViewById(LiveIds.tv_share).performClick();
        ShadowAlertDialog picker = shadowOf((android.app.AlertDialog) ShadowAlertDialog.getLatestAlertDialog());
        picker.clickOnItem(java.util.Arrays.asList(picker.getItems()).indexOf("Review team"));
        run(4);
        assertTrue(chat[0].latestMessage().messageContent() instanceof com.alibaba.wukong.im.MessageContent.LinkedContent);
        assertEquals("Shared", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * A stopped live's replay gets its highlight frames from the live server while the editor asks
     * for them, one each 10 s of the 95 s replay, and the timeline's picture bar cuts them out of the sheet.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stoppedLivesReplayGetsItsSprites() throws InterruptedException {
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_clip_sprite_async_load_android", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 10));
        String uuid = LiveRuns.createAndStop("Sprites")[0];
        ActivityController<ClipActivity> controller = Robolectric.buildActivity(ClipActivity.class, openClipEditLink(uuid)).setup();
        ClipPresenter presenter = ReflectionHelpers.getField(controller.get(), "mPresenter");
        assertNull(presenter.getClipInfo().spritesObject);
        run(10);
        SpritesObject sprites = presenter.getClipInfo().spritesObject;
        assertEquals(10, sprites.sliceCount);
        Object picBar = ReflectionHelpers.getField(controller.get().findViewById(LiveIds.clip_view), "picBar");
        SpritePicHelper helper = ReflectionHelpers.getField(picBar, "spritePicHelper");
        for (int i = 0; i < 100 && helper.getPicBitmap(9, 160, 90, 0) == null; i++) {
            run(1);
        }
        assertEquals(90, helper.getPicBitmap(9, 160, 90, 0).getHeight());
        controller.pause().stop().destroy();
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_clip_sprite_async_load_android", "false");
    }

    /** A frame cut at the sheet's own slice size can be drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void spriteFrameAtSliceSizeCanBeDrawn() throws InterruptedException {
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_clip_sprite_async_load_android", "true");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 10));
        String uuid = LiveRuns.createAndStop("Frames")[0];
        ActivityController<ClipActivity> controller = Robolectric.buildActivity(ClipActivity.class, openClipEditLink(uuid)).setup();
        run(10);
        Object picBar = ReflectionHelpers.getField(controller.get().findViewById(LiveIds.clip_view), "picBar");
        SpritePicHelper helper = ReflectionHelpers.getField(picBar, "spritePicHelper");
        for (int i = 0; i < 100 && helper.getPicBitmap(3, 160, 90, 0) == null; i++) {
            run(1);
        }
        new Canvas(Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888)).drawBitmap(helper.getPicBitmap(3, 160, 90, 0), 0, 0, null);
        controller.pause().stop().destroy();
        GaeaConfigInterface.getInstance().putConfigValue("live", "enable_clip_sprite_async_load_android", "false");
    }

    /** A live without a replay opens no editor. */
    @Test
    public void liveWithoutReplayOpensNoEditor() throws InterruptedException {
        assertNull(openClipEditLink("live-none"));
    }

    /** Without the clip's data the editor closes at once. */
    @Test
    public void editorWithoutClipCloses() {
        ActivityController<ClipActivity> controller = Robolectric.buildActivity(ClipActivity.class, new Intent()).create();

        assertTrue(controller.get().isFinishing());
        controller.destroy();
    }
}
