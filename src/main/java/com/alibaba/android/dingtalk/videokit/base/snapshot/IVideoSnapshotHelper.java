package com.alibaba.android.dingtalk.videokit.base.snapshot;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

/** Takes snapshots of a player's picture. */
public interface IVideoSnapshotHelper {
    void snapshot(IVideoKit videoKit);

    void release();
}
