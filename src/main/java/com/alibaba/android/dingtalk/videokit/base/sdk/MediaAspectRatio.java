package com.alibaba.android.dingtalk.videokit.base.sdk;

/** How a video kit fits the video into its view. */
public enum MediaAspectRatio {
    /** Fill the view and crop what overflows. */
    DW_CENTER_CROP,
    /** Show the whole frame inside the view. */
    DW_FIT_CENTER
}
