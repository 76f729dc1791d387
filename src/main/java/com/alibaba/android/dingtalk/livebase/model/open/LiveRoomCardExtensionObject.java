package com.alibaba.android.dingtalk.livebase.model.open;

import java.io.Serializable;
import java.util.List;

/**
 * The cards apps show over a live room.
 */
public class LiveRoomCardExtensionObject implements Serializable {
    public List<LiveRoomCustomExtensionItemObject> extensions;
}
