/*
 * Drives the anchor page against an in-process live server. Helpers grant permissions, open the
 * page through LiveNavigator's anchor route with the live-info extras, and pump the main looper
 * with short sleeps so that answers from other threads can post back. The state under test lives
 * in the session held by LiveSessionManager, which outlives any one page, so tests destroy it
 * between pages and the @After step destroys the last one. The cases are going on air and ending,
 * an unknown live, a missing microphone, the kept link-mic choice, settings results and recovering
 * a live that was not just created.
 */
package com.alibaba.android.dingtalk.live.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveConfigModel;
import com.alibaba.android.dingtalk.live.idl.models.chapter.UpdateLiveMarqueeConfigModel;
import com.alibaba.android.dingtalk.live.rpc.model.StartLiveSettingObject;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveActivity;
import com.alibaba.android.dingtalk.live.ui.create.CreateLiveInfo;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.livebase.model.LiveSecuritySettingObject;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.JsonUtils;
import unnamed.LinkMicConfig;
import unnamed.LinkMicConfigStore;
import unnamed.LiveIds;
import unnamed.LiveSessionManager;
import unnamed.UserUtils;

/** The anchor page: opened after "create live", its presenter puts the live on air on the live server. */
@RunWith(RobolectricTestRunner.class)
public class AnchorActivityTest {

    /**
     * The session manager is shared across tests; without this step the next test's data() would
     * read a stale session.
     */
    @After
    public void endSession() {
        LiveSessionManager.getInstance().destroySession();
    }

