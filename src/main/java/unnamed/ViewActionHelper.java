/*
 * Turns conference UI actions into calls on an IConfSession and its service APIs: ControlService,
 * PermissionService, capture, lock and minutes, plus the member-adding app service. Each method
 * first checks its inputs and returns quietly on null. Most requests are asynchronous, and their
 * DDCallback onSuccess/onFail bodies decide whether the user sees a ConfToastManager toast or only
 * a DDLog/ImLogger entry. The class keeps no state of its own; state lives in the session and its
 * local extension map, the AudioRouteManager singleton and the ConfEngine config. Several entry
 * points only delegate: toggleCameraWithConfirm goes to toggleCamera and then
 * toggleCameraWithPermission, toggleScreenShare to setScreenShareEnabled, toggleConfLock to
 * setConfLock, toggleSelfMic to setSelfMute, and addMemberToConference builds its extInfo with
 * withPassword.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.utils.StringUtils;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.dingtalkbase.utils.PermissionCheckUtil;
import com.alibaba.android.mozisdk.ConfEngine;
import com.alibaba.android.mozisdk.audio.AudioRouteManager;
import com.alibaba.android.mozisdk.bean.BeanContext;
import com.alibaba.android.mozisdk.conf.AudioType;
import com.alibaba.android.mozisdk.conf.ConfInfo;
import com.alibaba.android.mozisdk.conf.ConfMember;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.MuteOption;
import com.alibaba.android.mozisdk.conf.UserAgent;
import com.alibaba.android.mozisdk.conf.service.CaptureService;
import com.alibaba.android.mozisdk.conf.service.ConfNickLockService;
import com.alibaba.android.mozisdk.conf.service.ControlService;
import com.alibaba.android.mozisdk.conf.service.PermissionService;
import com.alibaba.android.mozisdk.conf.service.minutes.MinutesService;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziAddMembersModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziAddMembersResultModel;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfCommonResult;
import com.alibaba.android.mozisdk.mozi.idl.models.MoziConfUserModel;
import com.alibaba.android.mozisdk.mozi.idl.service.MoziConfAppService;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.android.mozisdk.utils.RequestCallback;
import com.alibaba.android.teleconf.helper.FloatWindowPermissionHelper;
import com.alibaba.android.teleconf.mozi.biz.minutes.ConfMinutesWebBridge;
import com.alibaba.android.teleconf.mozi.dialog.CommonConfirmActionSheetDialog;
import com.alibaba.android.teleconf.mozi.setting.data.TeleSettingKey;
import com.alibaba.android.teleconf.mozi.setting.data.item.FaceBeautySetting;
import com.alibaba.android.teleconf.mozi.utils.PermissionChecker;
import com.alibaba.doraemon.Doraemon;
import com.alibaba.wukong.Callback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewActionHelper {

    /**
     * 打开或关闭成员摄像头，并提示操作成功还是失败
     */
    public static void toggleMemberCamera(IConfSession session, final ConfMember member) {
        if (session == null || member == null) {
            return;
        }
        // A session without a ControlService makes this a silent no-op, with no toast and no
        // callback.
        ControlService controlService = session.getAPI(ControlService.class);
        if (controlService == null) {
            return;
        }
        // The state is read once before the request and captured for onSuccess, which asks for the
        // opposite state. For example, a closed camera gives open=false, so true is requested and
        // the "apply sent" toast follows. Closing a camera shows nothing on success. A failure
        // shows a toast only when the error carries a non-empty message.
        final boolean open = member.isCameraOpen();
        controlService.toggleOthersCamera(member.getAgent(), !open, new DDCallback() {
            @Override
            public void onFail(ApiError apiError) {
                if (apiError != null && !TextUtils.isEmpty(apiError.getMessage())) {
                    ConfToastManager.getInstance().commonNotify(apiError.getMessage());
                }
            }

            @Override
            public void onSuccess(Object o) {
                if (!open) {
                    ConfToastManager.getInstance().commonNotify(StringIds.dt_mozi_conf_apply_camera_send_tips);
                }
            }
        });
    }

    /**
     * 切换音频路由
     */
    public static void switchAudioRoute() {
        // With more than two devices (for example speaker, receiver and Bluetooth), the user picks
        // one in a dialog, any current toast is dismissed, and no route is switched here. With two
        // or fewer, the route is flipped directly below.
        final List<AudioRouteManager.AudioDevice> routeRecords = AudioRouteManager.getInstance().getAvailableDevices();
        if (routeRecords.size() > 2) {
            new ParticipantDialog().show(routeRecords);
            ConfToastManager.getInstance().dismiss();
            return;
        }

        // A wired headset cannot be toggled away from here, so the user is only told it is in use.
        if (AudioRouteManager.getInstance().getCurrentAudioType() == AudioType.WiredHeadset) {
            ConfToastManager.getInstance().notifyUsingWiredHeadset();
            return;
        }
        // Wired headsets have already returned above, so here only Bluetooth leaves the route
        // unchanged. Speaker flips to Receiver, and Receiver or any other type flips to Speaker.
        // Each flip also saves the new speaker-on choice with the engine context.
        switch (AudioRouteManager.getInstance().getCurrentAudioType()) {
            case WiredHeadset:
            case Bluetooth:
                break;
            case Speaker:
                AudioRouteManager.getInstance().switchTo(AudioType.Receiver);
                SpeakerRoute.saveSpeakerOn(ConfEngine.getInstance().getContext(), false);
                break;
            case Receiver:
            default:
                AudioRouteManager.getInstance().switchTo(AudioType.Speaker);
                SpeakerRoute.saveSpeakerOn(ConfEngine.getInstance().getContext(), true);
                break;
        }
    }

    /**
     * 拒绝上麦请求
     */
    public static void rejectAllSpeakApplies(IConfSession session) {
        if (session == null) {
            DDLog.trace("ViewActionHelper", "[rejectAllApplys] failed: null");
            return;
        }
        DDLog.trace("ViewActionHelper", "[rejectAllApplys]");
        // The query result is filtered again below, so only members whose speaker PermissionInfo
        // is currently present go into the request. A null or empty result sends nothing.
        List<ConfMember> applySpeakers = ConfMemberQuery.getMembersWithPermission(session, "dingtalk_speaker_permission");
        if (applySpeakers != null && applySpeakers.size() > 0) {
            List<UserAgent> agents = new ArrayList<>();
            for (int i = 0; i < applySpeakers.size(); i++) {
                ConfMember cm = applySpeakers.get(i);
                if (cm.getPermissionInfo("dingtalk_speaker_permission") != null) {
                    agents.add(cm.getAgent());
                }
            }

            // All collected agents are rejected in one request for the single speaker permission
            // name. The outcome is only logged, and the user gets no toast.
            session.getAPI(PermissionService.class)
                    .rejectRequestPermission(
                            agents, Collections.singletonList("dingtalk_speaker_permission"),
                            new DDCallback() {
                                @Override
                                public void onFail(ApiError apiError) {
                                    DDLog.trace("ViewActionHelper", "[rejectAllApplys] all failed:" + apiError.getMessage());
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    DDLog.trace("ViewActionHelper", "[rejectAllApplys] all success");
                                }
                            });
        }
    }

    /**
     * 拒绝上麦请求
     */
    public static void rejectSpeakApply(IConfSession session, ConfMember member) {
        if (session == null || member == null) {
            DDLog.trace("ViewActionHelper", "[rejectApplySpeak] failed: null");
            return;
        }
        // The permission name sent comes from the member's own PermissionInfo, not the constant. A
        // member with no pending speaker info causes no request.
        PermissionInfo permissionInfo = member.getPermissionInfo("dingtalk_speaker_permission");
        if (permissionInfo != null) {
            session.getAPI(PermissionService.class)
                    .rejectRequestPermission(
                            Collections.singletonList(member.getAgent()),
                            Collections.singletonList(permissionInfo.permission),
                            new DDCallback() {
                                @Override
                                public void onFail(ApiError apiError) {
                                    DDLog.trace("ViewActionHelper", "[rejectApplySpeak] failed:" + apiError.getMessage());
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    DDLog.trace("ViewActionHelper", "[rejectApplySpeak] success");
                                }
                            });
        }

    }

    /**
     * 开启或者关闭个人摄像头, 在特定情况下需要检查摄像头权限
     */
    public static void toggleCameraWithPermission(final IConfSession session, final Activity activity, final DDCallback callback) {
        // A null session fails the callback at once, so callers always get a result for that case.
        if (session == null) {
            CallbackUtil.fail(callback, null);
            return;
        }
        // Only opening the camera needs the permission check. The toggle then happens
        // asynchronously inside the check callback and reads the camera state again at that time.
        // Closing needs no permission, so the toggle and the success callback happen
        // synchronously.
        if (!session.isCameraOpen()) {
            PermissionChecker.checkCameraPermission(activity, new PermissionChecker.PermissionCallback() {
                @Override
                public void onPermissionResult(boolean granted) {
                    if (granted) {
                        session.toggleCamera(!session.isCameraOpen(), ConfMember.StateCause.Self);
                        CallbackUtil.success(callback, null);
                    } else {
                        CallbackUtil.fail(callback, null);
                    }
                }
            });
        } else {
            session.toggleCamera(!session.isCameraOpen(), ConfMember.StateCause.Self);
            CallbackUtil.success(callback, null);
        }
        return;
    }

    /**
     * Despite the parameter name, url is treated as a JSON object string, and password is added or
     * overwritten under the "password" key. For example, {"a":1} with "p" becomes
     * {"a":1,"password":"p"}. An empty input, or text that fails to parse (the error is logged),
     * yields JsonUtil.toJson of the password pair alone, so the unparsable content is dropped.
     */
    public static String withPassword(String url, String password) {
        if (TextUtils.isEmpty(url)) {
            return JsonUtil.toJson("password", password);
        }
        try {
            JSONObject jsonObj = new JSONObject(url);
            jsonObj.put("password", password);
            return jsonObj.toString();
        } catch (JSONException e) {
            ImLogger.error("ViewActionHelper", e);
        }
        return JsonUtil.toJson("password", password);

    }

    /**
     * 同意上麦请求
     */
    public static void agreeAllSpeakApplies(IConfSession session) {
        if (session == null) {
            DDLog.trace("ViewActionHelper", "[agreeAllApply] failed: null");
            return;
        }
        DDLog.trace("ViewActionHelper", "[agreeAllApply]");
        // Mirrors rejectAllSpeakApplies, but invitePermission grants the speaker permission to
        // every member whose request is still present, in one call. The outcome is only logged.
        List<ConfMember> applySpeakers = ConfMemberQuery.getMembersWithPermission(session, "dingtalk_speaker_permission");
        if (applySpeakers != null && applySpeakers.size() > 0) {
            List<UserAgent> agents = new ArrayList<>();
            for (int i = 0; i < applySpeakers.size(); i++) {
                ConfMember cm = applySpeakers.get(i);
                if (cm.getPermissionInfo("dingtalk_speaker_permission") != null) {
                    agents.add(cm.getAgent());
                }
            }
            session.getAPI(PermissionService.class)
                    .invitePermission(
                            agents, Collections.singletonList("dingtalk_speaker_permission"),
                            new DDCallback() {
                                @Override
                                public void onFail(ApiError apiError) {
                                    DDLog.trace("ViewActionHelper", "[agreeAllApply] all failed:" + apiError.getMessage());
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    DDLog.trace("ViewActionHelper", "[agreeAllApply] all success");
                                }
                            });
        }

    }

    /**
     * 同意上麦请求
     */
    public static void agreeSpeakApply(IConfSession session, ConfMember member) {
        if (session == null || member == null) {
            DDLog.trace("ViewActionHelper", "[agreeApplySpeak] failed: null");
            return;
        }
        // Grants exactly the permission named in this member's pending PermissionInfo. Without
        // pending info nothing is sent.
        PermissionInfo permissionInfo = member.getPermissionInfo("dingtalk_speaker_permission");
        if (permissionInfo != null) {
            session.getAPI(PermissionService.class)
                    .invitePermission(
                            Collections.singletonList(member.getAgent()),
                            Collections.singletonList(permissionInfo.permission),
                            new DDCallback() {
                                @Override
                                public void onFail(ApiError apiError) {
                                    DDLog.trace("ViewActionHelper", "[agreeApplySpeak] failed:" + apiError.getMessage());
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    DDLog.trace("ViewActionHelper", "[agreeApplySpeak] success");
                                }
                            });
        }

    }

    /**
     * The checks run in a fixed order. First the empty or whitespace-only name toast, so "   " is
     * rejected after trim even with a null session. Then null session or member, then no change,
     * then the nickname lock. Only after all of these is the request sent.
     */
    public static void changeNickname(IConfSession session, ConfMember member, String newNickname) {

        if (TextUtils.isEmpty(newNickname)) {
            ConfToastManager.getInstance().commonNotify(StringIds.dt_project_space_name_empty_warn);
            return;
        }
        newNickname = newNickname.trim();
        if (TextUtils.isEmpty(newNickname)) {
            ConfToastManager.getInstance().commonNotify(StringIds.dt_project_space_name_empty_warn);
            return;
        }

        if (null == session || member == null) {
            DDLog.info("ViewActionHelper", "handleChangeNickname confSession == null or member == null");
            return;
        }

        // The comparison uses the trimmed name, so " Bob " equal to "Bob" is a silent no-op. A
        // null old nickname simply compares unequal.
        String oldNickname = member.getAgent().userNick;
        // oldNickname may be null
        if (newNickname.equals(oldNickname)) {
            DDLog.info("ViewActionHelper", "handleChangeNickname new nickname is same with old");
            return;
        }

        // Hosts bypass the nickname lock. Any other member is refused with a toast when the lock
        // service reports LOCK. A missing lock service does not block the change.
        if (!ConfUtils.isSelfHost(session, true)) {
            ConfNickLockService nickLockService = session.getAPI(ConfNickLockService.class);
            if (nickLockService != null && nickLockService.getNickLockStatus() == ConfInfo.NickLockStatus.LOCK) {
                DDLog.info("ViewActionHelper", "handleChangeNickname failed, nickLockStatus is LOCK");
                ConfToastManager.getInstance().commonNotify(StringIds.dt_host_disallow_change_nickname);
                return;
            }
        }

        final ControlService controlService = session.getAPI(ControlService.class);

        if (controlService == null) {
            DDLog.info("ViewActionHelper", "handleChangeNickname failed, controlService is null");
            return;
        }

        // The parameter was reassigned by trim above, so a final copy is needed for the anonymous
        // callback to capture.
        final String finalNewNickname = newNickname;
        controlService.changeNicknameOnConfRunning(session, member, newNickname, new DDCallback<MoziConfCommonResult>() {

            @Override
            public void onSuccess(MoziConfCommonResult result) {
                if (result == null) {
                    DDLog.info("ViewActionHelper", "handleChangeNickname failed, result is null");
                    ConfToastManager.getInstance().commonNotify(StringIds.dt_user_setting_switch_modify_fail);
                } else {
                    DDLog.info("ViewActionHelper", "handleChangeNickname code is : " + result.code + " msg is : " + result.cause);
                    // Only code 200 counts as success. Only then is the local member's nickname
                    // updated, tagged Self or Other depending on whose member it is. Other codes
                    // show the server's cause, or a generic failure text when the cause is empty.
                    if (result.code == 200) {
                        ConfToastManager.getInstance().commonStringNotify(ResourceUtils.getString(StringIds.dt_change_nickname_success_on_this_conf));
                        member.setNickname(finalNewNickname, member.isSelf() ? ConfMember.StateCause.Self : ConfMember.StateCause.Other);
                    } else {
                        if (!TextUtils.isEmpty(result.cause)) {
                            ConfToastManager.getInstance().commonStringNotify(result.cause);
                        } else {
                            ConfToastManager.getInstance().commonStringNotify(ResourceUtils.getString(StringIds.dt_user_setting_switch_modify_fail));
                        }
                    }
                }
            }

            @Override
            public void onFail(ApiError error) {
                // A null error, type 0 or an empty message all fall back to the generic failure
                // text. Otherwise the server message is shown as is.
                if (null == error || error.getType() == 0 || StringUtils.isEmpty(error.getMessage())) {
                    ConfToastManager.getInstance().commonStringNotify(ResourceUtils.getString(StringIds.dt_user_setting_switch_modify_fail));
                    DDLog.error("ViewActionHelper", "handleChangeNickname failed");
                } else {
                    ConfToastManager.getInstance().commonStringNotify(error.getMessage());
                    DDLog.error("ViewActionHelper", "handleChangeNickname exception, code is : " + error.getCode() + " msg is : " + error.getMessage());
                }
            }
        });
    }

    /**
     * Sends one add-members request for a single callee built from the member. If conversion
     * returns null, an empty user model is used, so the request still carries the password in
     * extInfo. The result is only logged, and the caller is given no outcome.
     */
    public static void addMemberToConference(String password, String conferenceId, ConfMember member) {
        if (member == null) {
            return;
        }

        MoziConfAppService moziConfAppService = BeanContext.getBean(MoziConfAppService.class);
        if (null == moziConfAppService) {
            DDLog.info("ViewActionHelper", "no app service");
            return;
        }
        MoziAddMembersModel model = new MoziAddMembersModel();
        model.conferenceId = conferenceId;
        MoziConfUserModel moziConfUserModel = ConfUserConverter.toUserModel(member);
        if (moziConfUserModel == null) {
            moziConfUserModel = new MoziConfUserModel();
        }
        // Any existing extInfo JSON is kept and the password is merged into it. See withPassword
        // for the fallback when that text is not valid JSON.
        moziConfUserModel.extInfo = withPassword(moziConfUserModel.extInfo, password);
        List<MoziConfUserModel> addedCalleeList = new ArrayList<>();
        addedCalleeList.add(moziConfUserModel);
        model.addedCalleeList = addedCalleeList;

        moziConfAppService.addMembers(model, new RequestCallback<MoziAddMembersResultModel>() {
            @Override
            public void onLoadSuccess(MoziAddMembersResultModel result) {
                if (result == null) {
                    DDLog.error("ViewActionHelper", "addMembers invalid result");
                    return;
                }
                DDLog.info("ViewActionHelper", "The result code is " + result.code + " msg is : " + result.cause);
            }

            @Override
            public void onException(String errId, String errTip, Throwable throwable) {
                // The error id and tip are wrapped in an ApiError only so the failure can be
                // logged in one string.
                ApiError error = ApiError.of(errId, errTip);
                error.setReason(errTip);
                DDLog.error("ViewActionHelper", "addMembers errorMsg is " + error.toString());
            }
        });
    }

    /**
     * Returns true only after opening the detail page. It returns false for a null activity, and
     * for a null session or a missing or empty "ding_message_id" in the session's remote
     * extension.
     */
    public static boolean navigateToDingDetail(@Nullable Activity activity, @Nullable IConfSession session) {
        if (activity == null) {
            ImLogger.warn("ViewActionHelper", "[navToDingDetail] failed: activity is null.");
            return false;
        }

        String dingId = null;
        if (session != null) {
            dingId = session.getRemoteExtension().get("ding_message_id");
        }

        if (StringUtils.isEmpty(dingId)) {
            ImLogger.warn("ViewActionHelper", "[navToDingDetail] failed: dingId is null.");
            return false;
        }
        DingNavigator.openDingDetail(activity, dingId);
        return true;
    }

    public static void showHostProfile(final Activity activity, IConfSession session, final long uid) {
        // A non-host may open the profile only when profile visibility is on; otherwise only a tip
        // is shown. The host always proceeds.
        if (!ConfUtils.isSelfHost(session, true) && !ConfPermissionUtils.isProfileVisible(session)) {
            ConfToastManager.getInstance().commonStringNotify(StringResolver.resolve(StringIds.dt_conf_host_profile_close_tip));
            return;
        }

        final String hostUid = ConfUtils.getHostUid(session);
        // With no known host uid, or when viewing one's own profile, the profile opens straight
        // away with the sync flag false and no query is made.
        if (TextUtils.isEmpty(hostUid) || uid == ConfSettings.getCurrentUid()) {
            ConfSettings.openProfile(activity, uid, false);
            return;
        }

        // Opening is deferred until the query returns. A null result or an exception both open the
        // profile with the flag false, so the page still opens on failure.
        HostProfileSync.query(hostUid, uid, new Callback<Boolean>() {
            @Override
            public void onProgress(Boolean aBoolean, int i) {
            }

            @Override
            public void onSuccess(Boolean isSync) {
                ConfSettings.openProfile(activity, uid, isSync == null ? false : isSync);
            }

            @Override
            public void onException(String errCode, String errMsg) {
                ConfSettings.openProfile(activity, uid, false);
            }
        });
    }

    /**
     * Without a MinutesService the call does nothing.
     */
    public static void openMinutesPage(Context context, IConfSession session) {
        MinutesService minutesService = session.getAPI(MinutesService.class);
        if (minutesService == null) {
            return;
        }

        // When minutes are active, the bridge URL opens in a web page, and the context must be an
        // Activity because it is cast. Otherwise a host gets the host menu and any other member
        // gets the member menu.
        if (minutesService.isMinutesActive()) {
            ConfMinutesWebBridge webBridge = ConfMinutesWebBridge.getInstance(session);
            WebNavigator.open((Activity) context, Uri.parse(webBridge.getUrl()), null);
        } else {
            if (session.getSelf().isHost(true)) {
                HostMenuLauncher.show(context, session);
            } else {
                MemberMenuLauncher.show(context, session);
            }
        }
    }

    /**
     * The service is asked to enable sharing with the inverse of screenShareOn. For example,
     * screenShareOn=true sends enableScreenShare(false), and on success the "forbid" toast
     * appears. showToast only silences the success toast; a failure toast is still shown.
     */
    public static void setScreenShareEnabled(IConfSession confSession, final boolean screenShareOn, final boolean showToast) {
        if (confSession == null || confSession.getAPI(ControlService.class) == null) {
            return;
        }
        confSession.getAPI(ControlService.class).enableScreenShare(
                !screenShareOn, new DDCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        if (!showToast) {
                            return;
                        }
                        if (screenShareOn) {
                            ConfToastManager.getInstance().commonNotify(StringIds.dt_mozi_forbid_screen_share);
                        } else {
                            ConfToastManager.getInstance().commonNotify(StringIds.dt_mozi_allow_screen_share);
                        }
                    }

                    @Override
                    public void onFail(ApiError error) {
                        ConfToastManager.getInstance().commonStringNotify(
                                StringResolver.resolve(
                                        StringIds.conf_txt_video_action_fail_toast));
                    }
                });
    }

    /**
     * confLocked=true sends LOCK, and on success the "disallow invite" toast appears; false sends
     * UNLOCK and the "allow invite" toast. A failure is toasted whatever showToast says.
     */
    public static void setConfLock(IConfSession confSession, boolean confLocked, final boolean showToast) {
        if (confSession == null || confSession.getConfLockService() == null) {
            return;
        }
        final ConfInfo.LockStatus finalStatus = confLocked ? ConfInfo.LockStatus.LOCK : ConfInfo.LockStatus.UNLOCK;
        confSession.getConfLockService().updateLockStatus(finalStatus, new DDCallback() {
            @Override
            public void onSuccess(Object data) {
                if (!showToast) {
                    return;
                }
                if (finalStatus == ConfInfo.LockStatus.LOCK) {
                    ConfToastManager.getInstance().commonNotify(StringIds.dt_conf_disallow_invite_member_tips);
                } else {
                    ConfToastManager.getInstance().commonNotify(StringIds.dt_conf_allow_invite_member_tips);
                }
            }

            @Override
            public void onFail(ApiError error) {
                ConfToastManager.getInstance().commonStringNotify(
                        StringResolver.resolve(
                                StringIds.conf_txt_video_action_fail_toast));
            }
        });
    }

    /**
     * Only a host may act. A non-host only gets a permission notice, given the state a toggle
     * would have produced (the inverse of the current mute-all flag).
     */
    public static void muteAllMembers(final Context context, final IConfSession session, final int muteType) {
        if (session == null || session.getConfInfo() == null || session.getSelf() == null) {
            return;
        }
        if (!session.getSelf().isHost(true)) {
            ConfToastManager.getInstance().notifyMuteAllPermission(!session.getConfInfo().isMuteAll());
            return;
        }
        final ControlService control = session.getAPI(ControlService.class);
        if (control == null) {
            return;
        }

        // Unmute-all is sent without a callback. The silence tip follows only for an explicit
        // muteType 3, and only when ConfUtils does not say to skip it.
        Runnable unMuteAll = new Runnable() {
            @Override
            public void run() {
                control.unMuteAll(null);
                if (muteType == 3) {
                    if (!ConfUtils.shouldSkipSilenceTip(session)) {
                        ConfToastManager.getInstance().notifyFullSilence(false, ConfUtils.isSelfHost(session, true));
                    }
                }
            }
        };

        // When the device enables the mute-all dialog, the dialog performs the mute, and it is
        // told whether muteType was 2. Otherwise muteAll(false, null) is sent directly with no
        // callback.
        Runnable muteAll = new Runnable() {
            @Override
            public void run() {
                if (DeviceCapability.isMuteAllDialogEnabled()) {
                    MuteAllDialog.show(ActivityUtil.findActivity(context, AppCompatActivity.class),
                            session, muteType == 2);
                } else {
                    control.muteAll(false, null);
                }
            }
        };
        // muteType 2 forces mute and 3 forces unmute. Any other value toggles by the current
        // mute-all flag, so muted leads to unmute and unmuted leads to mute.
        if (muteType == 2) {
            muteAll.run();
        } else if (muteType == 3) {
            unMuteAll.run();
        } else {
            // otherwise toggle according to the current mute-all state
            if (session.getConfInfo().isMuteAll()) {
                unMuteAll.run();
            } else {
                muteAll.run();
            }
        }
    }

    /**
     * Returns true when the activity is not alive (after a failure toast) and on the legacy
     * requester path. It returns false only on the float-window helper path.
     */
    public static boolean checkMiniWindowPermission(@Nullable final Activity activity) {
        boolean allowed = DisplayUtils2.isActivityAlive(activity);
        if (!allowed) {
            ConfToastManager.getInstance().commonStringNotify(StringResolver.resolve(StringIds.conf_txt_video_action_fail_toast));
            return true;
        }

        DDLog.trace("ViewActionHelper", "performShowMiniWindowWarningDialog");
        if (DeviceCapability.isFloatWindowPermissionEnabled()) {
            // The activity is finished when permission is granted or the denial is not permanent.
            // A denial that is not permanent also shows the enter-warning toast. A permanent
            // denial keeps the activity open with no toast.
            FloatWindowPermissionHelper.requestPermission(activity, new FloatWindowPermissionHelper.PermissionCallback() {


                @Override
                public void onResult(boolean granted, boolean never) {
                    DDLog.trace("ViewActionHelper", "performShowMiniWindowWarningDialog permission " + granted);
                    // finish is wrapped so that an exception there is logged and does not skip the
                    // toast check below.
                    try {
                        if (granted || !never) {
                            if (activity != null) {
                                activity.finish();
                            }
                        }
                    } catch (Exception e) {
                        DDLog.error("ViewActionHelper", "performShowMiniWindowWarningDialog failed:" + e.getMessage());
                    }

                    if (!granted && !never) {
                        ConfToastManager.getInstance().commonStringNotify(StringResolver.resolve(StringIds.dt_conference_notification_enter_warn_for_call));
                    }
                }
            });
            return false;
        } else {
            // On this path the activity is finished once the result arrives, whether or not
            // permission was granted, and a denial adds the warning toast.
            PermissionRequester.requestFloatWindowPermission(activity, new PermissionCheckUtil.OnPermissionCheckListener() {
                        @Override
                        public void onPermissionGranted(boolean result) {
                            DDLog.trace("ViewActionHelper", "performShowMiniWindowWarningDialog permission " + result);
                            try {
                                if (activity != null) {
                                    activity.finish();
                                }
                            } catch (Exception e) {
                                DDLog.error("ViewActionHelper", "performShowMiniWindowWarningDialog failed:" + e.getMessage());
                            }
                            if (!result) {
                                ConfToastManager.getInstance().commonStringNotify(StringResolver.resolve(StringIds.dt_conference_notification_enter_warn_for_call));
                            }
                        }
                    }
            );

        }
        return true;
    }

    /**
     * A successful sticky change is toasted with the requested flag. A failure is silent.
     */
    public static void setMemberSticky(IConfSession session, ConfMember member, final boolean sticky) {
        if (session != null && member != null) {
            ControlService controlService = session.getAPI(ControlService.class);
            if (controlService == null) {
                return;
            }
            controlService.sticky(member.getAgent(), sticky, new DDCallback() {
                public void onSuccess(Object data) {
                    ConfToastManager.getInstance().notifySticky(sticky);
                }

                public void onFail(ApiError apiError) {
                }
            });
        }
    }

    public static void toggleBeauty(@Nullable IConfSession confSession, boolean withTips) {
        if (confSession == null) {
            return;
        }
        // The flag is read back after setting, so the toast, engine default and settings item all
        // record what the capture service reports, not the requested value.
        final CaptureService svrApi = confSession.getCaptureService();
        svrApi.setBeautifyEnabled(!svrApi.isBeatifyEnabled());
        boolean enabled = svrApi.isBeatifyEnabled();
        if (withTips) {
            // 显示特效状态
            ConfToastManager.getInstance().notifyBeautify(enabled);
        }

        // The new state is also stored as the engine's beautify default and, when a FaceBeauty
        // setting exists for the session, in that setting, so both match the live state.
        ConfEngine.getInstance().getConfig().isBeautifyDefault = enabled;
        FaceBeautySetting beautySetting = (FaceBeautySetting) SettingsProvider.getSetting(confSession, TeleSettingKey.FaceBeauty);
        if (beautySetting != null) {
            beautySetting.setEnabled(enabled);
        }
    }

    /**
     * A null session fails the callback at once.
     */
    public static void toggleCameraWithConfirm(final IConfSession session, final Activity activity, final FragmentManager fragmentManager, final DDCallback callback) {
        if (session == null) {
            CallbackUtil.fail(callback, null);
            return;
        }
        // The confirmation sheet appears only when opening a closed camera, ConfUtils requires
        // confirmation, and the session's local extension holds "1" under "k_confirm_open_camera".
        // In every other case the permission-checked toggle runs directly.
        if (session != null
                && !session.isCameraOpen()
                && ConfUtils.needConfirmOpenCamera(session)
                && "1".equals(session.getLocalExtension().get("k_confirm_open_camera"))) {
            CommonConfirmActionSheetDialog.show(activity, fragmentManager, ResourceUtils.getString(StringIds.dt_conference_txt_video_open_camera), new CommonConfirmActionSheetDialog.Callback() {
                @Override
                public void onConfirm() {
                    // After confirming, the flag is set to "0", so later opens in this session
                    // skip the sheet.
                    toggleCamera(session, activity, callback);
                    session.getLocalExtension().put("k_confirm_open_camera", "0");
                }
            });
        } else {
            toggleCameraWithPermission(session, activity, callback);
        }
    }

    /**
     * Nothing is done, and no callback is made, when the session, its ControlService or its conf
     * info is missing.
     */
    public static void toggleUnmuteSelf(final IConfSession session, final DDCallback callback) {
        if (session == null || session.getAPI(ControlService.class) == null || session.getConfInfo() == null) {
            return;
        }

        // The flag is optimistically flipped locally before the server call. If unmuting is
        // currently forbidden, enableUnmute is true and the local flag is written as not
        // forbidden, keeping the old flag time. The old flag, flag time and last-modify time are
        // saved for rollback.
        final boolean enableUnmute = ConfPermissionUtils.isUnmuteSelfForbidden(session);
        final int mediaFlag = session.getConfInfo().getMediaFlag();
        final long lastModifyTime = session.getConfInfo().getLastModifyTime();
        final long flagTime = session.getConfInfo().getMediaFlagTime();
        session.setConfMediaFlag(MediaFlagUtil.setUnmuteSelfForbidden(mediaFlag, !enableUnmute), flagTime);

        session.getAPI(ControlService.class).enableUnmuteSelf(
                enableUnmute, new DDCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        CallbackUtil.success(callback, null);
                    }

                    @Override
                    public void onFail(ApiError error) {
                        // On failure, the old flag is restored only if the conf info's last-modify
                        // time is unchanged. If newer conf info arrived meanwhile, it is kept
                        // rather than overwritten by the stale value.
                        long newLastModifyTime = session.getConfInfo().getLastModifyTime();
                        ImLogger.warn("ViewActionHelper", "performToggleForbidUnmuteSelf onFail oldLastModifyTime:" + lastModifyTime + " newTime:" + newLastModifyTime + " oldMediaFlag:" + mediaFlag);
                        if (lastModifyTime == newLastModifyTime) {
                            session.setConfMediaFlag(mediaFlag, flagTime);
                        }
                        ConfToastManager.getInstance().commonStringNotify(
                                StringResolver.resolve(
                                        StringIds.conf_txt_video_action_fail_toast));

                        CallbackUtil.fail(callback, error);
                    }
                });
    }

    @Deprecated
    public static void toggleUnmuteSelfCompat(IConfSession session, final DDCallback callback) {
        if (session == null || session.getAPI(ControlService.class) == null) {
            return;
        }
        // Sends the same request as toggleUnmuteSelf without the optimistic local flag update, so
        // nothing needs to be rolled back on failure.
        session.getAPI(ControlService.class).enableUnmuteSelf(ConfPermissionUtils.isUnmuteSelfForbidden(session), new DDCallback() {
            @Override
            public void onSuccess(Object data) {
                CallbackUtil.success(callback, null);
            }

            @Override
            public void onFail(ApiError error) {
                ConfToastManager.getInstance().commonStringNotify(
                        StringResolver.resolve(
                                StringIds.conf_txt_video_action_fail_toast));
                CallbackUtil.fail(callback, error);
            }
        });
    }

    public static void setSelfMute(IConfSession session, boolean mute) {
        if (session == null) {
            return;
        }

        // Clicks that ClickThrottle reports as fast under a 1500 ms window are dropped. A tip is
        // shown only when ConfOperationGuard allows it.
        if (ClickThrottle.isFastClick(1500L)) {
            if (ConfOperationGuard.canShowTip(session)) {
                ConfToastManager.getInstance().commonStringNotify(Doraemon.getContext().getString(StringIds.dt_conf_click_too_frequently));
            }
            return;
        }
        // mute=false closes the mic. mute=true opens it when self-unmute is allowed, and otherwise
        // sends an unmute application instead of opening it. Each branch records its own tracking
        // event first.
        if (!mute) {
            ActionTracker.track("mute_self");
            ConfMuteHelper.setMicOpen(session, false, MuteOption.createDefault());
        } else {
            ActionTracker.track("cancel_mute_self");
            if (ConfPermissionUtils.canUnmuteSelf(session)) {
                ConfMuteHelper.setMicOpen(session, true, MuteOption.createDefault());
            } else {
                ConfSessionHelper.from(session).applyUnmute();
            }
        }
    }

    public static void toggleMemberMic(IConfSession session, ConfMember member) {
        if (session == null || member == null) {
            return;
        }
        ControlService controlService = session.getAPI(ControlService.class);
        if (controlService == null) {
            return;
        }
        // The current mic state is passed as the mute flag, so an open mic is muted and a closed
        // one is asked to open. Only the open request gives a toast on success; a failure is
        // silent.
        final boolean open = member.isMicOpen();
        controlService.mute(member.getAgent(), open, new DDCallback() {
            @Override
            public void onFail(ApiError apiError) {
            }

            @Override
            public void onSuccess(Object o) {
                if (!open) {
                    ConfToastManager.getInstance().commonNotify(StringIds.dt_mozi_unmute_authorize_toast);
                }
            }
        });
    }

    /**
     * No ControlService null check is made here. Success is silent, and a failure is shown via the
     * transfer-host error notice.
     */
    public static void transferHost2(@Nullable IConfSession session, @Nullable ConfMember member) {
        if (session != null && member != null) {
            ControlService controlService = session.getAPI(ControlService.class);
            controlService.transferHost(member.getAgent(), new DDCallback<Void>() {
                public void onSuccess(Void aVoid) {
                }

                public void onFail(ApiError apiError) {
                    ConfToastManager.getInstance().notifyTransferHostError(apiError);
                }
            });
        }
    }

    /**
     * Same as toggleCameraWithPermission, including the permission check when opening.
     */
    public static void toggleCamera(final IConfSession session, final Activity finalActivity, final DDCallback callback) {
        toggleCameraWithPermission(session, finalActivity, callback);
    }

    public static void kickoutMember(@Nullable Context context, @Nullable final IConfSession session, @Nullable final ConfMember member) {
        if (context == null || session == null || member == null) {
            return;
        }

        // The kick-out happens only after the dialog calls back. By then the member may already be
        // gone, so the session is checked again by uid, and the "already kicked out" toast is
        // shown instead of sending a request.
        KickoutDialog.show(context, member.getAgent().userNick, new Function1<Boolean, Void>() {
            public Void invoke(Boolean isConfirm) {
                if (session.getMember(member.getUid()) == null) {
                    ConfToastManager.getInstance().commonNotify(StringIds.dt_conf_mozi_already_kickout_by_host);
                } else {
                    // The dialog's boolean is passed straight through as kickout's second
                    // argument. Success and failure each get their own toast.
                    session.getAPI(ControlService.class).kickout(member.getAgent(), isConfirm.booleanValue(), new DDCallback() {
                        public void onSuccess(Object data) {
                            ConfToastManager.getInstance().commonNotify(StringIds.dt_conf_video_kickout_success);
                        }

                        public void onFail(ApiError apiError) {
                            ConfToastManager.getInstance().commonNotify(StringIds.dt_conf_video_kickout_fail);
                        }
                    });
                }
                // Function1 with a Void result requires returning null.
                return null;
            }
        });
    }

    public static void removeCohost2(@Nullable IConfSession session, @Nullable final ConfMember member) {
        if (session != null && member != null) {
            ControlService controlService = session.getAPI(ControlService.class);
            // The outcome is only traced with the member's user id. Nothing is shown to the user.
            controlService.removeCohost(member.getAgent(), new DDCallback<Void>() {
                public void onSuccess(Void aVoid) {
                    DDLog.trace("ViewActionHelper", "performRemoveCohost onSuccess " + member.getAgent().userId);
                }

                public void onFail(ApiError apiError) {
                    DDLog.trace("ViewActionHelper", "performRemoveCohost onFail " + member.getAgent().userId);
                }
            });
        }
    }

    public static void setCohost2(@Nullable IConfSession session, @Nullable final ConfMember member) {
        if (session != null && member != null) {
            ControlService controlService = session.getAPI(ControlService.class);
            controlService.setCohost(member.getAgent(), new DDCallback<Void>() {
                public void onFail(ApiError apiError) {
                    // A failure is traced and also passed to ErrorReporter3 with the error code
                    // and message. Success is only traced.
                    DDLog.trace("ViewActionHelper", "performSetCohost onFail " + member.getAgent().userId + "errorCode=" + apiError.getCode());
                    ErrorReporter3.report(AppContext.getContext(), apiError.getCode(), apiError.getMessage());
                }

                public void onSuccess(Void aVoid) {
                    DDLog.trace("ViewActionHelper", "performSetCohost onSuccess " + member.getAgent().userId);
                }
            });
        }
    }

    /**
     * 开启或者关闭共享桌面
     */
    public static void toggleScreenShare(IConfSession session, boolean withTips) {
        // The current enabled state is passed as screenShareOn, which setScreenShareEnabled inverts.
        setScreenShareEnabled(session, ConfPermissionUtils.isScreenShareEnabled(session), withTips);
    }

    /**
     * 锁定或者解锁会议
     */
    public static void toggleConfLock(IConfSession confSession, boolean withTips) {
        // Requests the opposite of the current lock state, so a locked conference is unlocked and
        // an unlocked one is locked.
        setConfLock(confSession, !ConfUtils.isConfLocked(confSession), withTips);
    }

    /**
     * 打开或者关闭自己麦克风
     */
    public static void toggleSelfMic(IConfSession session) {
        if (session == null) {
            return;
        }

        // true-close mic button clicked. false-open mic button clicked.
        setSelfMute(session, !session.isMicOpen());
    }
}
