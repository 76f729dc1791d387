package com.alibaba.android.avbase.scene;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.avbase.data.LiveDetailObject;
import com.alibaba.android.avbase.data.PlayerData;
import com.alibaba.android.avbase.event.IEventListener;
import com.alibaba.android.avbase.event.IEventPublisher;
import com.alibaba.wukong.Callback;

import java.util.HashMap;

import unnamed.PluginManager;

/**
 * A live room's scene: the kind of live (group or public), how it fetches the live's detail, the
 * views it shows the room in, its plugins, and the room's events to its listeners.
 */
public interface ILiveScene extends IEventPublisher {
    LiveType getType();

    PlayerData getData();

    PluginManager getPluginManager();

    void addListener(IEventListener listener);

    void removeListener(IEventListener listener);

    void requestLiveDetail(Callback<LiveDetailObject> callback);

    ILiveSceneView getSceneViewByType(LiveSceneViewType type, Activity activity, View decorView, ViewGroup frameContainer,
                                      ILiveSceneViewController controller, HashMap<String, Object> initParamsMap);
}
