package com.alibaba.android.dingtalkbase.widgets.richedit.api;

import android.content.Context;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImageImpl;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;

/**
 * The media factory of the app's rich edit texts: images as RTImageImpl.
 */
public class RTMediaFactoryImpl implements RTMediaFactory<RTImage, RTAudio, RTVideo> {

    private final Context context;
    private final boolean externalStorage;

    public RTMediaFactoryImpl(Context context, boolean externalStorage) {
        this.context = context;
        this.externalStorage = externalStorage;
    }

    @Override
    public RTImage createImage(String filePath) {
        return new RTImageImpl(filePath, 0);
    }
}
