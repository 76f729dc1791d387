package com.alibaba.android.dingtalk.videokit;

import android.content.Context;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;
import com.alibaba.android.dingtalk.videokit.base.VideoKitInterface;
import com.alibaba.dingtalk.dingtalkframework.api.plugin.RegisterPlugin;

/** The video kit module: each player it makes plays through Android's MediaPlayer. */
@RegisterPlugin("module_videokit_impl")
public class VideoKitInterfaceImpl extends VideoKitInterface {

    @Override
    public IVideoKit createVideoKit(Context context, String bizType) {
        return new MediaPlayerVideoKit(context, bizType);
    }
}
