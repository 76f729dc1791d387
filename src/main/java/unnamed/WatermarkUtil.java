/*
 * Static helpers for watermark and screenshot protection in a conference session. Watermark state
 * comes from the session's control setting when a gray key is on, and otherwise from the remote
 * "screen_share_watermark" extension. toggleWatermark writes that extension for video, video-talk
 * and audio conferences and records the open cause locally. FLAG_SECURE on the window is driven by
 * a set of request ids kept in the session's local extension: updateWindowSecurity keeps the flag
 * while any id remains. suspendWindowSecurity and restoreWindowSecurity temporarily clear and
 * re-add the flag under a local "window_security_suspend" marker.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;
import com.alibaba.android.mozisdk.SessionConfig;
import com.alibaba.android.mozisdk.conf.IConfSession;
import com.alibaba.android.mozisdk.conf.control.ControlType;
import com.alibaba.android.mozisdk.conf.service.ControlService;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.android.mozisdk.utils.DDLog;
import com.alibaba.android.rimet.realm.RealmInterface;
import com.alibaba.wukong.im.Conversation;

import java.util.HashSet;
import java.util.Set;

public class WatermarkUtil {
    
    /**
     * 获取水印开关
     * @param selfConfSession
     * @return true:水印开
     */
    public static boolean isWatermarkEnabled(IConfSession selfConfSession) {
        // With the gray key on, the value of d() on the WaterMark control setting is returned,
        // even if the remote extension says "1". Otherwise only the exact string "1" enables the
        // watermark.
        if (selfConfSession != null && selfConfSession.getSessionConfig().getProperty(SessionConfig.GrayKey.CONF_CONTROL_SETTING_241128)) {
            return selfConfSession.getConfInfo().getControlSetting(
                    ControlType.WaterMark).d();
        } else if (selfConfSession != null && "1".equals(selfConfSession.getRemoteExtension().getString("screen_share_watermark"))) {
            return true;
        }
        return false;
    }

    /**
     * A true from RealmInterface.getInstance().isWatermarkEnabled() overrides the activity's own setting. Activities that are
     * not DingtalkBaseActivity otherwise give false.
     */
    public static boolean shouldShowWatermark(Activity activity) {
        if (RealmInterface.getInstance().isWatermarkEnabled()) {
            return true;
        }
        if (activity instanceof DingtalkBaseActivity) {
            return ((DingtalkBaseActivity) activity).isEnableGlobalWaterMarker();
        }
        return false;
    }

    public static boolean isSafeGroup(Conversation conversation) {
        return conversation != null && "safeGroup".equals(conversation.extension("groupTagConfig")) &&
                "safeGroup".equals(conversation.extension("sceneGroupCode"));
    }


    public static void restoreWindowSecurity(Activity activity, IConfSession selfConfSession) {
        // Restore and suspend both do nothing while the suspend switch is off, and
        // updateWindowSecurity then sets the flag without checking the marker.
        if(!ConfSwitch.isWindowSecuritySuspendEnabled()){
            return;
        }
        if (activity != null && activity.getWindow() != null && selfConfSession != null) {
            DDLog.e("WatermarkUtil","restoreWindowSecurity");
            // Clearing the marker first lets later updateWindowSecurity calls add FLAG_SECURE
            // again.
            selfConfSession.getLocalExtension().putString("window_security_suspend", "0");
            // When the realm's "screen_a" setting is false, the flag is re-added even with no pending
            // requests. This matches updateWindowSecurity, which never clears it in that case.
            if (!RealmInterface.getInstance().isFeatureEnabled("screen_a", true)) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                return;
            }

            // The flag comes back only while some request is pending. An absent or empty set
            // leaves the window without it, as updateWindowSecurity would.
            Set<Integer> requestSet = (Set<Integer>) selfConfSession.getLocalExtension().getObject("window_security_request_set");
            if (requestSet != null && !requestSet.isEmpty()) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    //暂停使用窗口防截屏，这里只是暂停 FLAG_SECURE，并在本地记录暂停状态
    public static void suspendWindowSecurity(Activity activity, IConfSession selfConfSession) {
        if(!ConfSwitch.isWindowSecuritySuspendEnabled()){
            return;
        }
        if (activity != null && activity.getWindow() != null && selfConfSession != null) {
            DDLog.e("WatermarkUtil","suspendWindowSecurity");
            // The "1" marker stops updateWindowSecurity from re-adding the flag, though that
            // method still records added and removed request ids.
            selfConfSession.getLocalExtension().putString("window_security_suspend", "1");
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void toggleWatermark(final IConfSession selfConfSession, final boolean isOpen, final int cause, final DDCallback ddCallback) {
        CompatLogger.info("mozi_conf","WatermarkUtil", "toggle watermark: " + isOpen + ", cause: " + cause);
        // For any other conference type, the extension is left unchanged and ddCallback is never
        // invoked.
        if(ConfTypeUtils.isVideoConf(selfConfSession) || ConfTypeUtils.isVideoTalk(selfConfSession) || ConfTypeUtils.isAudioConf(selfConfSession))
        {
            selfConfSession.getAPI(ControlService.class).updateConfExtension("screen_share_watermark",
                    isOpen ? "1" : "0", new DDCallback() {
                        @Override
                        public void onSuccess(Object o) {
                            CompatLogger.info("mozi_conf","WatermarkUtil", "open watermark success");
                            // The cause is stored only after the server update succeeds. Closing
                            // records "0", so getWatermarkOpenCause then returns 0.
                            selfConfSession.getLocalExtension().putString("watermark_open_cause", isOpen ? String.valueOf(cause) : "0");
                            if (ddCallback != null)
                                ddCallback.onSuccess(o);
                        }

                        @Override
                        public void onFail(ApiError errorFactory) {
                            // A failure leaves the stored cause as it was and only reports the
                            // error to ddCallback.
                            CompatLogger.info("mozi_conf","WatermarkUtil", "open watermark failed: " + errorFactory);
                            if (ddCallback != null)
                                ddCallback.onFail(errorFactory);
                        }
                    });
        }else{
            CompatLogger.info("mozi_conf","WatermarkUtil", "ignore watermark by not videoConf or videoTalk or audioConf");
        }
    }

    // 按请求集合控制窗口防截屏（FLAG_SECURE）
    public static void updateWindowSecurity(final Activity activity, IConfSession selfConfSession, final int requestId, final boolean isAdd) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        if (selfConfSession == null) {
            return;
        }

        /*
         * 多处可同时请求 FLAG_SECURE，请求集合为空时才清除
         */

        Set<Integer> requestSet = (Set<Integer>) selfConfSession.getLocalExtension().getObject("window_security_request_set");
        // The set is created lazily and stored in the session, so later calls and
        // restoreWindowSecurity share the same instance.
        if (requestSet == null) {
            requestSet = new HashSet<>();
            selfConfSession.getLocalExtension().putObject("window_security_request_set", requestSet);
        }
        // Adding the same id twice stores it once, so one removal releases it. Example: add 1 and
        // 2, then remove 1, leaves {2} and the flag on; removing 2 empties the set and clears the
        // flag.
        if (isAdd) {
            requestSet.add(requestId);
        } else {
            requestSet.remove(requestId);
        }

        if (!requestSet.isEmpty()) {
            // With the suspend switch on, a "1" marker from suspendWindowSecurity blocks re-adding
            // the flag until restoreWindowSecurity resets it.
            if(ConfSwitch.isWindowSecuritySuspendEnabled()){
                // 已暂停防截屏时不再重新添加
                if (!TextUtil.isEqual(selfConfSession.getLocalExtension().getString("window_security_suspend"), "1")) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }else{
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        } else {
            // With the realm's "screen_a" setting false, emptying the set leaves FLAG_SECURE on.
            if (!RealmInterface.getInstance().isFeatureEnabled("screen_a", true)) {
                return;
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static int getWatermarkOpenCause(IConfSession selfConfSession) {
        // A null session reads as an empty string, and an unset or unparseable value falls back to
        // 0.
        String cause = selfConfSession != null ? selfConfSession.getLocalExtension().getString("watermark_open_cause") : "";
        return NumberUtils.parseInt(cause, 0);
    }
}
