/*
 * Holds the mutable state of one live-room player: identifiers, view flags, streams, the live
 * detail from the server, interaction settings, and a PlayerState that many accessors read and
 * write through. Most derived queries walk the optional chain from liveDetail to liveInfo to a
 * nested setting or extension object. They return null, false, 0 or an empty string as soon as a
 * link is missing, so callers can ask before the detail has arrived. The extension setters create
 * the room's custom extension container on demand, but only once liveInfo exists. A few members go
 * past this object to the LiveManager singleton's play controller or to the static pageSize, so
 * those values are shared rather than per instance. reset() clears per-session fields but leaves
 * the detail, roomId, sessionId and layout choices in place.
 */
package com.alibaba.android.avbase.data;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.avbase.idl.model.QuickCommentModel;
import com.alibaba.android.dingtalk.live.rpc.model.CommerceAbilityObject;
import com.alibaba.android.avbase.idl.object.RelateWatchUsersObject;
import com.alibaba.android.avbase.idl.object.interaction.PluginEffectsMessageObject;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.dingtalk.dlna.ProjectionManager;
import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;
import com.alibaba.android.dingtalk.livebase.model.AdvertisementInfoObject;
import com.alibaba.android.dingtalk.livebase.model.InteractionPluginInfoObject;
import com.alibaba.android.dingtalk.livebase.model.InteractionPluginObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInteractionSettingObject;
import com.alibaba.android.dingtalk.livebase.model.LiveMarqueeObject;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.livebase.model.LiveSecuritySettingObject;
import com.alibaba.android.dingtalk.livebase.model.SubtitleInfoObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCardExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionItemObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCustomExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomNoticeWidgetExtensionObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ColorRes;
import unnamed.DebugSwitch;
import unnamed.CollectionUtils;
import unnamed.LiveGrayFeatures;
import unnamed.LiveInfoConverter;
import unnamed.LiveManager;
import unnamed.LiveShareInfo;
import unnamed.LiveUrlInfo;
import unnamed.PlaySettings;
import unnamed.LogUtils;
import unnamed.NumberUtils;
import unnamed.ObserverList;
import unnamed.PlayerMode;
import unnamed.PlayerState;
import unnamed.ResourceUtils;
import unnamed.StreamInfo;
import unnamed.ActivityUtils;
import unnamed.VideoController;
import unnamed.VideoPlayer;

public class PlayerData {
    /**
     * Static, so every PlayerData shares one value, and setPageSize on any instance changes it for
     * all of them. getRemainingTime multiplies it by 1000, so the default 20 becomes a 20000 ms
     * duration.
     */
    public static int pageSize = 20;                     // 单位秒
    public String chatToken;
    public String cid;
    public String shareLiveUuid;
    public boolean linkMicOn;
    public boolean rtcLinkMic;
    public boolean cameraOn;
    public boolean fullFill;
    public int screenOrientation;
    public int liveStatus;
    public boolean navBarShown;
    /**
     * Final and created with the object. isPlayLifecycleBound reads its background-play flag, and
     * reset() leaves it untouched.
     */
    public final PlaySettings playSettings = new PlaySettings();
    /** Whether comments fly over the video: on until the user turns them off. */
    public final ObservableValue<Boolean> barrageSwitch = new ObservableValue<>();
    /**
     * Set through setVideoPlayer and nulled by reset(), so code holding a PlayerData across a
     * reset must fetch the player again.
     */
    public VideoPlayer videoPlayer;
    public StreamInfo primaryStream;
    public StreamInfo secondaryStream;
    public boolean fullscreen;
    public String extraInfo;
    public LiveInteractionSettingObject interactionSetting;
    public boolean initialized;
    public long lastSyncTime;
    public boolean host;
    public boolean muted;
    public boolean subtitleRequested;
    public String streamKey;
    public boolean pendingRefresh;
    public boolean sidebarVisible;
    public boolean bottomBarVisible;
    public boolean liveEnded;
    public long updateTime;
    public AdvertisementConfigObject adConfig;
    public List<PluginEffectsMessageObject> pluginEffects;
    public boolean firstFrameRendered;
    public CommerceAbilityObject commerceAbility;
    @Nullable
    public RelateWatchUsersObject relatedWatchUsers;
    @Nullable
    public LiveDetailObject liveDetail;
    /**
     * Typed by the member-less annotation declared below. The annotation marks the int but does
     * not limit which values it may take.
     */
    @LiveDetailFetchStatus
    public int liveDetailFetchStatus;
    public LiveUrlInfo callback;
    public LivePlayObject livePlay;
    public VideoController videoController;
    public String userId;
    public boolean dataLoaded;
    public boolean interactionLocked;
    public boolean silent;
    public boolean needsRefresh;
    public boolean minimized;
    public boolean playbackPaused;
    public int resolutionLevel;
    public boolean linkMicEnabled;
    public List<QuickCommentModel> quickComments;
    public String playbackUrl;
    public String roomId;
    public String sessionId;
    public String cdnUrl;
    public String pageTitle;
    /**
     * Starts as GROUP_LIVE. setLiveType replaces a null argument with the same value, so this
     * field is never null after construction.
     */
    public LiveType liveType = LiveType.GROUP_LIVE;          // 直播类型
    public int currentIndex = 0;
    /**
     * Not restored by reset(). Only setLayoutMode changes it.
     */
    public int layoutMode = 4;
    /**
     * Resolved through ResourceUtils once, when the object is built. A later theme change does not
     * update it unless setBackgroundColor is called.
     */
    public int backgroundColor = ResourceUtils.getColor(ColorRes.live_player_bg);    // 背景色
    /**
     * Read once at construction. canShowInteraction chooses its branch by it, so toggling the
     * debug switch affects only PlayerData objects created afterwards.
     */
    public final boolean supportsNewLayout = DebugSwitch.isNewLayoutEnabled();
    /**
     * Keyed by an int. reset() empties it, so every container registered here must be added again
     * after a reset.
     */
    public final Map<Integer, ViewGroup> viewContainers = new HashMap<>();
    /**
     * Final and shared by many delegating accessors in this class. reset() calls
     * playerState.reset() instead of replacing the object, so references to it stay valid.
     */
    public final PlayerState playerState = new PlayerState();
    /**
     * A free-form bag written by putExtra and read by getExtra. reset() does not clear it, so
     * entries outlive a session reset.
     */
    public final Map<String, Object> extras = new HashMap<>();
    /**
     * canShowInteraction unboxes its value into a boolean. It must therefore hold a non-null
     * Boolean, which the constructor and reset() both ensure by setting TRUE.
     */
    public final ObservableValue<Boolean> readyState = new ObservableValue<>();

