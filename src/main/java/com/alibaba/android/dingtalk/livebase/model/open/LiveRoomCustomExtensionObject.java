package com.alibaba.android.dingtalk.livebase.model.open;

import java.io.Serializable;
import java.util.List;

/**
 * All the app extensions of a live room: anchor view, bottom tools, cards, recommend card,
 * notice widget and praise settings.
 */
public class LiveRoomCustomExtensionObject implements Serializable {
    public LiveRoomAnchorViewExtensionObject anchorViewExtension;
    public LiveRoomBottomToolsExtensionObject bottomToolsExtension;
    public LiveRoomCardExtensionObject cardExtension;
    public LiveRoomBottomToolsExtensionObject recommendCardExtensionObject;
    public LiveRoomNoticeWidgetExtensionObject noticeWidgetExtensionObject;
    public LiveRoomBottomToolsExtensionObject praiseConfigExtensionObject;
}
