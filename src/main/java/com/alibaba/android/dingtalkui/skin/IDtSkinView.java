package com.alibaba.android.dingtalkui.skin;

/** A view or screen that can draw itself in the user's skin (theme picture and colours). */
public interface IDtSkinView {

    boolean isSupportSkin();

    void setSupportSkin(boolean support);

    /** Draws the skin now, when it is supported. */
    void renderSkin();
}
