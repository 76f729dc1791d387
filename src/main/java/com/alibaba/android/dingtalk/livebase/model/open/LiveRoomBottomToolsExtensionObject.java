package com.alibaba.android.dingtalk.livebase.model.open;

import java.io.Serializable;
import java.util.List;

/**
 * The items apps add to a live room's bottom toolbar (also used for the recommend card and the
 * praise settings), with the badge count of the whole group.
 */
public class LiveRoomBottomToolsExtensionObject implements Serializable {
    public List<LiveRoomCustomExtensionItemObject> extensions;
    public String numberInteger;
    public String jumpUrl;
}
