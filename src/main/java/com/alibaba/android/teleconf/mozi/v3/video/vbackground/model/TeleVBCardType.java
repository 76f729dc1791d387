package com.alibaba.android.teleconf.mozi.v3.video.vbackground.model;

/** The kinds of card in the conference's virtual background picker. */
public enum TeleVBCardType {
    /** A picture the app ships. */
    INNER_PIC
}
