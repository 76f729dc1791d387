package com.alibaba.android.dingtalkbase.widgets.richedit.api;

import android.content.Context;
import android.graphics.BitmapFactory;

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
        // The file's own size (none while it is not there), which the image span is drawn at.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);
        RTImageImpl image = new RTImageImpl(filePath, Math.max(bounds.outWidth, 0));
        image.setHeight(Math.max(bounds.outHeight, 0));
        return image;
    }
}
