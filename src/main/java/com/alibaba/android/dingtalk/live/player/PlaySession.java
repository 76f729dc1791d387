/*
 * Plays one live: initData fills the PlayerData, the URL selector and the live context, and on its
 * first call makes the subtitle manager and joins the message center, then initLiveType and
 * initScene pick the scene. playLiveV2 asks the scene for the live's detail, stores it and, when
 * it is not a notice, plays the data's clarity into the lazily made video kit before publishing
 * the detail event. Events reach only an existing scene. release(false) stops the kit but keeps
 * the scene, the message listener and the subtitles; release(true) also removes the listener and
 * destroys the kit, the subtitle manager and the scene. Until initScene has made a scene,
 * playLiveV2 returns without doing anything.
 */
package com.alibaba.android.dingtalk.live.player;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.avbase.base.notify.IDataChangedListener;
import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.Event;
import com.alibaba.android.avbase.linkmic.ILinkMicManager;
import com.alibaba.android.avbase.powermsg.msg.PowerMessage;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.scene.LiveType;
import com.alibaba.android.avbase.session.ILivePlaySessionBindTarget;
import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.msg.PowerMessageUtils;
import com.alibaba.android.dingtalk.live.player.play.LiveUrlSelector;
import com.alibaba.android.dingtalk.live.player.scene.SceneViewController;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.android.mozisdk.utils.DDCallback;
import com.alibaba.wukong.Callback;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionTracker2;
import unnamed.AppContextHolder;
import unnamed.AppLogger2;
import unnamed.BaseLiveScene;
import unnamed.CreateLiveViewExtra;
import unnamed.LiveStatusController;
import unnamed.LiveToasts;
import unnamed.FloatWindowHelper;
import unnamed.LiveContext;
import unnamed.LiveManager;
import unnamed.MessageCenter;
import unnamed.LivePlaySubtitleManager;
import unnamed.LiveUrlInfo;
import unnamed.PluginManager;
import unnamed.PublicLiveScene;
import unnamed.StringResources;
import unnamed.SubtitleSettingsStore;

/**
 * The session LiveSessionHolder makes. A live opened without a chat is a public live, played in a
 * PublicLiveScene; a group live's scene is not in this build, so a group session has none. Once
 * the live's detail came, the session plays the clarity the URL selector picks through the video
 * kit. The session's subtitle manager follows the live's pushed AI subtitle messages while it
 * lasts, and the live's system messages (those naming a type) reach the scene's listeners as
 * PM_LIVE_STATUS. The room page's scene view controller is kept here while the page lasts.
 */
public class PlaySession implements ISession {
    /**
     * One PlayerData for the session's whole life: the init and play methods fill it but never
     * replace it.
     */
    private final PlayerData data = new PlayerData();
    private final LiveUrlSelector urlSelector = new LiveUrlSelector();
    /**
     * The helper reads the scene view controller through this session on each call, so it always
     * reaches the controller current at that moment.
     */
    private final ChoppyHintHelper choppyHintHelper = new ChoppyHintHelper(this);
    /**
     * Copies args into a new map (null gives an empty one), then adds event and liveUuid, which
     * override the same keys in args; e.g. args {"a":"1"} with event "start" commits
     * {"a":"1","event":"start","liveUuid":<this live's uuid>} under "live_holmes".
     */
    private final IHolmesWorker playHolmes = (flow, event, args) -> {
        Map<String, String> values = args == null ? new HashMap<>() : new HashMap<>(args);
        values.put("event", event);
        values.put("liveUuid", data.getLivePlayUuid());
        ActionTracker2.getInstance().commit("live_holmes", flow, values, null);
    };
    /**
     * Kept in one field so release removes the very instance initData added; each evaluation of a
     * method reference makes a new object.
     */
    private final IDataChangedListener<PowerMessage> pmListener = this::onPowerMessage;
    private BaseLiveScene scene;
    /**
     * True from a detail that is not a notice until release; it gates playUrl on clarity change,
     * isPaused and the small window.
     */
    private boolean playing;
    /** The address the video kit was given; null while nothing plays in it. */
    private String playingUrl;
    private boolean inSmall;
    private com.alibaba.android.dingtalk.live.player.half.HalfViewV2 halfView;
    /**
     * Non-null exactly while pmListener is registered: initData sets both together and
     * release(true) undoes both.
     */
    private LivePlaySubtitleManager subtitleManager;
    private ILiveSceneViewController sceneViewController;
    private ILivePlaySessionBindTarget bindTarget;
    /**
     * Made by getVideoKit on first use; release(true) destroys and clears it, so the next
     * getVideoKit makes a fresh kit.
     */
    private IVideoKit videoKit;

