/*
 * Keeps one process-wide replay player and the state around it. bindLive sets the live being
 * replayed: when the uuid changes it throws away the old player and replay data, and it makes a
 * video kit whenever none exists. setPlaySource or setPlayUrl then gives the address, and
 * startPlayback prepares lazily, starts, and applies a pending watched position once. Settings
 * such as rate, mute status, barrage and background play are plain fields with setters and
 * getters. The notify, post and dispatch methods append event and data pairs to one list that
 * getEvents exposes and resetState clears.
 */
package com.alibaba.android.dingtalk.live.ui.replay;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.avbase.barrage.comment.StyleProvider;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.dingtalk.live.business.holmes.PlayHolmesWorker;
import com.alibaba.android.dingtalk.live.httpdns.HttpDnsParse;
import com.alibaba.android.dingtalk.live.widget.RecordRateFrame;
import com.alibaba.android.dingtalk.livebase.model.AdvertisementConfigObject;
import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomBottomToolsExtensionObject;
import com.alibaba.android.dingtalk.livebase.model.open.LiveRoomCardExtensionObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalkbase.DingtalkBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnchorRelationData;
import unnamed.AppContextHolder;
import unnamed.InteractionRoomCallback;
import unnamed.PlayStats;
import unnamed.ReplayData;
import unnamed.UserContext;

/**
 * The replay being played, process-wide: its video kit, the live it belongs to, the play address,
 * rate and states the replay screen binds and reads, and the events it posts to the screen.
 */
