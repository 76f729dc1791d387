package com.alibaba.laiwang.photokit.picker;

import android.app.Activity;

import com.alibaba.wukong.Callback;

/**
 * Compresses a video the picker chose before it is handed back: compress reports the result to
 * the callback; onDestroy lets the worker drop what it holds for the closing picker.
 */
public interface VideoCompressWorker {

    void onDestroy(Activity activity);

    void compress(Activity activity, String url, String picUrl, Callback<PhotoPickResult> callback);
}
