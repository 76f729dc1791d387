package com.alibaba.android.dingtalk.livebase.model.open;

import java.io.Serializable;
import java.util.List;

/**
 * What an app shows by the anchor's name: its item, and whether it links to the anchor's
 * relation page.
 */
public class LiveRoomAnchorViewExtensionObject implements Serializable {
    public LiveRoomCustomExtensionItemObject extension;
    public boolean enableAnchorRelation;
}
