/*
 * Tracks which other conference members have applied to speak, but only while the local member is
 * host, and publishes that list and its size into the session's local extension. init subscribes
 * to role changes of the local member and passes its host role to setHostState. On a change,
 * setHostState calls onHostStateChange. Becoming host registers the permission listener and loads
 * the list with a query by speaker permission. Losing host role unregisters the listener and
 * clears the list. Speaker-permission events go to handleSpeakerPermission, which adds or removes
 * the member and writes the list, a message type and the count. destroy removes both listeners.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.service.PermissionService;
import com.alibaba.android.mozisdk.utils.DDLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 申请发言行为
 */
public class ApplySpeakBehavior extends BaseBehavior {
    /**
     * Local-extension key under which syncApplyList stores a copy of applyList as an ArrayList.
     */
    public static final String K_APPLY_SPEAK_LIST = "k_apply_speak_list";
    private static final String TAG = "ApplySpeakBehavior";

    /**
     * K_APPLY_SPEAK_MSG_TYPE receives V_APPLY_SPEAK_MSG_ADD or V_APPLY_SPEAK_MSG_REMOVE, and
     * K_APPLY_SPEAK_MSG receives the list size as a decimal string, e.g. "3".
     */
    public static final String K_APPLY_SPEAK_MSG_TYPE = "k_apply_speak_msg_type";
    public static final String K_APPLY_SPEAK_MSG = "k_apply_speak_msg";
    public static final String V_APPLY_SPEAK_MSG_ADD = "v_apply_speak_msg_add";
    public static final String V_APPLY_SPEAK_MSG_REMOVE = "v_apply_speak_msg_remove";
    /**
     * Changed only through setHostState, so onHostStateChange runs once per real transition and
     * the permission listener is not registered twice.
     */
    public boolean hostState;
    /**
     * Starts empty, is replaced by the query result on becoming host and set to null on losing
     * host role, so every reader must handle null.
     */
    public List<ConfMember> applyList = Collections.emptyList();
    public IConfSession session;
    public PermissionService permissionService;
    public ConfMember self;

    @Override
    public void init(@NonNull IConfSession session) {
        super.init(session);
        this.session = session;
        // super.init still runs with a null session, but the early return leaves permissionService
        // and self unset, and destroy then skips their cleanup.
        if (session == null) {
            return;
        }

        this.permissionService = session.getAPI(PermissionService.class);
        this.self = this.session.getSelf();
        // If the local member is already host, this is a false-to-true change that registers the
        // permission listener and loads pending applications at once.
        if (this.self != null) {
            this.self.addStateChangeListener(this.stateListener);
            setHostState(self.isHost(true));
        }
    }

    /**
     * Reacts only to role changes of the local member, matched by reference against self.
     */
    public ConfMember.StateChangeListener stateListener = new ConfMember.StateChangeListener() {
        @Override
        public void onStateChange(ConfMember.StateChangeEvent change) {
            if (isDestroyed() || session == null) {
                DDLog.e(TAG, "onStateChange failed: destroyed");
                return;
            }
            if (change.getMember() == self && change.getStateType() == ConfMember.StateType.Role) {
                setHostState(self.isHost(true));
            }
        }
    };

