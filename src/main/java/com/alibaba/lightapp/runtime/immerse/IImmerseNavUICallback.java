package com.alibaba.lightapp.runtime.immerse;

/** What the immersive container's navigation bar asks its host to do. */
public interface IImmerseNavUICallback {
    void onClose();

    void onMaximize();

    void onMinimize();
}
