package com.alibaba.android.dingtalkbase.widgets.richedit.api.media;

/** A video in a rich edit text. */
public interface RTVideo extends RTMedia {
}