    /**
     * Permissions are granted on the application's shadow, so checks made from any activity see
     * them.
     */
    private static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
    }

    /**
     * Four fixed rounds, each a 15 ms sleep followed by up to 500 ms of main-looper time: the
     * sleep lets work on other threads deliver, and the idle runs what they posted. There is no
     * condition, so use it when nothing specific is awaited.
     */
    private static void run() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the page and the live server answer until the condition holds (or about 5 s pass). */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 50 rounds of 100 ms, about 5 s in all, stopping as soon as the condition holds. On
        // timeout it returns quietly, and the assertions that follow report the failure.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Clicks the positive button only when the latest dialog is still showing; if there is no
     * dialog it does nothing.
     */
    private static void pressPositive() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /**
     * enableLinkMic is set on the live itself, and the audience permission is set on its
     * interaction settings.
     */
    private static LiveInfoObject liveInfo(String liveUuid, boolean enableLinkMic, boolean allowAudienceLinkMic) {
        LiveInfoObject liveInfo = new LiveInfoObject();
        liveInfo.liveUuid = liveUuid;
        liveInfo.enableLinkMic = enableLinkMic;
        liveInfo.liveInteractionSetting = new LiveInteractionSettingObject();
        liveInfo.liveInteractionSetting.allowAudienceLinkMic = allowAudienceLinkMic;
        return liveInfo;
    }

    /**
     * The usual opening: no create info, with the live seeded on the server.
     */
    private static AnchorActivity openAnchorPage(String liveUuid, boolean enableLinkMic, boolean allowAudienceLinkMic)
            throws InterruptedException {
        return openAnchorPage(liveInfo(liveUuid, enableLinkMic, allowAudienceLinkMic), null);
    }

    /** The anchor page as LiveNavigator's anchor route opens it, on a live made on the server. */
    private static AnchorActivity openAnchorPage(LiveInfoObject liveInfo, CreateLiveInfo createLiveInfo) throws InterruptedException {
        // Seeds a live whose title equals its uuid, in room "room-" plus the uuid, so tests can
        // find it again with findLiveByTitle(uuid).
        LiveInfoModel model = new LiveInfoModel();
        model.liveUuid = liveInfo.liveUuid;
        model.title = liveInfo.liveUuid;
        LiveServer.putLive("room-" + liveInfo.liveUuid, model);
        return openAnchorPage(liveInfo, createLiveInfo, true);
    }

    /**
     * Calls the real route from a plain activity and captures the intent it starts, so the extras
     * and the target are the ones production builds. fromCreateLive chooses between the
     * just-created path and the recovery path. This overload seeds nothing on the server.
     */
    private static AnchorActivity openAnchorPage(LiveInfoObject liveInfo, CreateLiveInfo createLiveInfo, boolean fromCreateLive)
            throws InterruptedException {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LiveNavigator.openAnchorPage(from, intent -> intent.putExtra("intent_key_live_info_object", liveInfo)
                .putExtra("intent_extra_create_live_info", createLiveInfo)
                .putExtra("intent_extra_from_create_live", fromCreateLive));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the route no longer leads to AnchorActivity.
        assertEquals(AnchorActivity.class.getName(), intent.getComponent().getClassName());
        AnchorActivity page = Robolectric.buildActivity(AnchorActivity.class, intent).setup().get();
        // These rounds let the presenter's start calls reach the server and their answers come
        // back.
        run();
        return page;
    }

    private static AnchorData data() {
        // getSession() returns null once the session is destroyed, so data() then fails with a
        // NullPointerException.
        return LiveSessionManager.getInstance().getSession().getData();
    }

    /**
     * Starting a live on the create page opens the anchor page, whose presenter puts the live on
     * air with the user as anchor; ending it there ends it on the server and closes the page.
     */
    @Test
    public void createdLiveGoesOnAirAndEnds() throws InterruptedException {
        grant("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the create page through the same navigator, with no arguments.
        LiveNavigator.openCreateLivePage(from, null);
        CreateLiveActivity create = Robolectric.buildActivity(CreateLiveActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        run();
        ((EditText) create.findViewById(LiveIds.et_title)).setText("Quarterly all-hands");
        create.findViewById(LiveIds.tv_start).performClick();
        // Starting asks for confirmation in a dialog, and the positive button goes on.
        pressPositive();
        run();

        // The create page itself starts the anchor page, so the test builds the page from the
        // intent it captured.
        Intent intent = shadowOf(create).getNextStartedActivity();
        assertEquals(AnchorActivity.class.getName(), intent.getComponent().getClassName());
        AnchorActivity page = Robolectric.buildActivity(AnchorActivity.class, intent).setup().get();
        LiveInfoModel live = LiveServer.findLiveByTitle("Quarterly all-hands");
        // The server's status stays null until the start call lands, so the test waits for it to
        // be set.
        await(() -> live.status != null);

        // The server records status 1 once the live is on air and 2 after it is stopped (checked
        // below), with the signed-in user as anchor.
        assertEquals(Integer.valueOf(1), live.status);
        assertEquals(UserUtils.getSelfUserId(), live.anchorId);
        assertEquals(AnchorData.LiveStatus.Living, data().liveStatus);
        View stop = page.findViewById(LiveIds.anchor_stop_live);
        assertEquals(View.VISIBLE, stop.getVisibility());

        stop.performClick();
        // Finishing follows the server's stop, so the test waits for the page to finish before
        // checking the stored status.
        await(page::isFinishing);
        assertEquals(Integer.valueOf(2), live.status);
        assertTrue(page.isFinishing());
        // Ending the live also tears down the session.
        assertNull(LiveSessionManager.getInstance().getSession());
    }

    /** A live the server does not hold stays off air; the page offers a retry, and cancelling leaves. */
    @Test
    public void unknownLiveOffersRetry() throws InterruptedException {
        grant("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        // Uses the overload that seeds nothing, so the server does not know this uuid.
        AnchorActivity page = openAnchorPage(liveInfo("ghost-live", false, false), null, true);

        // The status stays Init, so the live never left its first state.
        assertEquals(AnchorData.LiveStatus.Init, data().liveStatus);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the server's refusal text, "no live" followed by the uuid.
        assertEquals("no live ghost-live", shadowOf(dialog).getMessage().toString());
        // The negative button cancels the retry, and the page then closes and drops its session.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        run();
        assertTrue(page.isFinishing());
        assertNull(LiveSessionManager.getInstance().getSession());
    }

    /**
     * Without the microphone a live without link mic is not started (no push client); a
     * link-mic live starts its push engine without asking.
     */
    @Test
    public void noMicHoldsTheStartUnlessLinkMicIsOn() throws InterruptedException {
        // Only the camera is granted, not RECORD_AUDIO.
        grant("android.permission.CAMERA");
        openAnchorPage("live-no-mic", false, false);
        // No push client was created and no start reached the server, since the stored status
        // stays null.
        assertNull(LiveSessionManager.getInstance().getSession().getClientIgnoreCheck());
        assertNull(LiveServer.findLiveByTitle("live-no-mic").status);
        // The session is destroyed here so the second page starts from a clean session in the same
        // test.
        LiveSessionManager.getInstance().destroySession();

        // With link mic on, the same missing microphone does not stop the client from being
        // created or the live from going on air.
        openAnchorPage("live-link-mic", true, false);
        assertNotNull(LiveSessionManager.getInstance().getSession().getClientIgnoreCheck());
        assertEquals(Integer.valueOf(1), LiveServer.findLiveByTitle("live-link-mic").status);
    }

    /** The link-mic choice kept on the device is reused for the same live only, and kept again. */
    @Test
    public void keptLinkMicChoiceIsReusedForItsLiveOnly() throws InterruptedException {
        grant("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        LinkMicConfig kept = new LinkMicConfig("live-kept", 0);
        kept.value = "true";
        // The kept choice is stored as JSON and belongs to one live uuid.
        LinkMicConfigStore.save(JsonUtils.toJson(kept));

        openAnchorPage("live-kept", false, false);
        // The kept "true" for this uuid turns the substitute flag on, even though the live info
        // passes link mic as off.
        assertTrue(data().createLiveInfo.isEnableLinkMicSubstitute);
        LiveSessionManager.getInstance().destroySession();

        // For a different uuid the kept choice is ignored; the store is then rewritten with this
        // live's uuid and "false".
        openAnchorPage("live-other", false, false);
        assertFalse(data().createLiveInfo.isEnableLinkMicSubstitute);
        assertEquals("live-other", LinkMicConfigStore.get().liveUuid);
        assertEquals("false", LinkMicConfigStore.get().value);
    }

    /** A live whose security settings watch only in the app (off) and show the marquee "Internal". */
    private static AnchorActivity openWithSettings(String liveUuid, boolean allowAIChapter) throws InterruptedException {
        // Watch-only-in-the-app is left at its field default, and the marquee text starts as
        // "Internal".
        LiveInfoObject info = liveInfo(liveUuid, false, false);
        info.liveSecuritySettingObject = new LiveSecuritySettingObject();
        info.liveSecuritySettingObject.liveMarqueeModel = new LiveMarqueeObject();
        info.liveSecuritySettingObject.liveMarqueeModel.marqueeText = "Internal";
        CreateLiveInfo create = new CreateLiveInfo();
        create.startLiveSetting = new StartLiveSettingObject();
        // The start setting's AI-chapter flag is what decides whether a settings result is applied
        // at all.
        create.startLiveSetting.allowAIChapter = allowAIChapter;
        return openAnchorPage(info, create);
    }

    /**
     * A config change coming back from the settings applies only the items its type mask names
     * (here 4 and 16: watch only in the app, and the marquee), and none while the live's start
     * setting does not allow AI chapters.
     */
    @Test
    public void settingsResultAppliesOnlyTheMaskedItems() throws InterruptedException {
        grant("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        UpdateLiveConfigModel change = new UpdateLiveConfigModel();
        // Type 20 is 16 plus 4, the two masked items. AI chapter and watch count are also filled
        // in, to show that unmasked fields are not applied.
        change.type = 20L;
        change.liveAIChapter = 1;
        change.enableWatchLiveOnlyDingtalk = true;
        change.watchUserDidCount = 3;
        change.updateLiveMarqueeConfigModel = new UpdateLiveMarqueeConfigModel();
        change.updateLiveMarqueeConfigModel.marqueeText = "Confidential";

        AnchorActivity page = openWithSettings("live-config", true);
        // Delivered as the settings page's OK result, under request code 291 and the
        // "intent_key_live_settings" extra.
        page.onActivityResult(291, Activity.RESULT_OK, new Intent().putExtra("intent_key_live_settings", change));
        LiveSecuritySettingObject security = data().liveInfo.liveSecuritySettingObject;
        // The test waits until the watch flag has been applied before reading the other fields.
        await(() -> security.enableWatchLiveOnlyDingtalk);
        assertTrue(security.enableWatchLiveOnlyDingtalk);
        assertEquals("Confidential", security.liveMarqueeModel.marqueeText);
        // The change carried a count of 3, but its item is not in the mask, so it stays 0.
        assertEquals(0, security.watchUserDidCount);
        // The AI-chapter value 1 is not in the mask either, so it is not applied.
        assertFalse(data().liveInfo.enableAIChapter);
        LiveSessionManager.getInstance().destroySession();

        page = openWithSettings("live-config-no-ai", false);
        // The same change, this time on a live whose start setting does not allow AI chapters.
        page.onActivityResult(291, Activity.RESULT_OK, new Intent().putExtra("intent_key_live_settings", change));
        // Nothing is expected to change, so fixed rounds are used rather than a condition.
        run();
        assertFalse(data().liveInfo.liveSecuritySettingObject.enableWatchLiveOnlyDingtalk);
        assertEquals("Internal", data().liveInfo.liveSecuritySettingObject.liveMarqueeModel.marqueeText);
    }

    /**
     * A page opened on a live not just created recovers it: the live runs normally (its stop
     * shows) only once the server gives its detail; one the server does not hold stays resuming,
     * without its stop, and offers a retry.
     */
    @Test
    public void recoveredLiveRunsOnlyWithItsDetail() throws InterruptedException {
        grant("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        LiveInfoModel model = new LiveInfoModel();
        model.liveUuid = "live-recovered";
        model.title = "live-recovered";
        // The live is seeded by hand, because the recovery path below goes through the overload
        // that seeds nothing.
        LiveServer.putLive("room-recovered", model);

        // With fromCreateLive false, the page recovers the live instead of starting a new one.
        AnchorActivity page = openAnchorPage(liveInfo("live-recovered", false, false), null, false);
        // The status reaches Living only once the server has returned the live's detail.
        await(() -> data().liveStatus == AnchorData.LiveStatus.Living);
        assertEquals(AnchorData.LiveStatus.Living, data().liveStatus);
        assertEquals(View.VISIBLE, page.findViewById(LiveIds.anchor_stop_live).getVisibility());
        LiveSessionManager.getInstance().destroySession();

        // This uuid was never seeded, so the server has no detail to give.
        page = openAnchorPage(liveInfo("live-gone", false, false), null, false);
        // With no detail the status stays Resuming, the stop button stays hidden and the retry
        // dialog shows the server's refusal.
        assertEquals(AnchorData.LiveStatus.Resuming, data().liveStatus);
        assertEquals(View.GONE, page.findViewById(LiveIds.anchor_stop_live).getVisibility());
        assertEquals("no live live-gone", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