    /**
     * Both observable values start as TRUE. Each setValue dispatches to its observer list, which
     * is still empty at this point.
     */
    public PlayerData() {
        readyState.setValue(Boolean.TRUE);
        barrageSwitch.setValue(Boolean.TRUE);
    }

    public VideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public void setVideoPlayer(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    public void setLiveDetailFetchStatus(@LiveDetailFetchStatus int status) {
        // Logs every change of the fetch status before storing it, so the log shows the sequence
        // of statuses.
        LogUtils.log("[PlayerData]: ", "setLiveDetailStatus status = ", status);
        this.liveDetailFetchStatus = status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    /**
     * The accessors below, down to setPlayerMode, read and write fields of playerState rather than
     * fields of this class. That is why playerState.reset() clears them all at once.
     */
    public PlayerState getPlayerState() {
        return playerState;
    }

    public boolean isPlayerReady() {
        return playerState.playerReady;
    }

    public void setPlayerReady(boolean playerReady) {
        playerState.playerReady = playerReady;
    }

    public boolean isRenderReady() {
        return playerState.renderReady;
    }

    public void setRenderReady(boolean renderReady) {
        playerState.renderReady = renderReady;
    }

    public boolean isBuffering() {
        return playerState.buffering;
    }

    public void setBuffering(boolean buffering) {
        playerState.buffering = buffering;
    }

    public void setPlayerTag(String playerTag) {
        playerState.playerTag = playerTag;
    }

    public String getPlayerTag() {
        return playerState.playerTag;
    }

    public void setPlayerPreloaded(boolean preloaded) {
        playerState.preloaded = preloaded;
    }

    public void setPlayerMode(PlayerMode playerMode) {
        playerState.playerMode = playerMode;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setVideoController(VideoController videoController) {
        this.videoController = videoController;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    @Nullable
    public LiveUrlInfo getCallback() {
        return callback;
    }

    public void setCallback(LiveUrlInfo callback) {
        this.callback = callback;
    }

    public void setUserId(String userId) {
        // Null becomes "", but reset() writes null directly. needsLogin uses TextUtils.isEmpty, so
        // it treats both values the same.
        this.userId = userId == null ? "" : userId;
    }

    public long getServerTime() {
        return playerState.serverTime;
    }

    public void setServerTime(long serverTime) {
        playerState.serverTime = serverTime;
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    /**
     * Returns null for a missing key, a stored null, or a value whose class is not assignable to
     * type. For example, a stored Integer comes back for Number.class but gives null for
     * String.class. Because of the isAssignableFrom check, the unchecked cast below cannot fail.
     */
    public <T> T getExtra(String key, Class<T> type) {
        Object value = extras.get(key);
        if (value == null) {
            return null;
        }
        if (type.isAssignableFrom(value.getClass())) {
            return (T) value;
        }
        return null;
    }

    @Nullable
    public LiveDetailObject getLiveDetail() {
        return liveDetail;
    }

    /** The app extensions of the live's room (bottom tools, cards, anchor view), or null. */
    @Nullable
    public LiveRoomCustomExtensionObject getCustomExtension() {
        // Walks the same chain as getRoomCustomExtension and gives the same result.
        return liveDetail == null || liveDetail.liveInfo == null ? null : liveDetail.liveInfo.roomCustomExtension;
    }

    public void setLiveDetail(LiveDetailObject liveDetail) {
        this.liveDetail = liveDetail;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        // An instance method that writes the static field, so the new size applies to every
        // PlayerData.
        PlayerData.pageSize = pageSize;
    }

    public boolean isDataFresh() {
        return playerState.dataFresh;
    }

    public void setDataFresh(boolean flag) {
        playerState.dataFresh = flag;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean loaded) {
        dataLoaded = loaded;
    }

    public boolean isReconnecting() {
        // This class has no setter for this flag. It reports whatever PlayerState holds.
        return playerState.reconnecting;
    }

    public void setControlsVisible(boolean visible) {
        playerState.controlsVisible = visible;
    }

    public boolean isMinimized() {
        return minimized;
    }

    public void setMinimized(boolean minimized) {
        this.minimized = minimized;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public StreamInfo getPrimaryStream() {
        return primaryStream;
    }

    public StreamInfo getSecondaryStream() {
        return secondaryStream;
    }

    public void setPrimaryStream(StreamInfo primaryStream) {
        this.primaryStream = primaryStream;
    }

    public void setSecondaryStream(StreamInfo secondaryStream) {
        this.secondaryStream = secondaryStream;
    }

    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public boolean isLiveEnded() {
        return liveEnded;
    }

    public void markLiveEnded() {
        liveEnded = true;
    }

    public boolean isHost() {
        return host;
    }

    public void setHost(boolean host) {
        this.host = host;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isPlaybackPaused() {
        return playbackPaused;
    }

    public void setPlaybackPaused(boolean playbackPaused) {
        this.playbackPaused = playbackPaused;
    }

    public boolean isPendingRefresh() {
        return pendingRefresh;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public LivePlayObject getLivePlay() {
        return livePlay;
    }

    public void setLivePlay(LivePlayObject livePlayObject) {
        this.livePlay = livePlayObject;
    }

    /**
     * Copies the field to a local before the null test and the read. Returns 0 when no
     * LivePlayObject is set.
     */
    public long getAnchor() {
        LivePlayObject livePlayObject = livePlay;
        if (livePlayObject == null) {
            return 0L;
        }
        return livePlayObject.anchor;
    }

    public String getLivePlayUuid() {
        LivePlayObject livePlayObject = livePlay;
        return livePlayObject == null ? null : livePlayObject.uuid;
    }

    public void setRelatedWatchUsers(RelateWatchUsersObject relatedWatchUsers) {
        this.relatedWatchUsers = relatedWatchUsers;
    }

    public RelateWatchUsersObject getRelatedWatchUsers() {
        return relatedWatchUsers;
    }

    public long getLivePlayStartTime() {
        // Returns 0 when no LivePlayObject is set. getRemainingTime treats any value of 0 or less
        // as not started.
        return livePlay == null ? 0L : livePlay.startTime;
    }

    public void setInteractionLocked(boolean interactionLocked) {
        this.interactionLocked = interactionLocked;
    }

    public boolean isInteractionLocked() {
        return interactionLocked;
    }

    /**
     * True when there is no room id, or when no user id is set yet.
     */
    public boolean needsLogin() {
        // Either check is enough. With roomId "r1" and userId "", the result is still true.
        return TextUtils.isEmpty(getRoomId()) || TextUtils.isEmpty(getUserId());
    }

    @Nullable
    public LiveInteractionSettingObject getInteractionSetting() {
        return interactionSetting;
    }

    public void setInteractionSetting(LiveInteractionSettingObject interactionSetting) {
        this.interactionSetting = interactionSetting;
        // Logs an empty string for null rather than calling toString on it.
        LogUtils.log("PlayerData-setInteractionSetting: ", interactionSetting == null ? "" : interactionSetting.toString());
    }

    /**
     * With no interaction setting, comments count as enabled. Only an explicit disableComment
     * turns them off.
     */
    public boolean isCommentDisabled() {
        LiveInteractionSettingObject setting = interactionSetting;
        return setting != null && setting.disableComment;
    }

    /**
     * Inverts allowQuickComment, but only when a setting exists. With no setting, this returns
     * false and quick comments count as allowed.
     */
    public boolean isQuickCommentDisabled() {
        LiveInteractionSettingObject setting = interactionSetting;
        return setting != null && !setting.allowQuickComment;
    }

    public boolean isSyncGroupMsgDisabled() {
        LiveInteractionSettingObject setting = interactionSetting;
        return setting != null && setting.disableSyncGroupMsg;
    }

    public boolean isUseAISubtitle() {
        SubtitleInfoObject subtitle = getSubtitleInfo();
        return subtitle != null && subtitle.useAISubtitle;
    }

    public int getUnreadCount() {
        return playerState.unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        playerState.unreadCount = unreadCount;
    }

    public List<QuickCommentModel> getQuickComments() {
        return quickComments;
    }

    public void setQuickComments(List<QuickCommentModel> data) {
        quickComments = data;
    }

    public void setPluginEffects(List<PluginEffectsMessageObject> pluginEffects) {
        this.pluginEffects = pluginEffects;
    }

    public List<PluginEffectsMessageObject> getPluginEffects() {
        return pluginEffects;
    }

    public void setLinkMicEnabled(boolean enabled) {
        linkMicEnabled = enabled;

    }

    public boolean isLinkMicEnabled() {
        return linkMicEnabled;
    }

    /**
     * Reads the flag from the live's play object. linkMicEnabled above is a separate, locally set
     * value that this method does not consult.
     */
    public boolean isLinkMicEnabledByPlay() {
        return livePlay != null && livePlay.isEnabledLinkMic();
    }

    @Deprecated
    public boolean hasNoExtensions() {
        // True only when neither the bottom tools (shop) nor the recommend card has a positive
        // count.
        return !hasBottomTools() && !hasRecommendCard();
    }

    public boolean hasInteractionPlugin() {
        return getInteractionPluginInfo() != null;
    }

    // 底部最多同时展示两个入口，按互动插件、购物车、推荐卡片、连麦的顺序占位
    public boolean canShowBottomSlot(@NonNull LiveBottomSlotType type) {
        // Counts occupied slots in the fixed order plugin, shop, card, link mic. A present plugin
        // or shop always gets its slot, while the card and link mic need a free one out of two.
        // For example, with plugin, shop and card all present, the count is 2 when the card is
        // checked, so RECOMMEND_CARD gets false, and LINK_MIC sees 3 and also gets false. With
        // only a shop, LINK_MIC sees 1 and gets true.
        int currentTypeCount = hasInteractionPlugin() ? 1 : 0;
        if (type == LiveBottomSlotType.INTERACTION_PLUGIN && currentTypeCount != 0) {
            return true;
        }
        boolean hasShop = hasBottomTools();
        if (type == LiveBottomSlotType.SHOP_CAR && hasShop) {
            return true;
        }
        if (hasShop) {
            currentTypeCount = currentTypeCount + 1;
        }
        boolean hasCard = hasRecommendCard();
        if (type == LiveBottomSlotType.RECOMMEND_CARD
                && hasCard
                && currentTypeCount < 2) {
            return true;
        }
        if (hasCard) {
            currentTypeCount = currentTypeCount + 1;
        }
        // Reached by any type not granted above, including INTERACTION_PLUGIN without a plugin,
        // SHOP_CAR without a shop, or a card with no room. Only LINK_MIC can still pass here.
        return type == LiveBottomSlotType.LINK_MIC && currentTypeCount < 2;
    }

    public void setCommerceAbility(CommerceAbilityObject commerceAbility) {
        this.commerceAbility = commerceAbility;
    }

    public CommerceAbilityObject getCommerceAbility() {
        return commerceAbility;
    }

    public boolean isFirstFrameRendered() {
        return firstFrameRendered;
    }

    public void setFirstFrameRendered(boolean firstFrameRendered) {
        this.firstFrameRendered = firstFrameRendered;
    }

    /**
     * Interaction stays possible if either comments or quick comments are allowed. Both layouts
     * require readyState TRUE and not muted, and the new layout also requires that the room is
     * neither silent nor interaction-locked.
     */
    public boolean canShowInteraction() {
        boolean can;
        if (supportsNewLayout) {
            can = !silent
                    && !interactionLocked
                    && !(isCommentDisabled() && isQuickCommentDisabled())
                    && readyState.getValue()
                    && !isMuted();
        } else {
            can = !(isCommentDisabled() && isQuickCommentDisabled())
                    && readyState.getValue()
                    && !isMuted();
        }
        return can;
    }

    public boolean canShowCommentEntry() {
        // Adds one more condition to canShowInteraction: quick comments themselves must not be
        // disabled. So a room that allows only regular comments shows interaction but not this
        // entry.
        return !isQuickCommentDisabled() && canShowInteraction();
    }

    /**
     * Declares no members, retention or target. It labels the status int without restricting its
     * values.
     */
    public @interface LiveDetailFetchStatus {

    }

    public boolean isSubtitleRequested() {
        return subtitleRequested;
    }

    public void setSubtitleRequested(boolean subtitleRequested) {
        this.subtitleRequested = subtitleRequested;
    }

    // 开播后剩余的时长（毫秒）
    public long getRemainingTime() {
        // Starts from pageSize seconds in milliseconds and subtracts the time elapsed since the
        // start, clamping at both ends. With pageSize 20 and a start 5000 ms ago, this gives
        // 15000. A start 30000 ms ago gives 0, and a start time ahead of
        // ActivityUtils.currentTime() clamps the elapsed time to 0 and gives the full 20000.
        long livePlayStartTime = getLivePlayStartTime(); // 开播时间
        long duration = getPageSize() * 1000L;

        if (livePlayStartTime <= 0L) {
            return duration;
        }

        long diff = Math.max(ActivityUtils.currentTime() - livePlayStartTime, 0L);
        long remainingTime = Math.max(duration - diff, 0L);

        return remainingTime;
    }

    public String getIntroduction() {
        // Returns "" when the detail or liveInfo is missing. Otherwise the introduction goes
        // through NumberUtils.stringOrDefault with "" as the default.
        return liveDetail != null && liveDetail.liveInfo != null ? NumberUtils.stringOrDefault(liveDetail.liveInfo.introduction, "") : "";
    }

    public LiveInfoObject getLiveInfo() {
        return liveDetail != null ? liveDetail.liveInfo : null;
    }

    public String getFromRoomId() {
        return liveDetail != null && liveDetail.liveInfo != null ? liveDetail.liveInfo.fromRoomId : null;
    }

    public String getAnchorDevice() {
        return liveDetail != null && liveDetail.liveInfo != null ? liveDetail.liveInfo.anchorDevice : null;
    }

    public SubtitleInfoObject getSubtitleInfo() {
        return liveDetail != null && liveDetail.liveInfo != null ? liveDetail.liveInfo.subtitleInfoObject : null;
    }

    public boolean isAllowRequestAISubtitle() {
        // False whenever the detail or liveInfo is missing.
        return liveDetail != null && liveDetail.liveInfo != null ? liveDetail.liveInfo.allowRequestAISubtitle : false;
    }

    public boolean isAiSubtitleEnabled() {
        // Unlike isAiSubtitleTaskRunning, this also requires that subtitles were requested locally
        // and that useAISubtitle is set. It compares aiSubtitleTaskStatus with 1, the same test
        // that method uses.
        return getLiveDetail() != null
                && getLiveDetail().liveInfo != null
                && getLiveDetail().liveInfo.subtitleInfoObject != null
                && isSubtitleRequested()
                && getLiveDetail().liveInfo.subtitleInfoObject.useAISubtitle
                && getLiveDetail().liveInfo.subtitleInfoObject.aiSubtitleTaskStatus == 1;
    }

    public boolean isAiSubtitleTaskRunning() {
        SubtitleInfoObject subtitle = getSubtitleInfo();
        return subtitle != null && subtitle.aiSubtitleTaskStatus == 1;
    }

    public LiveRoomCustomExtensionObject getRoomCustomExtension() {
        LiveDetailObject detail = getLiveDetail();
        if (detail == null) {
            return null;
        }
        LiveInfoObject liveInfo = detail.liveInfo;
        if (liveInfo == null) {
            return null;
        }
        return liveInfo.roomCustomExtension;
    }

    /**
     * Does nothing when the detail or liveInfo is missing. It does not create liveInfo, so a value
     * set before the detail arrives is dropped.
     */
    public void setRoomCustomExtension(LiveRoomCustomExtensionObject custom) {
        LiveDetailObject detail = getLiveDetail();
        if (detail == null) {
            return;
        }
        LiveInfoObject liveInfo = detail.liveInfo;
        if (liveInfo == null) {
            return;
        }
        liveInfo.roomCustomExtension = custom;
    }

    public boolean hasCardExtension() {
        LiveRoomCustomExtensionObject customExtension;
        // Needs the container, its cardExtension, and a non-empty extensions list.
        // clearCardExtension makes this false by nulling cardExtension.
        boolean hasCard = (customExtension = getRoomCustomExtension()) != null
                && (customExtension.cardExtension) != null
                && !CollectionUtils.isEmpty(customExtension.cardExtension.extensions);
        return hasCard;
    }

    public void setInteractionPlugin(InteractionPluginObject pluginObject) {
        LiveInfoObject liveInfoObject = getLiveInfo();
        if (liveInfoObject != null) {
            liveInfoObject.interactionPluginObject = pluginObject;
        }
    }

    /**
     * Returns only the first entry of pluginList. hasInteractionPlugin and getPluginName therefore
     * ignore any later plugins.
     */
    public InteractionPluginInfoObject getInteractionPluginInfo() {
        LiveInfoObject liveInfoObject = getLiveInfo();
        if (liveInfoObject == null) {
            return null;
        }

        if (liveInfoObject.interactionPluginObject == null) {
            return null;
        }

        List<InteractionPluginInfoObject> list = liveInfoObject.interactionPluginObject.pluginList;
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }

        return liveInfoObject.interactionPluginObject.pluginList.get(0);
    }

    public String getPluginName() {
        InteractionPluginInfoObject info = getInteractionPluginInfo();
        if (info == null) {
            return null;
        }
        // Each name falls back to the other when empty. With pluginName "A" and an empty
        // pluginNameEn, both variables become "A". If both are empty, the result is whichever
        // empty value the fallback picked.
        String pluginName = TextUtils.isEmpty(info.pluginName) ? info.pluginNameEn : info.pluginName;
        String pluginNameEn = TextUtils.isEmpty(info.pluginNameEn) ? info.pluginName : info.pluginNameEn;

        // A Chinese locale shows the plugin's own name; any other shows its English name.
        return ActivityUtils.isChineseLocale() ? pluginName : pluginNameEn;
    }

    /**
     * 是否有推荐卡片
     */
    public boolean hasRecommendCard() {
        LiveRoomCustomExtensionItemObject recommendCard = getRecommendCardExtension();
        // Looks only at the first recommend-card item, and its numberInteger must convert through
        // NumberUtils.toInt to more than 0. An item with a zero count counts as no card.
        return recommendCard != null && NumberUtils.toInt(recommendCard.numberInteger) > 0;
    }

    /*
     * 获取推荐卡片数据
     */
    public LiveRoomCustomExtensionItemObject getRecommendCardExtension() {
        LiveRoomCustomExtensionObject customExtension;
        if ((customExtension = getRoomCustomExtension()) != null
                && (customExtension.recommendCardExtensionObject) != null) {
            List<LiveRoomCustomExtensionItemObject> list = customExtension.recommendCardExtensionObject.extensions;
            if (!CollectionUtils.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }

    /**
     * 清除卡片扩展
     */
    public void clearCardExtension() {
        // Nulls only cardExtension. The recommend card, bottom tools and notice widget stay set,
        // and nothing happens when the container is missing.
        LiveRoomCustomExtensionObject customExtension;
        if ((customExtension = getRoomCustomExtension()) != null) {
            customExtension.cardExtension = null;

        }
    }

    /**
     * 是否有购物车
     */
    public boolean hasBottomTools() {
        LiveRoomCustomExtensionItemObject bottomTools = getBottomToolsExtension();
        // Same rule as hasRecommendCard: the first bottom-tools item must exist with a positive
        // count. canShowBottomSlot treats this as the shop.
        return bottomTools != null && NumberUtils.toInt(bottomTools.numberInteger) > 0;
    }

    /**
     * 底部工具icon
     */
    public LiveRoomCustomExtensionItemObject getBottomToolsExtension() {
        LiveRoomCustomExtensionObject customExtension;
        if ((customExtension = getRoomCustomExtension()) != null
                && (customExtension.bottomToolsExtension) != null) {
            List<LiveRoomCustomExtensionItemObject> list = customExtension.bottomToolsExtension.extensions;
            if (!CollectionUtils.isEmpty(list)) {
                return list.get(0);
            }
        }
        return null;
    }

    public void reset() {
        // Clears per-session state, including PlayerState, user, play object, controller,
        // containers, player, streams, interaction setting and flags. Fields it does not touch,
        // such as roomId, sessionId, cid, liveDetail, liveType, adConfig, barrageSwitch,
        // quickComments, layoutMode and the static pageSize, keep their values.
        playerState.reset();
        userId = null;
        dataLoaded = false;
        livePlay = null;
        videoController = null;
        viewContainers.clear();
        videoPlayer = null;
        initialized = false;
        interactionSetting = null;
        primaryStream = null;
        secondaryStream = null;
        lastSyncTime = 0L;
        muted = false;
        pendingRefresh = false;
        // Sets TRUE through setValue, so observers of readyState are notified on every reset even
        // if the value was already TRUE.
        readyState.setValue(Boolean.TRUE);
        currentIndex = 0;
        interactionLocked = false;
        silent = false;
        playbackUrl = null;
        needsRefresh = false;
        relatedWatchUsers = null;
        // Clears the list in place before dropping it. Any caller still holding the list from
        // getPluginEffects sees it empty too.
        List<PluginEffectsMessageObject> list = pluginEffects;
        if (list != null) {
            list.clear();
            pluginEffects = null;
        }
    }

    public boolean isFullscreen() {
        return fullscreen;
    }

    public void setFullscreen(boolean newFullscreen) {
        fullscreen = newFullscreen;
    }

    public void setLayoutMode(int newLayoutMode) {
        layoutMode = newLayoutMode;
    }

    public int getLayoutMode() {
        return layoutMode;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public LiveType getLiveType() {
        return liveType;
    }

    public void setLiveType(LiveType liveType) {
        if (liveType == null) {
            // Logs a warning with a new Exception so the log carries the caller's stack trace.
            // Execution then continues with GROUP_LIVE instead of failing.
            Log.w("live", "setLiveType null, force to Group Live", new Exception());
            LogUtils.log("setLiveType null, force to Group Live");
            liveType = LiveType.GROUP_LIVE;
        }
        this.liveType = liveType;
    }

    public boolean needsRefresh() {
        return needsRefresh;
    }

    public void setNeedsRefresh(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    public boolean isBottomBarVisible() {
        return bottomBarVisible;
    }

    public void setBottomBarVisible(boolean visible) {
        bottomBarVisible = visible;
    }

    public boolean isSidebarVisible() {
        return sidebarVisible;
    }

    public void setSidebarVisible(boolean visible) {
        sidebarVisible = visible;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAdConfig(AdvertisementConfigObject adConfigObject) {
        adConfig = adConfigObject;
    }

    public AdvertisementConfigObject getAdConfig() {
        return adConfig;
    }

    public AdvertisementInfoObject getAdvertisementInfo() {
        if (getLiveDetail() != null && getLiveDetail().liveInfo != null && getLiveDetail().liveInfo.advertisementInfoObject != null) {
            return getLiveDetail().liveInfo.advertisementInfoObject;
        }
        return null;
    }

    public void setVideoHeight(int height) {
        playerState.videoHeight = height;
    }

    public void setVideoWidth(int width) {
        playerState.videoWidth = width;
    }

    // 宽高未知时，有直播信息则按liveRotation判断；否则按宽大于高判断
    public boolean isLandscapeVideo() {
        // Known dimensions decide by width against height, so 1280x720 gives true, and a square or
        // portrait size gives false. When either dimension is 0, the result is liveRotation == 1
        // if a LivePlayObject is set, and false otherwise.
        PlayerState state = playerState;
        int videoHeight = state.videoHeight;
        int videoWidth = state.videoWidth;
        LivePlayObject livePlayObject = livePlay;
        if (livePlayObject != null) {
            LogUtils.log(" mLivePlayObject.liveRotation = ", livePlayObject.liveRotation);
            LogUtils.log(" VideoHeight = ", videoHeight, " VideoWidth ", videoWidth);
            boolean rotated = livePlay != null && livePlay.liveRotation == 1;
            if (videoWidth == 0 || videoHeight == 0) {
                return rotated;
            }
            return videoHeight < videoWidth;
        } else {
            LogUtils.log(" mLivePlayObject.liveRotation  is null");
            LogUtils.log(" VideoHeight = ", videoHeight, " VideoWidth ", videoWidth);
            if (videoWidth == 0 || videoHeight == 0) {
                return false;
            }
            return videoHeight < videoWidth;
        }
    }

    public boolean hasLiveClip() {
        // A notice, that is a live not yet started, never reports a clip, even when showLiveClip
        // is set.
        return getLiveDetail() != null && getLiveDetail().liveInfo != null
                && getLiveDetail().liveInfo.showLiveClip
                && !getLiveDetail().isNotice;
    }

    /**
     * A value paired with an observer list. setValue stores the value and dispatches it on every
     * call, even when it equals the old one. value is public, so writing it directly skips the
     * observers.
     */
    public static class ObservableValue<T> {

        public T value;
        public final ObserverList<T> observers = new ObserverList<>();

        public void setValue(T target) {
            value = target;
            observers.dispatch(target);
        }

        public T getValue() {
            return value;
        }
    }

    public LiveRoomCustomExtensionItemObject getNoticeWidgetExtension() {
        LiveRoomCustomExtensionObject customObj = getRoomCustomExtension();
        LiveRoomCustomExtensionItemObject result = null;
        // Reads the single extension field of the notice widget object, not a list as the card and
        // tools lookups do.
        if (customObj != null && customObj.noticeWidgetExtensionObject != null) {
            result = customObj.noticeWidgetExtensionObject.extension;
        }
        return result;
    }

    public boolean hasNoticeWidget() {
        return getNoticeWidgetExtension() != null;
    }

    /*
     * 设置推荐卡片数据
     */
    public void setRecommendCardExtension(LiveRoomBottomToolsExtensionObject recommendCard) {
        // Requires liveInfo. It creates the custom extension container only when a card is given,
        // so passing null clears an existing card but never creates an empty container.
        if (getLiveInfo() == null) {
            LogUtils.log("[PlayerData]: ", "[WARNING] setRecommendCardExtension, liveInfo null");
            return;
        }
        LiveRoomCustomExtensionObject customExtension = getRoomCustomExtension();
        if (customExtension == null && recommendCard == null) {
            LogUtils.log("[PlayerData]: ", "[WARNING] setRecommendCardExtension, data null");
            return;
        }
        if (customExtension == null) {
            customExtension = new LiveRoomCustomExtensionObject();
            // Attaches the new container to liveInfo before the card is stored, so
            // getRoomCustomExtension finds it right away.
            getLiveInfo().roomCustomExtension = customExtension;
        }
        customExtension.recommendCardExtensionObject = recommendCard;
    }

    /**
     * 设置点赞图标
     */
    public void setPraiseConfigExtension(LiveRoomBottomToolsExtensionObject bottomTools) {
        // Same pattern as the recommend-card setter, but it returns without logging. The stored
        // praiseConfigExtensionObject is not read by any method in this class.
        LiveInfoObject liveInfo = getLiveInfo();
        if (liveInfo == null) {
            return;
        }
        LiveRoomCustomExtensionObject custom = liveInfo.roomCustomExtension;
        if (bottomTools == null && custom == null) {
            return;
        }
        if (custom == null) {
            custom = new LiveRoomCustomExtensionObject();
            liveInfo.roomCustomExtension = custom;
        }
        custom.praiseConfigExtensionObject = bottomTools;
    }

    /**
     * Same lazy-container rule: a null cardInfo clears an existing notice widget, and
     * hasNoticeWidget then returns false.
     */
    public void setNoticeWidgetExtension(LiveRoomNoticeWidgetExtensionObject cardInfo) {
        LiveInfoObject liveInfo = getLiveInfo();
        if (liveInfo == null) {
            LogUtils.log("[PlayerData]: ", "[WARNING] setNoticeWidgetExtension, liveInfo null");
            return;
        }
        LiveRoomCustomExtensionObject custom = getRoomCustomExtension();
        if (custom == null && cardInfo == null) {
            LogUtils.log("[PlayerData]: ", "[WARNING] setNoticeWidgetExtension, data null");
            return;
        }
        if (custom == null) {
            custom = new LiveRoomCustomExtensionObject();
            liveInfo.roomCustomExtension = custom;
        }
        custom.noticeWidgetExtensionObject = cardInfo;
    }

    @Nullable
    public LiveMarqueeObject getLiveMarquee() {
        // Follows liveInfo to its security setting and then to the marquee model, returning null
        // at the first missing link.
        LiveInfoObject liveInfo = getLiveInfo();
        if (liveInfo != null) {
            LiveSecuritySettingObject securitySetting = liveInfo.liveSecuritySettingObject;
            if (securitySetting != null) {
                return securitySetting.liveMarqueeModel;
            }
        }
        return null;
    }

    public boolean hasMarquee() {
        LiveMarqueeObject marquee = getLiveMarquee();
        // Requires the marquee to be enabled, with non-empty text and a frequency above 0. An
        // enabled marquee with frequency 0 counts as absent.
        return marquee != null
                && marquee.enableMarquee
                && !TextUtils.isEmpty(marquee.marqueeText) && marquee.marqueeFrequencySec > 0;
    }

    public boolean hasCopyright() {
        LiveMarqueeObject marquee = getLiveMarquee();
        return marquee != null
                && marquee.enableMarquee
                && marquee.enableCopyright
                && !TextUtils.isEmpty(marquee.copyrightText);
    }

    public void setChatToken(String chatToken) {
        this.chatToken = chatToken;
    }

    public String getChatToken() {
        return chatToken;
    }

    public void setExtraInfo(String value) {
        extraInfo = value;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getUserId() {
        return userId;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public int getResolutionLevel() {
        return resolutionLevel;
    }

    public void setResolutionLevel(int resolutionLevel) {
        this.resolutionLevel = resolutionLevel;
    }

    public @LiveDetailFetchStatus
    int getLiveDetailFetchStatus() {
        return liveDetailFetchStatus;
    }


    /** The chat the live was opened from; empty when opened outside a chat. */
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /** The live's own group: a live watched outside it was shared from there. */
    public String getSourceCid() {
        LiveInfoObject liveInfo = getLiveInfo();
        // Null until liveInfo arrives. It differs from getCid, which holds the chat set by setCid.
        return liveInfo == null ? null : liveInfo.cid;
    }

    /** The uuid of a live sent as a live card, shared by its card rather than by a link. */
    public String getShareLiveUuid() {
        return shareLiveUuid;
    }

    public PlaySettings getPlaySettings() {
        return playSettings;
    }

    /** The clarity the player plays. */
    public LiveUrlInfo getClarity() {
        // Reads the process-wide LiveManager play controller rather than a field of this object.
        // Its result is whatever URL that controller has selected.
        return LiveManager.getInstance().getPlayController().getSelectedUrlInfo();
    }

    /** Whether this user is linked in with the anchor, and whether by the RTC engine. */
    public boolean isLinkMicOn() {
        return linkMicOn;
    }

    public boolean isRtcLinkMic() {
        return rtcLinkMic;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }

    /** The video fills the screen (cropped) rather than fitting it. */
    public boolean isFullFill() {
        return fullFill;
    }

    public void setFullFill(boolean fullFill) {
        this.fullFill = fullFill;
    }

    /** The device orientation the room last followed (ActivityInfo.SCREEN_ORIENTATION_*). */
    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    /** 0 while the live runs; the forecast's status until its anchor starts. */
    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNavBarShown(boolean navBarShown) {
        this.navBarShown = navBarShown;
    }

    /** The cover stays over the player while the live has not started (its notice). */
    public boolean shouldKeepCover() {
        // Reads the notice flag of the fetched detail, so it is false until the detail arrives.
        return liveDetail != null && liveDetail.isNotice;
    }

    /** Whether the live plays on a TV the user cast it to. */
    /** Whether the player keeps the live's cover over the video (none asks it to: false). */
    public boolean isKeepCover() {
        // Returns false regardless of state. shouldKeepCover is the method that reads the detail.
        return false;
    }

    public boolean isProjecting() {
        // Projection state lives on the shared play controller, so this getter and setProjecting
        // read and write the same controller flag.
        return LiveManager.getInstance().getPlayController().isInProjection();
    }

    public void setProjecting(boolean projecting) {
        LiveManager.getInstance().getPlayController().setInProjection(projecting);
    }

    /** The video follows the page's start and stop unless the user lets it play in the background. */
    public boolean isPlayLifecycleBound() {
        return !playSettings.isBackgroundPlayEnabled();
    }

    /** What a cast device plays: this live at the clarity chosen. */
    public ProjectionManager.PlayRequest getPlayInfo() {
        // liveId is null without a LivePlayObject, and playUrl is null when the controller has no
        // selected clarity. The request is built either way.
        ProjectionManager.PlayRequest request = new ProjectionManager.PlayRequest();
        request.liveId = getLivePlayUuid();
        LiveUrlInfo clarity = getClarity();
        request.playUrl = clarity == null ? null : clarity.url;
        return request;
    }

    public boolean isFullFillSupported() {
        // The inverse of isLandscapeVideo. For example, a 720x1280 video allows fill, and so does
        // an unknown size with no LivePlayObject, because isLandscapeVideo then returns false.
        return !isLandscapeVideo();
    }

    public boolean isPlaySettingSupported() {
        // Decided by the gray feature key alone, independent of the room's state.
        return LiveGrayFeatures.isLiveGrayFeatureEnabled("enable_live_play_setting_android");
    }

    /** A watermark on the video keeps it from screenshots and casting. */
    public boolean hasWaterMask() {
        return hasMarquee() || hasCopyright();
    }

    /** Comments cannot show at all when the live's settings turn them off. */
    public boolean isBarrageUnavailable() {
        return isCommentDisabled();
    }

    public boolean isClipEnabled() {
        return hasLiveClip();
    }

    public boolean isControlsVisible() {
        return playerState.controlsVisible;
    }

    public boolean isPanelVisible() {
        // True when either panel is visible. Both flags are set only through their own setters.
        return sidebarVisible || bottomBarVisible;
    }

    public boolean isQuickCommentShown() {
        // Needs quick comments not disabled and a non-empty list. A null list set through
        // setQuickComments hides them.
        return !isQuickCommentDisabled() && !CollectionUtils.isEmpty(quickComments);
    }

    /** The live's org, as its detail names it. */
    public String getOrgId() {
        LiveInfoObject liveInfo = getLiveInfo();
        // Treats orgId 0 as absent. For example, 123 becomes "123", and 0 or a missing liveInfo
        // gives null.
        return liveInfo == null || liveInfo.orgId == 0 ? null : String.valueOf(liveInfo.orgId);
    }

    /** The share card of the live: its detail's live, or the live played before the detail came. */
    public LiveShareInfo getShareInfo() {
        LiveInfoObject liveInfo = getLiveInfo();
        // Builds the share info only from liveInfo, passing two false flags and the clip flag. It
        // returns null while the detail is missing.
        return liveInfo == null ? null : LiveInfoConverter.toShareInfo(liveInfo, false, false, isClipEnabled());
    }

    public int getLiveUv() {
        LiveInfoObject liveInfo = getLiveInfo();
        // 0 when liveInfo is missing, so it cannot be told apart from a live with no viewers.
        return liveInfo == null ? 0 : liveInfo.uv;
    }

    public long getWatchStartTime() {
        // Kept in PlayerState, so reset() clears it through playerState.reset().
        return playerState.watchStartTime;
    }

    public boolean hasPraised() {
        // Read from PlayerState. This class has no setter for it.
        return playerState.praised;
    }
}
