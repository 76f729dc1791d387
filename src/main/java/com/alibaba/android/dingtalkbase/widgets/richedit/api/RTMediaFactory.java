package com.alibaba.android.dingtalkbase.widgets.richedit.api;

import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTAudio;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTImage;
import com.alibaba.android.dingtalkbase.widgets.richedit.api.media.RTVideo;

/**
 * Makes the media of a rich edit text.
 */
public interface RTMediaFactory<I extends RTImage, A extends RTAudio, V extends RTVideo> {

    /** An image read from filePath (a local file, or a url not yet downloaded). */
    I createImage(String filePath);
}