    /**
     * Registered only while host; acts only when both the key argument and the new info's key are
     * the speaker permission.
     */
    public PermissionService.PermissionListener permissionListener = new PermissionService.PermissionListener() {
        @Override
        public void onMemberPermissionChange(ConfMember member, String permissionKey, PermissionInfo permissionInfo, PermissionInfo newPermissionInfo) {
            if (!hostState || newPermissionInfo == null) {
                DDLog.e(TAG, "onMemberPermissionChange failed:not host");
                return;
            }

            if (TextUtils.equals(permissionKey, "dingtalk_speaker_permission")
                    && "dingtalk_speaker_permission".equals(newPermissionInfo.key)) {
                handleSpeakerPermission(member, newPermissionInfo);
            }
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        if (this.self != null) {
            self.removeStateChangeListener(stateListener);
        }
        if (this.permissionService != null) {
            permissionService.removePermissionListener(permissionListener);
        }
    }

    /**
     * Withdraws the member's application when they are host, not Active, or their permission is
     * not enabled, and records it otherwise; the local member is never listed.
     */
    public final void handleSpeakerPermission(ConfMember member, PermissionInfo permissionInfo) {
        if (session == null || isDestroyed()) {
            DDLog.e(TAG, "handleSpeakerPermission failed: destroyed");
            return;
        }
        if (member == null) {
            DDLog.e(TAG, "handleSpeakerPermission failed: member null");
            return;
        }
        if (member.isSelf()) {
            DDLog.e(TAG, "handleSpeakerPermission failed: member is self");
            return;
        }
        // Example: a member whose speaker permission turns off or who leaves is removed, and the
        // remove message is written even if they were never listed.
        if (member.isHost(true) || member.getAttendState() != ConfMember.AttendState.Active || !permissionInfo.isEnabled()) {
            if (applyList != null) {
                DDLog.e(TAG, "handleSpeakerPermission remove request");
                applyList.remove(member);
                removeApplyMessage();
            } else {
                removeApplyMessage();
                DDLog.warn(TAG, "handleSpeakerPermission remove request failed:null");
            }
            return;
        }

        DDLog.e(TAG, "handleSpeakerPermission new request");
        // applyList is null after host role was lost or when the query returned null.
        if (applyList == null) {
            applyList = new ArrayList<>();
        }
        // A repeated enabled event for a member already listed writes nothing, so duplicates
        // produce no extra add message.
        if (!applyList.contains(member)) {
            applyList.add(member);
            addApplyMessage();
        }
    }

    /**
     * syncApplyList runs first so the stored list matches the count written next; applyList is
     * non-null on both paths that reach here.
     */
    public final void addApplyMessage() {
        DDLog.e(TAG, "ApplySpeakBehavior add msg");
        syncApplyList();
        this.session.getLocalExtension().putString(K_APPLY_SPEAK_MSG_TYPE, V_APPLY_SPEAK_MSG_ADD);
        this.session.getLocalExtension().putString(K_APPLY_SPEAK_MSG, String.valueOf(applyList.size()));
    }

    /**
     * Unlike addApplyMessage, accepts a null applyList and writes a count of "0", which is the
     * state after host role is lost.
     */
    public final void removeApplyMessage() {
        DDLog.e(TAG, "ApplySpeakBehavior remove msg");
        syncApplyList();
        this.session.getLocalExtension().putString(K_APPLY_SPEAK_MSG_TYPE, V_APPLY_SPEAK_MSG_REMOVE);
        this.session.getLocalExtension().putString(K_APPLY_SPEAK_MSG, String.valueOf(applyList != null ? applyList.size() : 0));
    }

    public final void onHostStateChange(boolean hostState) {
        if (isDestroyed() || session == null) {
            DDLog.e(TAG, "[onHostStateChange] failed: destroyed");
            return;
        }
        if (hostState) {
            if (permissionService != null) {
                DDLog.e(TAG, "[onHostStateChange] addListener");
                permissionService.addPermissionListener(permissionListener);
            }

            // Replaces the list instead of merging, so the current query result defines the
            // applicants; an add message is written only when at least one member is found.
            applyList = ConfMemberQuery.queryMembersByPermission(session, "dingtalk_speaker_permission");
            if (applyList != null && applyList.size() > 0) {
                addApplyMessage();
            }

        } else {
            if (permissionService != null) {
                DDLog.e(TAG, "[onHostStateChange] removeListener");
                permissionService.removePermissionListener(permissionListener);
            }
            // With applyList null, the following removeApplyMessage stores an empty list and a
            // count of "0".
            applyList = null;
            // 清空消息
            removeApplyMessage();
        }
    }

    /**
     * Returns true only when the value changed; a repeated value does nothing.
     */
    public final boolean setHostState(boolean hostState) {
        if (hostState != this.hostState) {
            this.hostState = hostState;
            onHostStateChange(hostState);
            return true;
        }
        return false;
    }

    /**
     * Reuses the ArrayList already stored under K_APPLY_SPEAK_LIST, clearing and refilling it in
     * place, so holders of that instance see the new contents; the cast assumes the stored object
     * is an ArrayList.
     */
    public final void syncApplyList() {
        ArrayList<ConfMember> list = (ArrayList) this.session.getLocalExtension().getObject(K_APPLY_SPEAK_LIST);
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        // A null or empty applyList leaves the stored list empty.
        if (!CollectionUtils.isEmpty(this.applyList)) {
            list.addAll(this.applyList);
        }
        this.session.getLocalExtension().putObject(K_APPLY_SPEAK_LIST, list);
    }
}