public final class ReplayManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares the same player and flags.
     */
    private static final ReplayManager INSTANCE = new ReplayManager();
    /** Each replay's watched position (ms), by live uuid. */
    private static final Map<String, Integer> PROGRESS = new HashMap<>();

    /**
     * Null until bindLive creates it and again after releasePlayer; each method here that drives
     * the player checks it for null first.
     */
    public IVideoKit videoKit;
    public String playingLiveUuid;
    private ReplayData replayData;
    private final StyleProvider styleProvider = new StyleProvider();
    private final PlayStats playStats = new PlayStats();
    private String playUrl;
    private String liveKey;
    /**
     * Starts at 1.0; the setters only store it, and it reaches the player when prepare runs next.
     */
    private RecordRateFrame.Rate playRate = RecordRateFrame.Rate.rate_1_0;
    private IReplyCallback replyCallback;
    private InteractionRoomCallback interactionRoomCallback;
    private Object playCallback;
    private int muteStatus;
    private boolean barrageClosed;
    private boolean backgroundEnabled;
    private boolean waterMaskEnabled;
    private boolean prepared;
    private boolean loading;
    private boolean userPaused;
    /**
     * A position in ms waiting to be applied; startPlayback seeks to it once and zeroes it, and
     * leaves it when it lies outside the duration.
     */
    private long watchProgress;
    private String currentReplay;
    private AdvertisementConfigObject advertisementConfig;
    private boolean adDialogShown;
    /**
     * Each entry is a two-element array of event then data, in the order posted.
     */
    private final List<Object[]> events = new ArrayList<>();

    public static ReplayManager getInstance() {
        return INSTANCE;
    }

    public IVideoKit getVideoKit() {
        return videoKit;
    }

    public String getPlayingLiveUuid() {
        return playingLiveUuid;
    }

    /** Binds the replay of a live: a new live gets fresh replay data and its own player. */
    public void bindLive(String liveUuid) {
        // TextUtils.equals treats two nulls as equal, so only missing replay data or a different
        // uuid resets. Binding A then B releases A's player here, so the check below makes a fresh
        // kit for B; binding A again keeps both data and player.
        if (replayData == null || !TextUtils.equals(liveUuid, playingLiveUuid)) {
            releasePlayer();
            replayData = new ReplayData();
            replayData.liveUuid = liveUuid;
        }
        playingLiveUuid = liveUuid;
        // Also reached when release or releasePlayer left the same live bound, giving it a new kit
        // with its old replay data.
        if (videoKit == null) {
            videoKit = VideoKitInterface.getInterfaceImpl().createVideoKit(AppContextHolder.getInstance().getContext(), "dingtalk_live_replay");
        }
    }

    public ReplayData getReplayData() {
        return replayData;
    }

    public StyleProvider getStyleProvider() {
        return styleProvider;
    }

    /**
     * Clears the playback flags, comment mode and event list but keeps the player, address, rate,
     * pending position and replay data.
     */
    public void resetState() {
        prepared = false;
        loading = false;
        userPaused = false;
        muteStatus = 0;
        events.clear();
    }

    /** Takes the replay's source page and conversation from the screen's intent. */
    public void parseIntent(Intent intent) {
        // If called before bindLive has made replay data, the intent is ignored.
        if (intent == null || replayData == null) {
            return;
        }
        replayData.from = intent.getStringExtra("from");
        replayData.cid = intent.getStringExtra("cid");
        replayData.title = intent.getStringExtra("title");
    }

    public void setPlaySource(String url, String key) {
        playUrl = url;
        liveKey = key;
    }

    public void setPlayUrl(String url, String token) {
        setPlaySource(url, token);
    }

    public String getPlayUrl() {
        return playUrl;
    }

    /** Hands the play address to the player, which prepares it. */
    public void prepare() {
        // Without a player or an address nothing happens and prepared stays false, so the next
        // startPlayback tries again.
        if (videoKit == null || TextUtils.isEmpty(playUrl)) {
            return;
        }
        loading = true;
        videoKit.setVideoPath(playUrl);
        // The stored rate is applied here, so a rate chosen earlier takes effect with this
        // prepare.
        videoKit.setPlayRate(playRate.rate);
        videoKit.setup();
        prepared = true;
        loading = false;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isLoading() {
        return loading;
    }

    /** Starts (or resumes) the replay, from the watched position the server gave. */
    public void startPlayback() {
        if (videoKit == null) {
            return;
        }
        // Prepares on the first start, or after anything has cleared prepared, such as
        // switchPlayUrl or releasePlayer.
        if (!prepared) {
            prepare();
        }
        userPaused = false;
        videoKit.start();
        // Seeks only to a position inside the replay. With 90000 pending and a 600000 ms duration
        // it seeks to 90000 and clears it; with 700000 pending, or a duration still reported as 0,
        // it keeps the value for a later call.
        if (watchProgress > 0 && watchProgress < videoKit.getDuration()) {
            videoKit.seekTo((int) watchProgress);
            watchProgress = 0;
        }
    }

    public void pause() {
        if (videoKit != null) {
            videoKit.pause();
        }
    }

    /**
     * Marks the pause as the user's, which startPlayback clears; plain pause leaves the flag
     * untouched.
     */
    public void onUserPause() {
        userPaused = true;
        pause();
    }

    /** The user's pause: the player stops where it is. */
    public void reset() {
        onUserPause();
    }

    public boolean isPlaying() {
        return videoKit != null && videoKit.isPlaying();
    }

    public boolean isReplayPlaying() {
        return isPlaying();
    }

    /**
     * Both this and savePlayRate only store the rate; a running player keeps its rate until the
     * next prepare.
     */
    public void setPlayRate(RecordRateFrame.Rate rate) {
        playRate = rate;
    }

    public void savePlayRate(RecordRateFrame.Rate rate) {
        playRate = rate;
    }

    public RecordRateFrame.Rate getPlayRate() {
        return playRate;
    }

    public RecordRateFrame.Rate getPlaybackRate() {
        return playRate;
    }

    public RecordRateFrame.Rate getCurrentRate() {
        return playRate;
    }

    public void setWatchProgress(long progressMs) {
        watchProgress = progressMs;
    }

    /**
     * Static, so positions outlive unbinding and releasing; a null or empty uuid is not stored,
     * and a uuid saved twice keeps the last position.
     */
    public static void saveProgress(String liveUuid, int position) {
        if (!TextUtils.isEmpty(liveUuid)) {
            PROGRESS.put(liveUuid, position);
        }
    }

    /** The position a replay was left at, or 0. */
    public static int getSavedProgress(String liveUuid) {
        // A null uuid is answered without touching the map, and a uuid never saved also gives 0.
        Integer p = liveUuid == null ? null : PROGRESS.get(liveUuid);
        return p == null ? 0 : p;
    }

    public void syncProgress(int position) {
        if (videoKit != null) {
            videoKit.seekTo(position);
        }
    }

    public void onSeekEnd() {
        playStats.onSeek();
    }

    public void switchPlayUrl(String url) {
        // The position is read before the address changes so the new address resumes where the old
        // one was: at 42000 ms a switch prepares the new address, seeks to 42000 and starts. With
        // no player only the address is stored and prepared cleared.
        int position = videoKit != null ? videoKit.getCurrentPosition() : 0;
        playUrl = url;
        prepared = false;
        if (videoKit != null) {
            prepare();
            videoKit.seekTo(position);
            videoKit.start();
        }
    }

    public void setCurrentReplay(String cid) {
        currentReplay = cid;
    }

    public PlayStats getPlayStats() {
        return playStats;
    }

    /**
     * After this, the next bindLive makes a new kit even for the same live; prepared is cleared
     * either way.
     */
    public void releasePlayer() {
        if (videoKit != null) {
            videoKit.release();
            videoKit = null;
        }
        prepared = false;
    }

    /** Whether the player outlives the screen (background play keeps it). */
    public boolean isPlayerRetained() {
        return backgroundEnabled;
    }

    /**
     * With background play on, the player and its position survive this call.
     */
    public void release() {
        if (!backgroundEnabled) {
            releasePlayer();
        }
    }

    public boolean canExit() {
        return true;
    }

    public void setPlayCallback(Object callback) {
        playCallback = callback;
    }

    public void setReplyCallback(IReplyCallback callback) {
        replyCallback = callback;
    }

    public void setInteractionRoomCallback(InteractionRoomCallback callback) {
        interactionRoomCallback = callback;
    }

    public void setMuteStatus(int status) {
        muteStatus = status;
    }

    /** 1 while comments are muted in the room. */
    public int getCommentMode() {
        return muteStatus;
    }

    public int getPlayMode() {
        return 0;
    }

    public void setBarrageClosed(boolean closed) {
        barrageClosed = closed;
    }

    public boolean isBarrageClosed() {
        return barrageClosed;
    }

    public void toggleBackground() {
        backgroundEnabled = !backgroundEnabled;
    }

    public boolean isBackgroundEnabled() {
        return backgroundEnabled;
    }

    public boolean isBackgroundPlayEnabled() {
        return backgroundEnabled;
    }

    /**
     * Stored for isWindowSecure and pushed to the current player if there is one.
     */
    public void setWaterMaskEnabled(boolean enabled) {
        waterMaskEnabled = enabled;
        if (videoKit != null) {
            videoKit.enableWaterMask(enabled);
        }
    }

    /** A replay with a watermark keeps its window from screenshots. */
    public boolean isWindowSecure() {
        return waterMaskEnabled;
    }

    public boolean isRecommendCardEnabled() {
        return replayData != null && replayData.getRecommendCard() != null;
    }

    public boolean isHttpDnsSkipped() {
        return true;
    }

    public HttpDnsParse getHttpDnsParse() {
        return null;
    }

    public void onHttpDnsRetry() {
        prepared = true;
    }

    public PlayHolmesWorker getHolmesWorker() {
        return null;
    }

    public Map<String, String> getReportExtra() {
        Map<String, String> extra = new HashMap<>();
        extra.put("liveUuid", playingLiveUuid);
        extra.put("playUrl", playUrl);
        return extra;
    }

    public void hideControlBar() {
        prepared = false;
    }

    public void notifyEvent(Event event, Object data) {
        events.add(new Object[]{event, data});
    }

    public void postEvent(Event event, Object data) {
        events.add(new Object[]{event, data});
    }

    public void dispatchEvent(Event event, LiveInfoObject data) {
        events.add(new Object[]{event, data});
        // Besides recording the event, this passes the card extension to the reply callback, but
        // only when the callback, the data, its room extension and the card are all present.
        if (replyCallback != null && data != null && data.roomCustomExtension != null) {
            LiveRoomCardExtensionObject card = data.roomCustomExtension.cardExtension;
            if (card != null) {
                replyCallback.onCardExtensionDataChange(card);
            }
        }
    }

    /** The events posted so far, oldest first: each its event and data. */
    public List<Object[]> getEvents() {
        // The live list, not a copy: later posts show up in it and resetState empties it.
        return events;
    }

    public boolean isDownloading() {
        return false;
    }

    public void pauseDownload() {
        loading = false;
    }

    public boolean isMuted() {
        return false;
    }

    public void resetAdDialogState() {
        adDialogShown = false;
    }

    public void loadAdvertisement() {
        advertisementConfig = null;
    }

    public AdvertisementConfigObject getAdvertisementConfig() {
        return advertisementConfig;
    }

    public long getCurrentUserId() {
        return UserContext.getUid();
    }

    /** The cast devices found; no cast library is in the build, so none. */
    public List<Object> getProjectionDeviceList() {
        return new ArrayList<>();
    }

    /** What the replay screen hears of its room's data. */
    public interface IReplyCallback {
        void onCardExtensionDataChange(LiveRoomCardExtensionObject liveRoomCardExtensionObject);

        void onBottomToolsExtensionDataChange(LiveRoomBottomToolsExtensionObject liveRoomBottomToolsExtensionObject);

        void onPraiseConfigUpdate(LiveRoomBottomToolsExtensionObject liveRoomBottomToolsExtensionObject);

        void onRecommendToolExtDataChange(LiveRoomBottomToolsExtensionObject liveRoomBottomToolsExtensionObject);

        void onADFloatCardDataUpdate(AdvertisementConfigObject advertisementConfigObject);

        void onLiveMarqueeDataUpdate();

        DingtalkBaseActivity getActivity();

        void onAnchorRelationDataChange(AnchorRelationData relationData);

        void toggleWindowSecurity(boolean secure);
    }
}
