package com.alibaba.android.teleconf.mozi.biz.videoeffect;

/** The camera effects a call or live can set. */
public enum VideoEffectType {
    Beautify,
    VirtualBackground
}
