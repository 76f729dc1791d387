/*
 * Boxed fields may arrive null. PostTopicObject.fromIdl turns a null id or count into 0, and it
 * passes the lists and the style along as these same references.
 */
package com.alibaba.android.dingtalk.circle.idl.concircle;

import com.alibaba.android.dingtalk.circle.profession.idl.object.InteractiveCardContentDetailObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicStyleObject;
import com.alibaba.android.dingtalk.circle.profession.idl.object.TopicTabObject;

import java.io.Serializable;
import java.util.List;

/** A topic as the server sends it. */
public class PostTopicModel implements Serializable {
    public Long topicId;
    public String name;
    public String desc;
    public String albumMediaId;
    public Long visitCount;
    public Long postCount;
    public String iconSendNavUrl;
    public List<TopicTabObject> topicPostTabList;
    public List<InteractiveCardContentDetailObject> topicDetailCardList;
    public TopicStyleObject topicStyleObject;
}
