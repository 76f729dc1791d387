package com.alibaba.android.dingtalk.circle.profession.idl.model;

import java.io.Serializable;
import java.util.Map;

/** Asks for one page (from cursor, size posts) of a topic tab's feed. */
public class FetchTopicContentsRequestModel implements Serializable {
    public Long topicId;
    public String topicName;
    public Integer bizType;
    public String bizId;
    public String cursor;
    public Integer size;
    public String zoneCode;
    public CCGeoContentModel ccGeoContentModel;
    public Map<String, String> customBusinessRequestMap;
}
