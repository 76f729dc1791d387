/*
 * Turns subtitle push messages for one live player session into subtitle state updates, toasts and
 * setting-change events. The constructor registers a MessageCenter listener;
 * onSubtitleTopicMessage keeps only messages whose topic equals the session's live play uuid and
 * passes them to handlePowerMessage, which dispatches on the message type. The
 * delaySubtitlePmEnabled flag, fixed at construction, picks one of two paths. With it on, started
 * and running messages are deferred by a random delay on a main-thread Handler, and subtitle info
 * is read through PlayerData.getSubtitleInfo. With it off, they are handled at once against the
 * live detail's subtitleInfoObject. Running-info messages on both paths end in
 * fetchAudienceSubtitleLanList, whose result is stored and then reconciled with the selected
 * language by handleSubtitleLanListChange.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.dingtalk.live.player.ISession;
import com.alibaba.android.dingtalk.live.rpc.model.subtitle.GetAudienceSubtitleLanListRspObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject;
import com.alibaba.android.dingtalkbase.utils.StringUtils;
import com.alibaba.doraemon.Doraemon;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePlaySubtitleManager {
    /**
     * Hook checked at the top of most methods: when AndroidInstantRuntime.support reports the
     * method's key, the call is forwarded through ipc$dispatch and the method's own body is
     * skipped.
     */
    private static transient IpChange $ipChange;
    /**
     * Read once from a gray switch. When true, onDestroy sets destroyed, and the language-list RPC
     * callback then drops its result instead of writing into player state.
     */
    public final boolean deferDestroyEnabled;
    /**
     * Read once from a gray switch and never changed. Nearly every method branches on it, so both
     * paths must be kept in step when editing.
     */
    public final boolean delaySubtitlePmEnabled;
    /**
     * Only ever set to true, and only when deferDestroyEnabled is on. It is read by the RPC
     * success callback.
     */
    public boolean destroyed;
    /**
     * Bound to the main looper, so both delayed subtitle tasks run on the main thread whatever
     * thread scheduled them.
     */
    public final Handler handler;
    /**
     * The listener this object added to MessageCenter. unregisterPmListener sets it back to null.
     * The plain onDestroy path reads it without clearing it.
     */
    public IDataChangedListener<PowerMessage> pmListener;
    public final PlayerData playerData;
    public final ISession session;
    /**
     * The pending runnable for a deferred running-info message, or null when none is pending. It
     * is scheduled and cleared only through the matching schedule and remove methods.
     */
    public Runnable subtitleRunningDelayTask;
    /**
     * The pending runnable for a deferred started message, or null. It follows the same
     * single-pending rule as the running task.
     */
    public Runnable subtitleStartDelayTask;

    /**
     * Captures the session's data once. With the delay flag off, the listener is registered even
     * when that data is null.
     */
    public LivePlaySubtitleManager(@NonNull ISession iSession) {
        this.handler = new Handler(Looper.getMainLooper());
        this.deferDestroyEnabled = LiveGrayFeatures.isOptSubtitleConfigCacheEnabled();
        this.delaySubtitlePmEnabled = LiveGrayFeatures.isDelaySubtitlePmEnabled();
        this.session = iSession;
        this.playerData = iSession.getData();
        AppLogger2.log("[LivePlaySubtitleManager]: ", "mEnableDelaySubtitlePm=", Boolean.valueOf(this.delaySubtitlePmEnabled));
        // With the delay flag on, no listener is registered when player data is missing.
        // onSubtitleTopicMessage ignores every message while player data is missing.
        if (!this.delaySubtitlePmEnabled || this.playerData != null) {
            registerPmListener();
        } else {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "constructor data null");
        }
    }

    /**
     * Returns the PlayerData captured in the constructor, unless the hook handles the call. It can
     * be null if the session had no data at construction, and most callers dereference it
     * directly.
     */
    public PlayerData getPlayerData() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "1713929363") ? (PlayerData) ipChange.ipc$dispatch("1713929363", new Object[]{this}) : this.playerData;
    }

    /**
     * Reconciles the selected language, read via getSessionId as the log lines show, with a
     * freshly stored language list. It is reached from the RPC callback for non-started fetches.
     */
    public final void handleSubtitleLanListChange(@NonNull SubtitleInfoObject subtitleInfoObject) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1294443737")) {
            ipChange.ipc$dispatch("1294443737", new Object[]{this, subtitleInfoObject});
            return;
        }
        // Without the delay flag, an empty selection means there is nothing to reconcile, so
        // neither toasts nor state changes happen. With the flag, processing continues and the
        // first offered language can be chosen.
        if (!this.delaySubtitlePmEnabled && TextUtils.isEmpty(getPlayerData().getSessionId())) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleLanListChange user set subtitleLanguage empty, return");
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleLanListChange subtitleLanList size: ", Integer.valueOf(CollectionUtils.size(subtitleInfoObject.subtitleLanList)));
        // An empty list means the host has no subtitle languages. The requested flag is cleared so
        // a later list change does not toast a language switch.
        if (CollectionUtils.isEmpty(subtitleInfoObject.subtitleLanList)) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleLanListChange empty subtitleLanList, close subtitle");
            ToastUtils.showRes(SubtitleToastStrings.dt_live_anchor_close_subtitle);
            getPlayerData().setSubtitleRequested(false);
        } else {
            String sessionId = getPlayerData().getSessionId();
            // The selection is treated as missing when findLanguage returns empty for it. For
            // example, a selection of "en" against a list offering only "zh" and "ja" ends with
            // the selection set to "zh".
            if (TextUtils.isEmpty(SubtitleLanUtils.findLanguage(sessionId, subtitleInfoObject.subtitleLanList))) {
                AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleLanListChange selected lang not in list, selectedLan=", sessionId);
                // The switch toast appears only if subtitles were requested. Under the delay flag,
                // an empty selection also suppresses it, since the user never chose anything.
                if ((!this.delaySubtitlePmEnabled || !TextUtils.isEmpty(sessionId)) && getPlayerData().isSubtitleRequested()) {
                    ToastUtils.showRes(SubtitleToastStrings.dt_live_anchor_change_subtitle);
                }
                // Fall back to the first language the server offers
                getPlayerData().setSessionId(subtitleInfoObject.subtitleLanList.get(0).languageType);
            }
        }
        // Only the delay path publishes the setting-change event here. On the other path, the
        // event is published by handleSubtitleVisibilityChange before the fetch.
        if (this.delaySubtitlePmEnabled) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleLanListChange, subtitleLanList=", subtitleInfoObject.subtitleLanList);
            notifySubtitleSettingChange();
        }
    }

    /**
     * Handles three message types and ignores all others: 20100 updates the AI task status, 20101
     * marks subtitles started, and 20200 carries running info such as languages, a toast and a
     * delay bound.
     */
    public final void handlePowerMessage(@NonNull PowerMessage powerMessage) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-344822390")) {
            ipChange.ipc$dispatch("-344822390", new Object[]{this, powerMessage});
            return;
        }
        // This null-data guard applies only on the delay path. The other path builds a String from
        // data directly.
        if (this.delaySubtitlePmEnabled && powerMessage.data == null) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] handlePowerMessage, data is null");
            return;
        }
        int type = powerMessage.type;
        // 20200 skips this block and is handled at the end of the method. 20100 and 20101 are
        // handled inside it, and any other type returns.
        if (type != 20200) {
            if (type == 20100) {
                String msg = new String(powerMessage.data);
                SubtitleInfoObject subtitleInfoObject = null;
                if (this.delaySubtitlePmEnabled) {
                    AppLogger2.log("[LivePlaySubtitleManager]: ", "GET_SUBTITLE_PM_MSG: AI_SUBTITLE_STATUS_CHANGE, msg=", msg);
                    if (TextUtils.isEmpty(msg)) {
                        AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] AI_SUBTITLE_STATUS_CHANGE msg empty");
                        return;
                    } else {
                        // The status change is applied only when the shared subtitle info exists
                        // and AI subtitles are on. This also keeps the later status write from
                        // hitting a null object.
                        subtitleInfoObject = peekSubtitleInfoObject();
                        if (subtitleInfoObject == null || !subtitleInfoObject.useAISubtitle) {
                            AppLogger2.log("[LivePlaySubtitleManager]: ", "[WARN] AI_SUBTITLE_STATUS_CHANGE useAISubtitle=false");
                            return;
                        }
                    }
                }
                // A null parse result ends processing silently, with no toast and no event.
                SubtitleStatusInfo subtitleStatusInfo = JsonParser.parse(msg, SubtitleStatusInfo.class);
                if (!this.delaySubtitlePmEnabled) {
                    AppLogger2.log("[LivePlaySubtitleManager]: ", "AI_SUBTITLE_STATUS_CHANGE ", subtitleStatusInfo);
                }
                if (subtitleStatusInfo != null) {
                    if (this.delaySubtitlePmEnabled) {
                        // Read before the status is written, so handleSubtitleVisibilityChange can
                        // compare the old value with the one it reads after the write.
                        boolean isAiSubtitleEnabled = getPlayerData().isAiSubtitleEnabled();
                        subtitleInfoObject.aiSubtitleTaskStatus = subtitleStatusInfo.taskStatus;
                        AppLogger2.log("[LivePlaySubtitleManager]: ", "[subtitle_task_status]: AI_SUBTITLE_STATUS_CHANGE, oldNeedShowSubtitle=", Boolean.valueOf(isAiSubtitleEnabled), ", status=", Integer.valueOf(subtitleInfoObject.aiSubtitleTaskStatus));
                        handleSubtitleVisibilityChange(isAiSubtitleEnabled);
                        return;
                    }
                    // Same before/after capture as the delay path. Here the status is written only
                    // if the live detail chain is complete, yet the visibility check still runs.
                    boolean isAiSubtitleEnabled = getPlayerData().isAiSubtitleEnabled();
                    if (getPlayerData().getLiveDetail() != null && getPlayerData().getLiveDetail().liveInfo != null && getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject != null) {
                        getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject.aiSubtitleTaskStatus = subtitleStatusInfo.taskStatus;
                    }
                    handleSubtitleVisibilityChange(isAiSubtitleEnabled);
                    return;
                }
                return;
            }
            // Without the delay flag, the subtitle info is marked started before the fetch. The
            // fetch is passed true, so its callback handles layout and replay-share steps instead
            // of reconciling languages.
            if (type == 20101) {
                if (this.delaySubtitlePmEnabled) {
                    String msg = new String(powerMessage.data);
                    AppLogger2.log("[LivePlaySubtitleManager]: ", "GET_SUBTITLE_PM_MSG: AI_SUBTITLE_STARTED, msg=", msg);
                    scheduleSubtitleStartDelayTask(msg);
                    return;
                } else {
                    handleAiSubtitleStarted();
                    fetchAudienceSubtitleLanList(true);
                    return;
                }
            }
            return;
        }
        // On the delay path, the raw JSON is handed to the scheduler, which parses and applies it
        // later.
        if (this.delaySubtitlePmEnabled) {
            String msg = new String(powerMessage.data);
            AppLogger2.log("[LivePlaySubtitleManager]: ", "GET_SUBTITLE_PM_MSG: AI_SUBTITLE_RUNNING_INFO, msg=", msg);
            scheduleSubtitleRunningDelayTask(msg);
            return;
        }
        SubtitleRunningInfo subtitleRunningInfo = JsonUtils.parse(new String(powerMessage.data), SubtitleRunningInfo.class);
        AppLogger2.log("[LivePlaySubtitleManager]: ", "AI_SUBTITLE_RUNNING_INFO ", subtitleRunningInfo);
        if (subtitleRunningInfo != null) {
            // Captured before sourceLan, targetLans and the task status are copied in, for the
            // same before/after comparison.
            boolean isAiSubtitleEnabled3 = getPlayerData().isAiSubtitleEnabled();
            if (getPlayerData().getLiveDetail() == null || getPlayerData().getLiveDetail().liveInfo == null || getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject == null) {
                AppLogger2.log("[LivePlaySubtitleManager]: ", "AI_SUBTITLE_RUNNING_INFO, subtitleInfoObject invalid");
            } else {
                SubtitleInfoObject subtitleInfoObject2 = getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject;
                subtitleInfoObject2.sourceLan = subtitleRunningInfo.sourceLan;
                subtitleInfoObject2.targetLans = subtitleRunningInfo.targetLans;
                subtitleInfoObject2.aiSubtitleTaskStatus = subtitleRunningInfo.taskStatus;
            }
            handleSubtitleVisibilityChange(isAiSubtitleEnabled3);
            fetchAudienceSubtitleLanList(false);
            // The server-provided toast is optional. An empty text shows nothing, after the fetch
            // has already been started.
            if (TextUtils.isEmpty(subtitleRunningInfo.toastText)) {
                return;
            }
            ToastUtils.showText(subtitleRunningInfo.toastText);
        }
    }

    /**
     * Publishes UI_SUBTITLE_SETTING_CHANGE with no payload. Listeners must read the current state
     * from the session themselves.
     */
    public final void notifySubtitleSettingChange() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1189857397")) {
            ipChange.ipc$dispatch("-1189857397", new Object[]{this});
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "notifySubtitleSettingChange");
        this.session.publishEvent(Event.UI_SUBTITLE_SETTING_CHANGE, null);
    }

    /**
     * Drops null messages, messages that arrive while player data is null, and messages whose
     * topic differs from the live play uuid. A null uuid matches only a null topic.
     */
    private void onSubtitleTopicMessage(PowerMessage powerMessage) {
        String uuid = this.playerData == null ? null : this.playerData.getLivePlayUuid();
        if (powerMessage == null || this.playerData == null || !TextUtils.equals(powerMessage.topic, uuid)) {
            return;
        }
        handlePowerMessage(powerMessage);
    }

    /**
     * Static pass-throughs like this one let the anonymous RPC callback reach the outer instance's
     * members.
     */
    public static void applyLanListChange(LivePlaySubtitleManager livePlaySubtitleManager, SubtitleInfoObject subtitleInfoObject) {
        livePlaySubtitleManager.handleSubtitleLanListChange(subtitleInfoObject);
    }

    public static boolean isDelaySubtitlePmEnabled(LivePlaySubtitleManager livePlaySubtitleManager) {
        return livePlaySubtitleManager.delaySubtitlePmEnabled;
    }

    public static boolean isDestroyed(LivePlaySubtitleManager livePlaySubtitleManager) {
        return livePlaySubtitleManager.destroyed;
    }

    /**
     * Under the delay flag, any earlier listener is removed first, so this object has at most one
     * registered. The lambda forwards every message to the topic filter.
     */
    public final void registerPmListener() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "723835116")) {
            ipChange.ipc$dispatch("723835116", new Object[]{this});
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "registerPmListener");
        if (this.delaySubtitlePmEnabled && this.pmListener != null) {
            unregisterPmListener();
        }
        IDataChangedListener<PowerMessage> iDataChangedListener = powerMessage -> onSubtitleTopicMessage(powerMessage);
        this.pmListener = iDataChangedListener;
        MessageCenter.instance.addListener(iDataChangedListener);
    }

    /**
     * Safe to call repeatedly: after the first call pmListener is null and nothing else is
     * removed.
     */
    public final void unregisterPmListener() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1951888077")) {
            ipChange.ipc$dispatch("-1951888077", new Object[]{this});
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "unregisterPmListener");
        IDataChangedListener<PowerMessage> iDataChangedListener = this.pmListener;
        if (iDataChangedListener != null) {
            MessageCenter.instance.removeListener(iDataChangedListener);
            this.pmListener = null;
        }
    }

    public static ISession getSession(LivePlaySubtitleManager livePlaySubtitleManager) {
        return livePlaySubtitleManager.session;
    }

    /**
     * Reads the subtitle info through getSubtitleInfo, whereas the non-delay code reads the live
     * detail's subtitleInfoObject directly.
     */
    public final SubtitleInfoObject peekSubtitleInfoObject() {
        IpChange ipChange = $ipChange;
        return AndroidInstantRuntime.support(ipChange, "-324450754") ? (SubtitleInfoObject) ipChange.ipc$dispatch("-324450754", new Object[]{this}) : getPlayerData().getSubtitleInfo();
    }

    public static SubtitleInfoObject peekSubtitleInfoObject(LivePlaySubtitleManager livePlaySubtitleManager) {
        return livePlaySubtitleManager.peekSubtitleInfoObject();
    }

    public static boolean isDeferDestroyEnabled(LivePlaySubtitleManager livePlaySubtitleManager) {
        return livePlaySubtitleManager.deferDestroyEnabled;
    }

    /**
     * Cancels the pending running task if one exists and clears the field, so a later schedule
     * starts fresh.
     */
    public final void removeSubtitleRunningDelayTask() {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "1915473947")) {
            if (this.subtitleRunningDelayTask != null) {
                AppLogger2.log("[LivePlaySubtitleManager]: ", "removeSubtitleRunningDelayTask");
                this.handler.removeCallbacks(this.subtitleRunningDelayTask);
                this.subtitleRunningDelayTask = null;
                return;
            }
            return;
        }
        ipChange.ipc$dispatch("1915473947", new Object[]{this});
    }

    /**
     * Parses running info and posts its handling after a random delay. Only the newest message's
     * task stays pending.
     */
    public final void scheduleSubtitleRunningDelayTask(String json) {
        final SubtitleRunningInfo subtitleRunningInfo;
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2087801343")) {
            ipChange.ipc$dispatch("-2087801343", new Object[]{this, json});
            return;
        }
        if (TextUtils.isEmpty(json)) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] handleSubtitleStartDelayTask, json empty");
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleRunningDelayTask");
        SubtitleInfoObject peekSubtitleInfoObject = peekSubtitleInfoObject();
        // Nothing is scheduled unless AI subtitles are already on. Non-release builds also show a
        // debug toast.
        if (peekSubtitleInfoObject == null || !peekSubtitleInfoObject.useAISubtitle) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "[WARN] handleSubtitleStartDelayTask, but subtitle not started, subtitleInfo.useAISubtitle=false");
            if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
                ActivityUtils.showDebugToast("subtitle not start");
                return;
            }
            return;
        }
        subtitleRunningInfo = JsonUtils.parse(json, SubtitleRunningInfo.class);
        if (subtitleRunningInfo == null) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] handleSubtitleRunningDelayTask, convert json result null");
            return;
        }
        // Spread the work over a random delay up to delayMaxDuration
        long delayMaxDuration = subtitleRunningInfo.delayMaxDuration;
        // The delay is uniform in [0, delayMaxDuration) milliseconds and truncated to a long. For
        // example, 3000 with Math.random() of 0.5 gives 1500 ms. Zero or a negative bound gives 0,
        // which posts the task for the next loop turn.
        long random = delayMaxDuration > 0 ? (long) (Math.random() * delayMaxDuration) : 0L;
        AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleRunningDelayTask, delayMaxDuration=", Long.valueOf(delayMaxDuration), ", randomDuration=", Long.valueOf(random));
        // Removing the earlier task first means a burst of running messages runs only the last
        // one's toast and fetch.
        removeSubtitleRunningDelayTask();
        if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
            ActivityUtils.showDebugToast(StringUtils.buildString("running delay=", Long.valueOf(random), "ms"));
        }
        // The lambda keeps the parsed info, so the task shows that message's toast even if later
        // state changed.
        this.subtitleRunningDelayTask = () -> handleSubtitleRunningDelayTask(subtitleRunningInfo);
        this.handler.postDelayed(this.subtitleRunningDelayTask, random);
    }

    /**
     * Defers a full live-detail refresh after a started message by a random delay. It reads only
     * delayMaxDuration from the JSON.
     */
    public final void scheduleSubtitleStartDelayTask(String json) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1695065124")) {
            ipChange.ipc$dispatch("1695065124", new Object[]{this, json});
            return;
        }
        if (TextUtils.isEmpty(json)) {
            AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] handleSubtitleStartDelayTask, json empty");
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleStartDelayTask");
        try {
            // Spread the refresh over a random delay up to delayMaxDuration
            long optLong = new JSONObject(json).optLong("delayMaxDuration");
            // optLong returns 0 when the key is missing, so the refresh is posted with no delay. A
            // bound of 1000 gives a delay between 0 and 999 ms.
            long random = optLong > 0 ? (long) (Math.random() * optLong) : 0L;
            AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleStartDelayTask, delayMaxDuration=", Long.valueOf(optLong), ", randomDuration=", Long.valueOf(random));
            // As with the running task, a newer started message replaces any pending refresh.
            removeSubtitleStartDelayTask();
            if (Doraemon.getRunningMode() != Doraemon.MODE_RELEASE) {
                ActivityUtils.showDebugToast(StringUtils.buildString("subtitle started delay=", Long.valueOf(random), "ms"));
            }
            Runnable runnable = () -> handleSubtitleStartDelayTask();
            this.subtitleStartDelayTask = runnable;
            this.handler.postDelayed(runnable, random);
        } catch (JSONException e) {
            String message = StringUtils.concat("handleSubtitleStartDelayTask, parse json error: ", Log.getStackTraceString(e));
            AppLogger2.log("[LivePlaySubtitleManager]: ", message);
            ErrorReporter.report("handleSubtitleStartDelayTask-error", new RuntimeException(message));
        }
    }

    /**
     * Mirrors removeSubtitleRunningDelayTask for the started task.
     */
    public final void removeSubtitleStartDelayTask() {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "-1415327234")) {
            if (this.subtitleStartDelayTask != null) {
                AppLogger2.log("[LivePlaySubtitleManager]: ", "removeSubtitleStartDelayTask");
                this.handler.removeCallbacks(this.subtitleStartDelayTask);
                this.subtitleStartDelayTask = null;
                return;
            }
            return;
        }
        ipChange.ipc$dispatch("-1415327234", new Object[]{this});
    }

    /**
     * Runs on the main thread after the delay. It shows the captured toast and then fetches
     * languages with fromStarted false, so the result is reconciled.
     */
    private void handleSubtitleRunningDelayTask(SubtitleRunningInfo subtitleRunningInfo) {
        AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleRunningDelayTask, do mSubtitleRunningDelayTask");
        if (!TextUtils.isEmpty(subtitleRunningInfo.toastText)) {
            ToastUtils.showText(subtitleRunningInfo.toastText);
        }
        fetchAudienceSubtitleLanList(false);
    }

    /**
     * fromStarted: the fetch came from a started message. If so, the lists are stored but not
     * reconciled with the selected language.
     */
    public final void fetchAudienceSubtitleLanList(final boolean fromStarted) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-122346059")) {
            ipChange.ipc$dispatch("-122346059", new Object[]{this, Boolean.valueOf(fromStarted)});
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "fetchAudienceSubtitleLanList");
        // The request is keyed by the live play uuid. Only onSuccess is overridden, so on failure
        // nothing is stored.
        SubtitleRpc.getAudienceSubtitleLanList(getPlayerData().getLivePlayUuid(), new SimpleCallback<GetAudienceSubtitleLanListRspObject>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(GetAudienceSubtitleLanListRspObject getAudienceSubtitleLanListRspObject) {
                IpChange ipChange2 = $ipChange;
                if (AndroidInstantRuntime.support(ipChange2, "-659892479")) {
                    ipChange2.ipc$dispatch("-659892479", new Object[]{this, getAudienceSubtitleLanListRspObject});
                    return;
                }
                // Guards against writing into a session already torn down. It applies only when
                // deferDestroyEnabled is on.
                if (LivePlaySubtitleManager.isDeferDestroyEnabled(LivePlaySubtitleManager.this) && LivePlaySubtitleManager.isDestroyed(LivePlaySubtitleManager.this)) {
                    AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] fetchAudienceSubtitleLanList-onSuccess, but isDestroyed=true");
                    return;
                }
                // The non-delay path needs the live detail's subtitleInfoObject, because its
                // result is written there.
                if (!LivePlaySubtitleManager.isDelaySubtitlePmEnabled(LivePlaySubtitleManager.this) && (LivePlaySubtitleManager.this.getPlayerData().getLiveDetail() == null || LivePlaySubtitleManager.this.getPlayerData().getLiveDetail().liveInfo == null || LivePlaySubtitleManager.this.getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject == null)) {
                    AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] fetchAudienceSubtitleLanList-onSuccess, but subtitleInfo null");
                    return;
                }
                // A null response or an empty list leaves the stored lists unchanged, so the last
                // good list is kept.
                if (getAudienceSubtitleLanListRspObject == null || CollectionUtils.isEmpty(getAudienceSubtitleLanListRspObject.audienceSubtitleLanList)) {
                    AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] fetchAudienceSubtitleLanList-onSuccess, but data empty");
                    return;
                }
                AppLogger2.log("[LivePlaySubtitleManager]: ", "fetchAudienceSubtitleLanList-onSuccess, fromStarted=", Boolean.valueOf(fromStarted));
                // The delay path stores into getSubtitleInfo's object, the non-delay path into the
                // live detail's. Each was null-checked before this point.
                SubtitleInfoObject subtitleInfoObject = LivePlaySubtitleManager.isDelaySubtitlePmEnabled(LivePlaySubtitleManager.this) ? LivePlaySubtitleManager.peekSubtitleInfoObject(LivePlaySubtitleManager.this) : LivePlaySubtitleManager.this.getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject;
                if (LivePlaySubtitleManager.isDelaySubtitlePmEnabled(LivePlaySubtitleManager.this) && (subtitleInfoObject == null || !subtitleInfoObject.useAISubtitle)) {
                    AppLogger2.log("[LivePlaySubtitleManager]: ", "[ERROR] fetchAudienceSubtitleLanList-onSuccess, but useAISubtitle=false");
                    return;
                }
                // The language list is replaced before the default targets are set. Both are
                // replaced, never merged.
                subtitleInfoObject.subtitleLanList = getAudienceSubtitleLanListRspObject.audienceSubtitleLanList;
                // The switch picks between the response's list of default targets and its single
                // default value wrapped in a one-element list.
                if (LiveGrayFeatures.isAudienceParseDefaultSubtitleLanEnabled()) {
                    subtitleInfoObject.defaultTargetLansForAudience = getAudienceSubtitleLanListRspObject.audienceDefaultTargetLans;
                } else {
                    ArrayList<String> arrayList = new ArrayList<>(1);
                    arrayList.add(getAudienceSubtitleLanListRspObject.defaultTargetLansForAudience);
                    subtitleInfoObject.defaultTargetLansForAudience = arrayList;
                }
                // Started fetches stop here without reconciling. Under the delay flag they only
                // store the lists.
                if (fromStarted) {
                    if (LivePlaySubtitleManager.isDelaySubtitlePmEnabled(LivePlaySubtitleManager.this)) {
                        return;
                    }
                    ReplayShareHelper.onSubtitleStarted(LivePlaySubtitleManager.getSession(LivePlaySubtitleManager.this));
                    // supportsNewLayout is set by handleAiSubtitleStarted. It is cleared here so
                    // the refresh below runs at most once per start.
                    if (LivePlaySubtitleManager.this.getPlayerData().getPlayerState().supportsNewLayout) {
                        LivePlaySubtitleManager.this.getPlayerData().getPlayerState().supportsNewLayout = false;
                        if (DebugSwitch.isRefreshOnSubtitleStartEnabled()) {
                            AppLogger2.log("[LivePlaySubtitleManager]: ", "fetchAudienceSubtitleLanList-refreshLiveDetailAndPlay");
                            LivePlaySubtitleManager.getSession(LivePlaySubtitleManager.this).refreshLiveDetailAndPlay();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Every non-started fetch ends in language reconciliation.
                LivePlaySubtitleManager.applyLanListChange(LivePlaySubtitleManager.this, subtitleInfoObject);
            }
        });
    }

    /**
     * Runs on the main thread after the random delay and reloads the live detail and playback.
     */
    private void handleSubtitleStartDelayTask() {
        AppLogger2.log("[LivePlaySubtitleManager]: ", "handleSubtitleStartDelayTask, do mSubtitleStartDelayTask");
        this.session.refreshLiveDetailAndPlay();
    }

    /**
     * Used only on the non-delay path. It creates the subtitle info if it is missing, marks AI
     * subtitles on with task status 1, and flags the new layout for the started fetch.
     */
    public final void handleAiSubtitleStarted() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "243948081")) {
            ipChange.ipc$dispatch("243948081", new Object[]{this});
            return;
        }
        // Without a live detail and liveInfo there is nowhere to store the flag, so no toast and
        // no state change happen.
        if (getPlayerData().getLiveDetail() != null && getPlayerData().getLiveDetail().liveInfo != null) {
            SubtitleInfoObject subtitleInfoObject = getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject;
            if (subtitleInfoObject == null) {
                subtitleInfoObject = new SubtitleInfoObject();
            }
            subtitleInfoObject.useAISubtitle = true;
            subtitleInfoObject.aiSubtitleTaskStatus = 1;
            getPlayerData().getLiveDetail().liveInfo.subtitleInfoObject = subtitleInfoObject;
            getPlayerData().getPlayerState().supportsNewLayout = true;
            ToastUtils.showRes(AnchorSubtitleStrings.dt_live_anchor_open_subtitle);
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "handleAiSubtitleStarted liveInfo null, return");
    }

    /**
     * wasEnabled: the state before the update. The close toast shows on an on-to-off change and
     * the open toast on an off-to-on change. Observers are notified even when the state did not
     * change.
     */
    public final void handleSubtitleVisibilityChange(boolean wasEnabled) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "195064662")) {
            ipChange.ipc$dispatch("195064662", new Object[]{this, Boolean.valueOf(wasEnabled)});
            return;
        }
        if (wasEnabled && !getPlayerData().isAiSubtitleEnabled()) {
            ToastUtils.showRes(AnchorSubtitleStrings.dt_live_anchor_close_subtitle);
        } else if (!wasEnabled && getPlayerData().isAiSubtitleEnabled()) {
            ToastUtils.showRes(AnchorSubtitleStrings.dt_live_anchor_open_subtitle);
        }
        notifySubtitleSettingChange();
    }

    /**
     * Under the delay flag, any pending tasks are cancelled and the listener is unregistered.
     * Otherwise only the listener is removed. In-flight RPCs are not cancelled, so the destroyed
     * flag is their only guard.
     */
    public void onDestroy() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-690381489")) {
            ipChange.ipc$dispatch("-690381489", new Object[]{this});
            return;
        }
        AppLogger2.log("[LivePlaySubtitleManager]: ", "onDestroy");
        // Set first so an RPC result arriving later is dropped.
        if (this.deferDestroyEnabled) {
            this.destroyed = true;
        }
        if (this.delaySubtitlePmEnabled) {
            removeSubtitleStartDelayTask();
            removeSubtitleRunningDelayTask();
            unregisterPmListener();
            return;
        }
        // Removes the stored listener without clearing the field.
        MessageCenter.instance.removeListener(this.pmListener);
    }
}
