package com.alibaba.android.avbase.linkmic;

/** The audience's side of a link-mic call with the anchor. */
public interface IClientLinkMicStrategy {
    boolean isBeautyOn();
}
