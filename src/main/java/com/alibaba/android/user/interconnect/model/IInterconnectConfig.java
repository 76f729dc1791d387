package com.alibaba.android.user.interconnect.model;

/** How a connected network's badge looks: colour, icon (a media id) and name. */
public interface IInterconnectConfig {
    String getColor();

    String getIcon();

    String getName();
}
