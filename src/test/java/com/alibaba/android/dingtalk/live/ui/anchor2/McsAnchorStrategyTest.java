package com.alibaba.android.dingtalk.live.ui.anchor2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.RelativeLayout;

import com.alibaba.android.dingtalk.live.anchor.AnchorActivity;
import com.alibaba.android.dingtalk.live.anchor.AnchorManager;
import com.alibaba.android.dingtalk.live.idl.models.LiveInfoModel;
import com.alibaba.android.dingtalk.live.navigator.LiveNavigator;
import com.alibaba.android.dingtalk.live.ui.mcs.linkmic.anchor.IAnchorStrategy;
import com.alibaba.android.dingtalk.live.widget.LiveScreencastingView;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.mcslive.LiveEngine;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mcslive.LiveSessionImpl;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.selrovel.protocol.android.server.LiveServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import owt.base.McsCode;
import unnamed.ApiError;
import unnamed.LiveIds;
import unnamed.LiveSessionManager;
import unnamed.UserUtils;

/** The anchor's MCS strategy: the engine session of the pushed live, the network, link-mic guests, screen share and engine errors. */
@RunWith(RobolectricTestRunner.class)
public class McsAnchorStrategyTest {

    /** What the strategy told the anchor's page, one line per call. */
    static class RecordingCallback implements IAnchorStrategy.IAnchorLinkMicCallback {
        final List<String> calls = new ArrayList<>();
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        @Override
        public Activity getCurrentActivity() {
            return activity;
        }

        @Override
        public void onSessionInitialized() {
            calls.add("initialized");
        }

        @Override
        public void updateLiveState(int liveState) {
            calls.add("state " + liveState);
        }

        @Override
        public void onReceiveApplyLinkMic(List<Long> uids) {
            calls.add("applicants " + uids);
        }

        @Override
        public void onMemberInviting(LiveMember member) {
            calls.add("inviting " + member.getUid());
        }

        @Override
        public void onJoinConf(LiveMember member) {
            calls.add("joined " + member.getUid());
        }

        @Override
        public void onRejectJoinConf(String uid) {
            calls.add("rejected " + uid);
        }

        @Override
        public void onLeaveConfSuccess(String uid, boolean kicked) {
            calls.add("left " + uid + (kicked ? " kicked" : ""));
        }

        @Override
        public void onLeaveConfFailed(String uid) {
            calls.add("leave failed " + uid);
        }

        @Override
        public void onNetworkStateChanged(boolean poor) {
            calls.add("network poor " + poor);
        }

        @Override
        public void onPoorNetwork() {
            calls.add("poor network");
        }

        @Override
        public void onScreencastChanged(boolean screencasting) {
            calls.add("screencast " + screencasting);
        }
    }

    private RecordingCallback callback;
    private McsAnchorStrategy strategy;

