package com.alibaba.android.avbase.scene;

import android.app.Activity;

/** The page's controller of a live room's scene views: switches between them. */
public interface ILiveSceneViewController {
    Activity getActivity();

    LiveSceneViewType getCurrentSceneViewType();

    void trySwitchSceneViewType(LiveSceneViewType type);
}
