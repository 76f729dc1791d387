package com.alibaba.android.dingtalk.videokit.base.snapshot;

/**
 * Takes still pictures of a playing video kit; made by
 * {@code VideoKitInterface.createSnapshotHelper()}.
 */
public interface IVideoSnapshotHelper {
}
