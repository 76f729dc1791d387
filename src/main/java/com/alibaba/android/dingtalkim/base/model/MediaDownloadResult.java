package com.alibaba.android.dingtalkim.base.model;

/** One downloaded message attachment: the message, its link, where it was saved and its kind. */
public class MediaDownloadResult {
    public long mid;
    public String url;
    public String filePath;
    public FileType fileType;
}
