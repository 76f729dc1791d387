/*
 * Sends mute and member-command RPCs for a live conference and switches the local session's camera
 * or microphone. ConferenceIdentity carries the conference id, cid and uuid, which are copied into
 * every request. applyMute changes the local device state first and then reports the new state
 * through sendSetMute with the flag inverted. RPC outcomes are only logged; nothing is returned to
 * the caller.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalk.live.rpc.models.CommandMembersReqModel;
import com.alibaba.android.dingtalk.live.rpc.models.CommandMembersRspModel;
import com.alibaba.android.dingtalk.live.rpc.models.LinkMicConfUserModel;
import com.alibaba.android.dingtalk.live.rpc.models.SetMuteReqModel;
import com.alibaba.android.dingtalk.live.rpc.models.SetMuteRspModel;
import com.alibaba.android.mcslive.ILiveSession;
import com.alibaba.android.mcslive.LiveEngine;
import com.alibaba.android.mcslive.LiveMember;
import com.alibaba.android.mcslive.commands.CommandTypeV2;
import com.alibaba.android.mcslive.rpc.IRpc;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.DDLog;

import java.util.ArrayList;
import java.util.List;

public class LiveMuteController {

    /**
     * An immutable holder whose three fields are copied unchanged into each request model.
     */
    public final static class ConferenceIdentity {
        public final String conferenceId;
        public final String cid;
        public final String uuid;

        public ConferenceIdentity(String conferenceId, String cid, String uuid) {
            this.conferenceId = conferenceId;
            this.cid = cid;
            this.uuid = uuid;
        }
    }

    public final ILiveSession liveSession;
    public final IRpc rpc;

    public LiveMuteController(ILiveSession liveSession, IRpc rpc){
        this.liveSession = liveSession;
        this.rpc = rpc;
    }

    /**
     * The output keeps the order of the input ids; for example, [42L] becomes one user whose
     * userId is "42". The (long) cast unboxes each element.
     */
    public final List<LinkMicConfUserModel> toUserModels(List<Long> receiveList) {
        List<LinkMicConfUserModel> receivers = new ArrayList<>(receiveList.size());
        for (Long id : receiveList) {
            LinkMicConfUserModel user = new LinkMicConfUserModel();
            user.userId = String.valueOf((long) id);
            receivers.add(user);
        }
        return receivers;
    }

    public void sendMemberCommand(ConferenceIdentity conferenceIdentity, @NonNull CommandTypeV2 commandType, List<Long> receiveList) {
        // Invalid input is only logged and no RPC is sent. commandType is checked even though it
        // is annotated @NonNull, because the annotation is not enforced at runtime.
        if (conferenceIdentity == null || commandType == null || receiveList == null || receiveList.isEmpty() || rpc == null) {
            DDLog.d("MuteController", "[mcs] commandType = ", commandType, ", receiveList = ", receiveList);
        } else {
            sendCommandToMembers(conferenceIdentity, commandType.getCode(), receiveList);
        }
    }

    /**
     * This method checks nothing itself, so a direct caller must supply a non-null identity,
     * receive list and rpc. commandContent is always the fixed string "any".
     */
    public final void sendCommandToMembers(ConferenceIdentity conferenceIdentity, int commandType, final List<Long> receiveList) {
        CommandMembersReqModel req = new CommandMembersReqModel();
        req.conferenceId = conferenceIdentity.conferenceId;
        req.commandType = commandType;
        req.commandContent = "any";
        req.cid = conferenceIdentity.cid;
        req.uuid = conferenceIdentity.uuid;
        req.receiverList = toUserModels(receiveList);
        // Both outcomes are only logged. receiveList is final so the callback can capture it for
        // the success log.
        rpc.commandMembers(req, new DDCallback<CommandMembersRspModel>() {
            @Override
            public void onSuccess(CommandMembersRspModel data) {
                LiveEngine.log("MuteController", "commandMembers success commandType=", commandType, "; receiverList=", receiveList);
            }

            @Override
            public void onFail(ApiError error) {
                DDLog.d("[mcs] setMute error, code = ", error.getCode(), ", reason = ", error.getReason());
            }
        });
    }


    public void sendSetMute(ConferenceIdentity conferenceIdentity, @NonNull final ILiveSession.MuteType muteType, boolean mute) {
        // With invalid parameters no request is built, and the only result is a log line.
        if (conferenceIdentity == null || muteType == null || rpc == null) {
            LiveEngine.log("MuteController", "muteRpc invalid params");
        } else {
            SetMuteReqModel req = new SetMuteReqModel();
            req.conferenceId = conferenceIdentity.conferenceId;
            req.uuid = conferenceIdentity.uuid;
            req.cid = conferenceIdentity.cid;
            // The enum is sent in its wire form through code().
            req.muteType = muteType.code();
            req.mute = mute;
            rpc.setMute(req, new DDCallback<SetMuteRspModel>() {
                @Override
                public void onSuccess(SetMuteRspModel data) {
                    LiveEngine.log("MuteController", "setMute success muteType=", muteType);
                }

                @Override
                public void onFail(ApiError error) {
                    LiveEngine.log("MuteController", "setMute error, code=", error.getCode(), "; reason=", error.getReason());
                }
            });
        }
    }

    /**
     * A true unMute turns the device on. The request then carries mute = !unMute; for example,
     * unMute=false calls toggleMic(false) and sends mute=true. The multi-link variants also pass
     * StateCause.Self. sendSetMute runs even when liveSession is null.
     */
    public void applyMute(ConferenceIdentity conferenceIdentity, @NonNull ILiveSession.MuteType muteType, boolean unMute) {
        if(liveSession != null) {
            if (muteType == ILiveSession.MuteType.VIDEO) {
                if (liveSession.isMultiLink()) {
                    liveSession.toggleCamera(unMute, LiveMember.StateCause.Self);
                } else {
                    liveSession.toggleCamera(unMute);
                }
            } else {
                if (liveSession.isMultiLink()) {
                    liveSession.toggleMic(unMute, LiveMember.StateCause.Self);
                } else {
                    liveSession.toggleMic(unMute);
                }
            }
        }
        sendSetMute(conferenceIdentity, muteType, !unMute);
    }

    /**
     * Only the local microphone changes and no RPC is sent. It always uses the single-argument
     * toggleMic, even in multi-link sessions.
     */
    public void setMicEnabled(boolean enabled){
        if(liveSession != null) {
            liveSession.toggleMic(enabled);
        }
    }
}
