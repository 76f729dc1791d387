package com.alibaba.android.dingtalk.live.ui.replay;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

/** The replay being played: its video kit and the live it belongs to. */
public final class ReplayManager {
    private static final ReplayManager INSTANCE = new ReplayManager();

    public IVideoKit videoKit;
    public String playingLiveUuid;

    public static ReplayManager getInstance() {
        return INSTANCE;
    }

    public IVideoKit getVideoKit() {
        return videoKit;
    }

    public String getPlayingLiveUuid() {
        return playingLiveUuid;
    }
}