    @Override
    public PlayerData getData() {
        return data;
    }

    @Override
    public ILiveScene getScene() {
        return scene;
    }

    @Override
    public PluginManager getPluginManager() {
        // Null before initScene and for a group live, which gets no scene.
        return scene == null ? null : scene.getPluginManager();
    }

    @Override
    public void initData(LivePlayObject livePlayObject, String cid) {
        data.setLivePlay(livePlayObject);
        data.setCid(cid);
        SubtitleSettingsStore.restore(data);
        urlSelector.setPlayInfo(livePlayObject, "live_room");
        LiveContext context = LiveManager.getInstance().getLiveContext();
        // A null play object clears the context's live uuid.
        context.setLiveUuid(livePlayObject == null ? null : livePlayObject.uuid);
        // Only the first initData, or the first after release(true), makes the manager and adds
        // the listener, so calling initData again never registers twice.
        if (subtitleManager == null) {
            subtitleManager = new LivePlaySubtitleManager(this);
            MessageCenter.instance.addListener(pmListener);
        }
    }

    /** A system message on this live's topic (its JSON names a type) goes to the room. */
    private void onPowerMessage(PowerMessage message) {
        if (message == null || message.data == null || !TextUtils.equals(message.topic, data.getLivePlayUuid())) {
            return;
        }
        // The body is decoded with the platform's default charset; a message whose parsed type is
        // empty is dropped.
        if (!TextUtils.isEmpty(PowerMessageUtils.parseLiveSystemMessageType(new String(message.data)))) {
            publishEvent(Event.PM_LIVE_STATUS, message);
        }
    }

    @Override
    public void initLiveType(CreateLiveViewExtra extra) {
        // No extra or an empty cid gives PUBLIC_LIVE; any non-empty cid gives GROUP_LIVE.
        data.setLiveType(extra == null || TextUtils.isEmpty(extra.cid) ? LiveType.PUBLIC_LIVE : LiveType.GROUP_LIVE);
    }

    @Override
    public void initScene(CreateLiveViewExtra extra) {
        // Must run after initLiveType, which sets the type read here; a group live leaves scene
        // null, so playLiveV2 and publishEvent then do nothing.
        if (data.getLiveType() != LiveType.PUBLIC_LIVE) {
            AppLogger2.log("[PlaySession] ", "initScene no scene for ", data.getLiveType());
            return;
        }
        scene = new PublicLiveScene();
        scene.init(data);
    }

    @Override
    public void refreshLiveDetailAndPlay() {
        playLiveV2(null, null);
    }

    @Override
    public void playLiveV2(Activity activity, DDCallback<Boolean> callback) {
        // Without a scene no request is made and the callback is never called.
        if (scene == null) {
            return;
        }
        scene.requestLiveDetail(new Callback<LiveDetailObject>() {
            @Override
            public void onSuccess(LiveDetailObject detail) {
                data.setLiveDetail(detail);
                urlSelector.updateUrlsFromLiveDetail(detail);
                // A null detail or a notice leaves playing false, nothing is played and the
                // callback gets false.
                playing = detail != null && !detail.isNotice;
                if (playing) {
                    // Plays the clarity held in data, not one passed in.
                    playUrl(data.getClarity());
                }
                // Published after playback started, for a playing live and a notice alike.
                publishEvent(Event.DATA_GET_LIVE_DETAIL, detail);
                if (callback != null) {
                    callback.onSuccess(playing);
                }
            }

            @Override
            public void onException(String code, String reason) {
                AppLogger2.log("[PlaySession] ", "requestLiveDetail failed, code=", code, ", reason=", reason);
                publishEvent(Event.DATA_GET_LIVE_DETAIL_FAILED, reason);
                if (callback != null) {
                    // A failed request is reported through onSuccess(false); the callback's
                    // exception path is not used here.
                    callback.onSuccess(false);
                }
            }

            @Override
            public void onProgress(LiveDetailObject detail, int progress) {
            }
        });
    }

