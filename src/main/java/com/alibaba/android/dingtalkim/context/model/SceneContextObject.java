package com.alibaba.android.dingtalkim.context.model;

/** A chat scene's cached context; it is valid until expire (a time in milliseconds). */
public class SceneContextObject {
    public long expire;
}
