package com.alibaba.android.dingtalkbase.widgets.richedit.api.media;

/** A sound in a rich edit text. */
public interface RTAudio extends RTMedia {
}