    static void run() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            Thread.sleep(15);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** Lets the page and the live server answer until the condition holds (or about 5 s pass). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
    }

    /** The anchor page as LiveNavigator's anchor route opens it, on a live the server keeps, once on air. */
    private static AnchorActivity openAnchorPage(String liveUuid) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        LiveInfoModel model = new LiveInfoModel();
        model.liveUuid = liveUuid;
        model.title = liveUuid;
        LiveServer.putLive("room-" + liveUuid, model);
        LiveInfoObject liveInfo = new LiveInfoObject();
        liveInfo.liveUuid = liveUuid;
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        LiveNavigator.openAnchorPage(from, intent -> intent.putExtra("intent_key_live_info_object", liveInfo)
                .putExtra("intent_extra_from_create_live", true));
        AnchorActivity page = Robolectric.buildActivity(AnchorActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> LiveServer.findLiveByTitle(liveUuid).status != null);
        return page;
    }

    private static void setNetwork(NetworkInfo network) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(network);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ShadowLooper.idleMainLooper();
    }

    @After
    public void endSession() {
        if (strategy != null) {
            strategy.destroy();
        }
        LiveSessionManager.getInstance().destroySession();
    }

    /**
     * The anchor page puts its live on air: the engine's session of the live is current with the
     * anchor as its one member, publishing; ending the live ends the session.
     */
    @Test
    public void pushedLiveMakesTheEngineSessionCurrent() throws InterruptedException {
        AnchorActivity page = openAnchorPage("live-push");

        ILiveSession current = LiveEngine.getInstance().getCurrentSession();
        assertEquals("live-push", current.getLiveUuid());
        assertEquals(1, current.getMembers().size());
        LiveMember anchor = current.getMembers().get(0);
        assertEquals(String.valueOf(UserUtils.getCurrentUid()), anchor.getUid());
        assertTrue(anchor.isSelf());
        assertEquals(LiveMember.PublishState.Publishing, anchor.getPublishState());

        page.findViewById(LiveIds.anchor_stop_live).performClick();
        await(page::isFinishing);
        assertNull(LiveEngine.getInstance().getCurrentSession());
        assertTrue(current.isEnded());
    }

    /**
     * Losing the network stops the push (the engine's session ends and the page shows the push
     * error); the network coming back pushes again in a new session and clears the error.
     */
    @Test
    public void lostNetworkStopsAndResumesThePush() throws InterruptedException {
        openAnchorPage("live-net");
        ILiveSession before = LiveEngine.getInstance().getCurrentSession();

        setNetwork(null);
        assertTrue(before.isEnded());
        assertNull(LiveEngine.getInstance().getCurrentSession());
        AlertDialog pushError = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(pushError.isShowing());

        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        ILiveSession after = LiveEngine.getInstance().getCurrentSession();
        assertEquals("live-net", after.getLiveUuid());
        assertTrue(after.isPublishing());
        assertFalse(pushError.isShowing());
    }

    /** A strategy whose live joined its conference, under the anchor session it runs in. */
    private void joinLive() {
        LiveInfoObject live = new LiveInfoObject();
        live.liveUuid = "live-mcs";
        live.enableLinkMic = true;
        LiveSessionManager.getInstance().createSession().getData().liveInfo = live;
        callback = new RecordingCallback();
        strategy = new McsAnchorStrategy(live.liveUuid, live, callback);
        strategy.init();
        strategy.onUniformLiveCreate(live, new DDCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFail(ApiError error) {
                throw new AssertionError(error);
            }
        });
    }

    private static LiveSessionImpl session() {
        return (LiveSessionImpl) LiveEngine.getInstance().getCurrentSession();
    }

    /**
     * A viewer who applies reaches the page; inviting takes them off the applicants, accepting
     * links them in, and ending the link kicks them; ending a link with someone not linked fails.
     */
    @Test
    public void applicantIsInvitedLinkedAndKicked() throws InterruptedException {
        joinLive();
        session().onApply("42");
        assertTrue(callback.calls.contains("applicants [42]"));

        strategy.startLinkLiveWithPeer("42");
        run();
        assertEquals(LiveMember.AttendState.Inviting, strategy.getLinkMicStatus("42"));
        assertTrue(strategy.getApplyMembers().isEmpty());
        assertTrue(callback.calls.contains("inviting 42"));
        assertTrue(strategy.needShowLinkMicAnother());

        session().onInviteAnswer("42", true);
        assertTrue(strategy.isLinkMicOn("42"));
        assertTrue(callback.calls.contains("joined 42"));

        strategy.endLinkLiveWithPeer("42");
        run();
        assertNull(strategy.getLinkMicStatus("42"));
        assertEquals(1, strategy.getMembers().size());
        assertTrue(callback.calls.contains("left 42 kicked"));

        strategy.endLinkLiveWithPeer("77");
        run();
        assertTrue(callback.calls.contains("leave failed 77"));
    }

    /** A viewer who turns the invitation down is reported as rejecting, not as leaving. */
    @Test
    public void declinedInvitationIsARejection() throws InterruptedException {
        joinLive();
        strategy.startLinkLiveWithPeer("43");
        run();
        session().onInviteAnswer("43", false);

        assertTrue(callback.calls.contains("rejected 43"));
        assertFalse(callback.calls.contains("left 43"));
        assertFalse(strategy.hasUserInLinkOrInviting());
    }

    /** The engine's two poor-network errors reach the page each its own way. */
    @Test
    public void engineErrorsReachThePage() {
        joinLive();
        LiveEngine.getInstance().reportError(McsCode.kMcsPoorNetwork.getCode(), "uplink weak");
        LiveEngine.getInstance().reportError(McsCode.kMcsBwePoorNetwork.getCode(), "bandwidth low");

        assertEquals(List.of("initialized", "poor network", "network poor true"), callback.calls);
    }

    /**
     * With the capture grant the screen is shared and the preview shows the overlay, whose stop
     * button asks first and then stops the share; without a grant nothing starts.
     */
    @Test
    public void screencastOverlayStopsTheShare() {
        joinLive();
        strategy.startScreencast(callback.activity, null);
        assertFalse(strategy.isScreencasting());

        strategy.startScreencast(callback.activity, new Intent());
        assertTrue(callback.calls.contains("screencast true"));

        RelativeLayout preview = new RelativeLayout(callback.activity);
        strategy.setPreviewParent(preview);
        strategy.previewSelf();
        LiveScreencastingView overlay = (LiveScreencastingView) preview.getChildAt(preview.getChildCount() - 1);
        overlay.getChildAt(1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(strategy.isScreencasting());
        assertTrue(callback.calls.contains("screencast false"));
    }

    /** A live the server does not keep may not share its screen: the server's reason is shown. */
    @Test
    public void screenShareOfUnknownLiveIsRefused() throws InterruptedException {
        joinLive();
        strategy.handleScreencast(callback.activity);
        run();

        assertEquals("no live live-mcs", ShadowToast.getTextOfLatestToast());
        assertFalse(strategy.isScreencasting());
    }
}
