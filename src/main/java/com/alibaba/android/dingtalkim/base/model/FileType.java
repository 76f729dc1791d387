package com.alibaba.android.dingtalkim.base.model;

/** What kind of message attachment a downloader saves. */
public enum FileType {
    FILE
}
