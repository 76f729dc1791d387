package com.alibaba.android.dingtalk.live.player;

import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.IEventPublisher;
import com.alibaba.android.avbase.scene.ILiveScene;
import com.alibaba.android.dingtalk.livebase.model.LivePlayObject;

import unnamed.CreateLiveViewExtra;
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
}
