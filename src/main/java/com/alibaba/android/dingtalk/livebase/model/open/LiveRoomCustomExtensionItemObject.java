package com.alibaba.android.dingtalk.livebase.model.open;

import java.io.Serializable;
import java.util.List;

/**
 * One item an open-platform app adds to a live room (a tool, card or notice): its title, icon,
 * link, the app's business type and a count badge.
 */
public class LiveRoomCustomExtensionItemObject implements Serializable {
    public String title;
    public String iconMediaId;
    public String jumpUrl;
    public String bizType;
    public String numberInteger;
}
