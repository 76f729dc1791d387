package com.alibaba.android.dingtalk.live.player;

import android.app.Activity;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.IEventPublisher;
import com.alibaba.android.avbase.linkmic.ILinkMicManager;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.avbase.scene.ILiveSceneViewController;
import com.alibaba.android.avbase.session.ILivePlaySessionBindTarget;
import com.alibaba.android.dingtalk.live.business.holmes.IHolmesWorker;
import com.alibaba.android.dingtalk.live.player.play.LiveUrlSelector;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;
import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.mozisdk.utils.DDCallback;

import unnamed.CreateLiveViewExtra;
import unnamed.LiveUrlInfo;
import unnamed.PluginManager;

/**
 * The playing of one live, made current by LiveSessionHolder: its data, its scene (made after the
 * data and the live type), and the room's events, which go to the scene's listeners.
 */
public interface ISession extends IEventPublisher {
    PlayerData getData();

    ILiveScene getScene();

    PluginManager getPluginManager();

    void initData(LivePlayObject livePlayObject, String cid);

    void initLiveType(CreateLiveViewExtra extra);

    void initScene(CreateLiveViewExtra extra);

    /** Fetches the live's detail again through the scene and plays the live once it came. */
    void refreshLiveDetailAndPlay();

    boolean isPlaying();

    /** Ends the playing and the scene. */
    void release();

    /** Ends the local playing; with releaseScene, the scene too (a cast keeps the scene). */
    void release(boolean releaseScene);

    /** Makes the room page's scene view controller, which the session keeps while the page lasts. */
    ILiveSceneViewController initSceneViewController(Activity activity);

    ILiveSceneViewController getSceneViewController();

    void releaseSceneViewController();

    /** The page or half view the video plays into: binding one unbinds the one before. */
    void bindTarget(ILivePlaySessionBindTarget target);

    void unbindTarget(ILivePlaySessionBindTarget target);

    ILinkMicManager getLinkMicManager();

    IVideoKit getVideoKit();

    IHolmesWorker getPlayHolmes();

    LiveUrlSelector getUrlSelector();

    ChoppyHintHelper getChoppyHintHelper();

    /** Fetches the live's detail and plays its clarity; the callback hears whether it really plays. */
    void playLiveV2(Activity activity, DDCallback<Boolean> callback);

    /** Plays again from the start of the live's stream. */
    void refreshPlayer();

    boolean isPaused();

    /** Resumes a paused playing. */
    void start();

    /** Plays another clarity; true when the session told the user itself. */
    boolean onUrlInfoChanged(Activity activity, LiveUrlInfo urlInfo);

    void takeVideoSnapShot(Activity activity);

    /** The float window's button: the live goes on in a small window over other apps. */
    void onFloatWindowClick(Activity activity, boolean fromUser);

    void destroyFloatingWindow();

    void tryShowSmallView(boolean fromUser);

    boolean needShowSmallViewOnExit();

    boolean hasHalfView();

    /** The chat's small live player the session plays in; null when it is gone. */
    void setHalfView(com.alibaba.android.dingtalk.live.player.half.HalfViewV2 halfView);

    /** How the session shows: the room page's scene view type, HALF in a chat's small player, else null. */
    com.alibaba.android.avbase.scene.LiveSceneViewType getSceneViewType();

    /** Whether leaving the page should move the live to the small window. */
    boolean needShowSmallView(Activity activity, boolean onExit);

    void showSmallView();

    boolean isInSmall();

    /** Whether another live may take this session's place (not while in a link-mic call). */
    boolean canReplacedByNewLive();

    /** What gives a live view the screen it runs on. */
    interface IActivityProvider {
        Activity getActivity();
    }

    /** The live's end message came: the live is over. */
    void onReceiveLiveEndMessage();
}
