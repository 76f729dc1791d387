/*
 * Exercises LiveNavigator's static routes from a Robolectric-built SlideLiveActivity: resuming a
 * live, the camera prompt shown in front of the video effect settings, and which deep links are
 * handled. Each test calls one navigator method with the activity from setUp. It then checks what
 * the activity's shadow recorded as started, the latest AlertDialog, or the activity's fragment
 * manager.
 */
package com.alibaba.android.dingtalk.live.navigator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.dingtalk.live.ui.linkmic.VideoEffectSettingDialog;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.ILinkMicClientInterface;
import com.alibaba.android.dingtalk.live.ui.slide.SlideLiveActivity;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.teleconf.mozi.biz.videoeffect.VideoEffectType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.McsLinkMicClient;
import unnamed.ResumeLiveParams;

/** The live page router: resuming a live, the camera check before the video effects, deep links. */
@RunWith(RobolectricTestRunner.class)
public class LiveNavigatorTest {
    /**
     * Rebuilt before every test, so started intents and fragments from one test never reach the
     * next.
     */
    private SlideLiveActivity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so it can start activities
        // and host dialogs and fragments.
        activity = Robolectric.buildActivity(SlideLiveActivity.class).setup().get();
    }

    /** Resuming a live opens the slide live page with the live, its conversation and the resume type. */
    @Test
    public void resumeOpensSlideLivePageWithTheLive() {
        // Only liveInfo.uuid and cid are filled in; these are the values the started intent must
        // carry.
        ResumeLiveParams params = new ResumeLiveParams();
        params.liveInfo = new LivePlayObject();
        params.liveInfo.uuid = "live-7";
        params.cid = "cid-3";

        LiveNavigator.openSlideLivePageForResume(activity, params, true);

        // getNextStartedActivity takes the first intent the activity started, or null when it
        // started none.
        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideLiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("slide_live_type_resume_live", started.getStringExtra("slide_live_type"));
        assertEquals("live-7", started.getStringExtra("uuid"));
        assertEquals("cid-3", started.getStringExtra("cid"));
        // Masking the flags with FLAG_ACTIVITY_NEW_TASK gives 0 only when that bit is clear.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Without the live to resume, nothing opens. */
    @Test
    public void resumeWithoutLiveOpensNothing() {
        // A fresh ResumeLiveParams has no liveInfo, so the route has no live to resume.
        LiveNavigator.openSlideLivePageForResume(activity, new ResumeLiveParams(), true);

        // Null here means no intent was recorded at all.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /**
     * With the camera off, a dialog asks first; opening the camera there sends the video and then
     * shows the effect settings on the virtual-background tab.
     */
    @Test
    public void cameraOffAsksBeforeTheEffectSettings() {
        // Each muteSelf call is recorded as "TYPE:mute", so the exact order and count of mute
        // changes can be compared.
        List<String> calls = new ArrayList<>();
        // Only the two methods this route reads are overridden; everything else keeps
        // McsLinkMicClient's own behaviour.
        ILinkMicClientInterface client = new McsLinkMicClient() {
            @Override
            public boolean isCameraOpen() {
                // Reporting the camera as closed is what makes the route ask first.
                return false;
            }

            @Override
            public void muteSelf(ILiveSession.MuteType type, boolean mute) {
                calls.add(type + ":" + mute);
            }
        };

        LiveNavigator.openVideoEffectSettingDialog(activity, VideoEffectType.VirtualBackground, client);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is unanswered, the effect fragment must not exist yet.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("VideoEffectSettingDialog"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the click, such as adding the effect fragment.
        ShadowLooper.idleMainLooper();

        // One call, muteSelf(VIDEO, false): the camera video is unmuted once and nothing else is
        // muted.
        assertEquals(List.of("VIDEO:false"), calls);
        VideoEffectSettingDialog effects = (VideoEffectSettingDialog)
                activity.getSupportFragmentManager().findFragmentByTag("VideoEffectSettingDialog");
        assertNotNull(effects);
        // VideoEffectType.VirtualBackground must select the virtual-background tab.
        assertEquals(VideoEffectSettingDialog.TAB_VIRTUAL_BACKGROUND, effects.tab);
    }

    /** Only the clip-edit deep link is handled while chapter editing is off. */
    @Test
    public void deepLinksOtherThanClipEditAreLeft() {
        // handleLiveDeepLink returns true only for a link it handles; the chapter-edit link and an
        // unknown action both return false.
        assertFalse(LiveNavigator.handleLiveDeepLink(activity, Uri.parse("dingtalk://dingtalkclient/action/open_chapter_edit_page?liveUuid=a")));
        assertFalse(LiveNavigator.handleLiveDeepLink(activity, Uri.parse("dingtalk://dingtalkclient/action/other")));
        assertTrue(LiveNavigator.handleLiveDeepLink(activity, Uri.parse("dingtalk://dingtalkclient/action/open_clip_edit_page?liveUuid=a")));
    }
}
