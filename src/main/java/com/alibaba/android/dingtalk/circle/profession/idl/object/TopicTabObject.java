package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.alibaba.android.dingtalk.circle.idl.model.category.ContentCategoryObject;

import java.io.Serializable;

/**
 * One tab of a topic: its name and zone code, whether new posts land in it (defaultInsertTab) and
 * whether its feed needs the user's position; categoryObject is set on the client.
 */
public class TopicTabObject implements Serializable {
    public String topicTabName;
    public String zoneCode;
    public boolean defaultInsertTab;
    public boolean needGeoInfo;
    public transient ContentCategoryObject categoryObject;

    public TopicTabObject() {
    }

    public TopicTabObject(String topicTabName, String zoneCode, boolean defaultInsertTab, boolean needGeoInfo) {
        this.topicTabName = topicTabName;
        this.zoneCode = zoneCode;
        this.defaultInsertTab = defaultInsertTab;
        this.needGeoInfo = needGeoInfo;
    }
}
