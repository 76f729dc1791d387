package com.alibaba.android.dingtalk.circle.idl.concircle.model;

import java.io.Serializable;

/**
 * The circle red point: the unread count, the latest poster's nick and avatar, its text, whether
 * it shows, how long until it is asked again, its links, type, priority and custom look.
 */
public class WsRedPointResModel implements Serializable {
    public Integer totalCount;
    public String nick;
    public String avatar;
    public String redPointText;
    public Boolean hasRedPoint;
    public Integer maximumRedPointQueryIntervalHours;
    public String url;
    public String urlV2;
    public String redPointType;
    public Integer priority;
    public CustomRedPointModel customRedPointModel;
}