    /** Plays the clarity's address through the video kit; a clarity without one leaves it idle. */
    private void playUrl(LiveUrlInfo urlInfo) {
        // A null clarity or an empty selected address returns early, and playingUrl keeps whatever
        // it held before.
        String url = urlInfo == null ? null : urlSelector.selectUrl(urlInfo);
        // getVideoKit makes the kit when needed, so kit is null only when the factory gives none.
        IVideoKit kit = getVideoKit();
        if (TextUtils.isEmpty(url) || kit == null) {
            return;
        }
        // The address is stored before the kit is set up; the kit gets path, setup and start in
        // that order.
        playingUrl = url;
        kit.setVideoPath(url);
        kit.setup();
        kit.start();
    }

    @Override
    public void refreshPlayer() {
        if (videoKit != null) {
            // release, not destroy: the same kit object is reused once the fresh detail arrives.
            videoKit.release();
        }
        playLiveV2(null, null);
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    /** The live plays but its video stopped (the page went to the background). */
    @Override
    public boolean isPaused() {
        // Example: playing true, an address given and the kit not playing gives true; before any
        // address was played it is false.
        return playing && playingUrl != null && videoKit != null && !videoKit.isPlaying();
    }

    @Override
    public void start() {
        if (isPaused()) {
            // Starts only a paused kit, so a kit never given an address is not started.
            videoKit.start();
        }
    }

    @Override
    public boolean onUrlInfoChanged(Activity activity, LiveUrlInfo urlInfo) {
        // The choice is stored even when nothing plays; it returns false because the session
        // itself never tells the user.
        LiveManager.getInstance().getPlayController().setSelectedUrlInfo(urlInfo);
        if (playing) {
            playUrl(urlInfo);
        }
        return false;
    }

    @Override
    public void takeVideoSnapShot(Activity activity) {
        IVideoSnapshotHelper helper = VideoKitInterface.getInstance().createSnapshotHelper();
        // The helper is made first so it is released on the failure path too; the field is read
        // instead of getVideoKit so no kit is made just for a snapshot.
        if (helper == null || videoKit == null) {
            if (helper != null) {
                helper.release();
            }
            LiveToasts.showToast(StringResources.dt_live_snapshot_failed);
            return;
        }
        helper.snapshot(videoKit);
        helper.release();
    }

    @Override
    public void onFloatWindowClick(Activity activity, boolean fromUser) {
        tryShowSmallView(fromUser);
        // The page finishes only when the live really went to the small window.
        if (inSmall && activity != null) {
            activity.finish();
        }
    }

    /** The small window needs the overlay permission; without it the user is told so. */
    @Override
    public void tryShowSmallView(boolean fromUser) {
        if (FloatWindowHelper.needRequestPermission()) {
            if (fromUser) {
                LiveToasts.showToast(StringResources.dt_live_float_window_permission_background_tips);
            }
            return;
        }
        // Without permission inSmall is unchanged; with it, inSmall follows playing, so a session
        // not playing stays out of the small window.
        inSmall = playing;
    }

    @Override
    public void destroyFloatingWindow() {
        inSmall = false;
    }

    @Override
    public boolean needShowSmallViewOnExit() {
        return isPlaying() && !FloatWindowHelper.needRequestPermission();
    }

    @Override
    public boolean hasHalfView() {
        return halfView != null;
    }

    @Override
    public void setHalfView(com.alibaba.android.dingtalk.live.player.half.HalfViewV2 halfView) {
        this.halfView = halfView;
    }

    @Override
    public com.alibaba.android.avbase.scene.LiveSceneViewType getSceneViewType() {
        // The room page's controller, while kept, wins over the half view.
        if (sceneViewController != null) {
            return sceneViewController.getCurrentSceneViewType();
        }
        return halfView != null ? com.alibaba.android.avbase.scene.LiveSceneViewType.HALF : null;
    }

    @Override
    public boolean needShowSmallView(Activity activity, boolean onExit) {
        // Both arguments are ignored.
        return needShowSmallViewOnExit();
    }

    @Override
    public void showSmallView() {
        // fromUser false: no permission toast.
        tryShowSmallView(false);
    }

    @Override
    public boolean isInSmall() {
        return inSmall;
    }

    @Override
    public boolean canReplacedByNewLive() {
        return !data.isLinkMicOn();
    }

    @Override
    public void onReceiveLiveEndMessage() {
        // The playing stops but the scene is kept, so the destroy event published after still
        // reaches its listeners; the controller hears of the end last.
        data.markLiveEnded();
        release(false);
        LiveStatusController.dispatchEndMessage(data.getCid(), data.getLivePlayUuid(), null);
        publishEvent(Event.COMMON_LIVE_DESTROY, null);
        if (sceneViewController != null) {
            sceneViewController.onLiveEnd();
        }
    }

    @Override
    public ILiveSceneViewController initSceneViewController(Activity activity) {
        // Each call replaces the kept controller with a new one for this activity.
        sceneViewController = new SceneViewController(this, activity);
        return sceneViewController;
    }

    @Override
    public ILiveSceneViewController getSceneViewController() {
        return sceneViewController;
    }

    @Override
    public void releaseSceneViewController() {
        sceneViewController = null;
    }

    @Override
    public void bindTarget(ILivePlaySessionBindTarget target) {
        // Binding the current target again does not call its onUnbind.
        if (bindTarget != null && bindTarget != target) {
            bindTarget.onUnbind();
        }
        bindTarget = target;
    }

    @Override
    public void unbindTarget(ILivePlaySessionBindTarget target) {
        // Only the current target unbinds; a late unbind from an older target leaves the newer one
        // bound.
        if (bindTarget == target) {
            bindTarget = null;
        }
    }

    /** The audience's link-mic call comes with the link-mic client, which is not in this slice. */
    @Override
    public ILinkMicManager getLinkMicManager() {
        // Always null here, so callers must handle a missing manager.
        return null;
    }

    @Override
    public IVideoKit getVideoKit() {
        if (videoKit == null) {
            // Made with the application context and the "LIVE" tag.
            videoKit = VideoKitInterface.getInstance().createVideoKit(AppContextHolder.getInstance().getContext(), "LIVE");
        }
        return videoKit;
    }

    @Override
    public IHolmesWorker getPlayHolmes() {
        return playHolmes;
    }

    @Override
    public LiveUrlSelector getUrlSelector() {
        return urlSelector;
    }

    @Override
    public ChoppyHintHelper getChoppyHintHelper() {
        return choppyHintHelper;
    }

    @Override
    public void publishEvent(Event event, Object eventData) {
        // Events before initScene, or for a group live, are dropped.
        if (scene != null) {
            scene.publishEvent(event, eventData);
        }
    }

    @Override
    public void release() {
        release(true);
    }

    @Override
    public void release(boolean releaseScene) {
        playing = false;
        playingUrl = null;
        if (videoKit != null) {
            videoKit.release();
        }
        // release(false) stops here, keeping the scene, the message listener, the subtitle manager
        // and the kit object.
        if (!releaseScene) {
            return;
        }
        MessageCenter.instance.removeListener(pmListener);
        if (videoKit != null) {
            videoKit.destroy();
            videoKit = null;
        }
        if (subtitleManager != null) {
            subtitleManager.onDestroy();
            subtitleManager = null;
        }
        if (scene != null) {
            scene.destroy();
        }
    }
}
