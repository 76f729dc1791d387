package com.alibaba.android.avbase.scene;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The page's controller of a live room's scene views: lays out the player in the page, switches
 * between the views and passes the room's requests (cast, lock, clear screen, choppy hints) on.
 */
public interface ILiveSceneViewController {
    Activity getActivity();

    LiveSceneViewType getCurrentSceneViewType();

    void trySwitchSceneViewType(LiveSceneViewType type);

    /** Lays the player and the scene views' container into the page's parent. */
    void initContentView(ViewGroup parent);

    /** The live ended: the page goes. */
    void onLiveEnd();

    void resetPlayView();

    void showChoppyHint(int scene);

    void dismissChoppyHint();

    void tryShowSmallView();

    boolean needShowSmallViewOnExit();

    void setScreenLocked(boolean lock);

    boolean getScreenLocked();

    void clickProjection();

    void handleUserMute();

    boolean hasHalfView();

    void cleanScreen(boolean clear);
}
