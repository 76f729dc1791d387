package com.alibaba.android.dingtalk.feedscore.idl.objects;

/** A photo of a circle post. */
public class SNPhotoObject {
    public String url;
}
