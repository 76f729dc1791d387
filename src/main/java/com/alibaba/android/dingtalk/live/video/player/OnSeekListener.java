package com.alibaba.android.dingtalk.live.video.player;

/** Told where the user let go of a player's seek bar, in ms. */
public interface OnSeekListener {
    void onSeekTo(int position);
}
