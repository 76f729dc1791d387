package com.alibaba.android.dingtalk.videokit.base;

import android.content.Context;

import com.alibaba.android.dingtalk.videokit.base.snapshot.IVideoSnapshotHelper;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

import unnamed.BaseModuleInterface;
import unnamed.ModuleManager;

/**
 * The video kit module: makes video players and snapshot helpers. The players come from the
 * module's implementation ("module_videokit_impl"); where the build has none, this class stands
 * in, is not ready, and makes nothing.
 */
@RegisterPlugin("module_videokit")
public class VideoKitInterface extends BaseModuleInterface {

    public VideoKitInterface() {
    }

    public VideoKitInterface(boolean mock) {
        super(mock);
    }

    public static VideoKitInterface getInstance() {
        return ModuleManager.getInstance().getModule(VideoKitInterface.class);
    }

    public static VideoKitInterface getInterfaceImpl() {
        return getInstance();
    }

    /** Whether a video kit implementation is there to play video. */
    public boolean isReady() {
        return hasImpl();
    }

    /**
     * A new player for a business scene (e.g. "PIC_GALLERY"); null when no implementation is
     * there.
     */
    public IVideoKit createVideoKit(Context context, String bizType) {
        return null;
    }

    /** A helper taking snapshots of a player; null when no implementation is there. */
    public IVideoSnapshotHelper createSnapshotHelper() {
        return null;
    }
}
