package com.alibaba.android.avbase.linkmic;

/**
 * The audience's link-mic call of a live session: its state (0 idle, 1 applying, 2 and 3 joining,
 * 4 linked), the dialogs of each state and the camera and effects while linked.
 */
public interface ILinkMicManager {
    int getLinkMicStatus();

    void showApplyDialog();

    void showApplyingDialog();

    void showLinkListDialog();

    boolean isCameraOpen();

    void toggleCamera(boolean open);

    void switchCamera();

    void beautySetting();

    void virtualBgSetting();

    /** The room's player view came: the call's videos lay over it. */
    void onLivePlayerAttached();
}
