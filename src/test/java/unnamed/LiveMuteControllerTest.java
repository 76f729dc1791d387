/*
 * Tests LiveMuteController against two recording fakes: a session subclass that logs each camera
 * or mic toggle as a string, and an IRpc that stores every request it gets. In that fake,
 * commandMembers always succeeds and setMute always fails. Each test builds the controller from a
 * session (or null) and the fake RPC and calls applyMute, sendMemberCommand or sendSetMute with
 * the fixed conference identity. It then compares the logged toggles and the fields of the
 * captured requests. The session's multi-link flag decides which toggle overload the controller
 * uses, as the first two tests show.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.dingtalk.live.rpc.models.CommandMembersReqModel;
import com.alibaba.android.dingtalk.live.rpc.models.CommandMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.models.SetMuteReqModel;
import com.alibaba.android.dingtalk.live.rpc.models.SetMuteRspModel;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.mcslive.LiveSessionImpl;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mcslive.commands.CommandTypeV2;
import com.alibaba.android.mcslive.rpc.IRpc;
import com.alibaba.android.mozisdk.utils.DDCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Live mute and member commands: local camera/mic toggles and the mute/command RPCs. */
@RunWith(RobolectricTestRunner.class)
public class LiveMuteControllerTest {

    /**
     * The three values come back in the requests as conferenceId "conf-1", cid "cid-1" and uuid
     * "live-1", so the constructor takes them in that order.
     */
    private static final LiveMuteController.ConferenceIdentity CONF =
            new LiveMuteController.ConferenceIdentity("conf-1", "cid-1", "live-1");

    /** The live server's side of the link-mic RPCs: what it was sent. */
    private static class RecordingRpc implements IRpc {
        final List<SetMuteReqModel> mutes = new ArrayList<>();
        final List<CommandMembersReqModel> commands = new ArrayList<>();

        @Override
        public void commandMembers(CommandMembersReqModel req, DDCallback<CommandMembersRspModel> callback) {
            commands.add(req);
            // Every member command succeeds with an empty response, so these tests never reach a
            // command failure path.
            callback.onSuccess(new CommandMembersRspModel());
        }

        @Override
        public void setMute(SetMuteReqModel req, DDCallback<SetMuteRspModel> callback) {
            mutes.add(req);
            // Every mute request fails with code "500", so each applyMute test also runs the
            // failure branch; the toggles are still logged, so a failed RPC does not undo the
            // local switch.
            callback.onFail(new ApiError("500", "busy"));
        }
    }

    /** A session that records how its camera and mic were switched. */
    private static class RecordingSession extends LiveSessionImpl {
        final List<String> calls = new ArrayList<>();

        RecordingSession(boolean multiLink) {
            // Only the last argument varies; true gives a multi-link session, whose toggles the
            // controller calls with a cause.
            super(null, "live-1", "conf-1", null, multiLink);
        }

        @Override
        public void toggleCamera(boolean on) {
            calls.add("camera " + on);
        }

        @Override
        public void toggleCamera(boolean on, LiveMember.StateCause cause) {
            // The cause is appended through its string form, which the first test expects to read
            // "Self".
            calls.add("camera " + on + " " + cause);
        }

        @Override
        public void toggleMic(boolean on) {
            calls.add("mic " + on);
        }

        @Override
        public void toggleMic(boolean on, LiveMember.StateCause cause) {
            calls.add("mic " + on + " " + cause);
        }
    }

    @Test
    public void unmutingTheCameraTurnsItOnAndTellsTheServerItIsNotMuted() {
        RecordingSession session = new RecordingSession(true);
        RecordingRpc rpc = new RecordingRpc();

        // Trace: on = true for VIDEO on a multi-link session gives the log entry "camera true
        // Self" and a server request with mute = false, since the RPC carries the opposite of
        // "on".
        new LiveMuteController(session, rpc).applyMute(CONF, ILiveSession.MuteType.VIDEO, true);

        assertEquals(Collections.singletonList("camera true Self"), session.calls);
        assertEquals(1, rpc.mutes.size());
        SetMuteReqModel req = rpc.mutes.get(0);
        assertEquals("conf-1", req.conferenceId);
        assertEquals("cid-1", req.cid);
        assertEquals("live-1", req.uuid);
        // The mute type travels as the enum's numeric code, boxed.
        assertEquals(Integer.valueOf(ILiveSession.MuteType.VIDEO.code()), req.muteType);
        assertEquals(Boolean.FALSE, req.mute);
    }

    @Test
    public void mutingTheMicOfASingleLinkSessionUsesThePlainToggleAndAServerFailureIsOnlyLogged() {
        RecordingSession session = new RecordingSession(false);
        RecordingRpc rpc = new RecordingRpc();

        // With on = false on a single-link session the plain overload logs "mic false", and the
        // request says mute = true.
        new LiveMuteController(session, rpc).applyMute(CONF, ILiveSession.MuteType.AUDIO, false);

        assertEquals(Collections.singletonList("mic false"), session.calls);
        assertEquals(Boolean.TRUE, rpc.mutes.get(0).mute);
    }

    @Test
    public void aMemberCommandNamesEachReceiverByIdAndAnEmptyListSendsNothing() {
        RecordingRpc rpc = new RecordingRpc();
        // A null session is enough here, since member commands only go through the RPC.
        LiveMuteController controller = new LiveMuteController(null, rpc);

        // An empty receiver list returns before any request is built.
        controller.sendMemberCommand(CONF, CommandTypeV2.RequestOpenMic, Collections.<Long>emptyList());
        assertTrue(rpc.commands.isEmpty());

        controller.sendMemberCommand(CONF, CommandTypeV2.RequestOpenMic, Arrays.asList(7L, 42L));
        assertEquals(1, rpc.commands.size());
        CommandMembersReqModel req = rpc.commands.get(0);
        // The receivers keep the list's order and each id is sent as its decimal string, so 7
        // becomes "7" and 42 becomes "42".
        assertEquals(Integer.valueOf(CommandTypeV2.RequestOpenMic.getCode()), req.commandType);
        assertEquals("conf-1", req.conferenceId);
        assertEquals(2, req.receiverList.size());
        assertEquals("7", req.receiverList.get(0).userId);
        assertEquals("42", req.receiverList.get(1).userId);
    }

    @Test
    public void aMuteWithoutAConferenceSendsNothing() {
        RecordingRpc rpc = new RecordingRpc();

        // With a null conference identity, nothing is recorded and no exception is thrown.
        new LiveMuteController(null, rpc).sendSetMute(null, ILiveSession.MuteType.VIDEO, true);

        assertTrue(rpc.mutes.isEmpty());
    }
}
