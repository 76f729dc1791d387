package com.alibaba.android.dingtalk.livebase.model.open;

import java.io.Serializable;
import java.util.List;

/**
 * The notice widget an app shows in a live room.
 */
public class LiveRoomNoticeWidgetExtensionObject implements Serializable {
    public LiveRoomCustomExtensionItemObject extension;
}
