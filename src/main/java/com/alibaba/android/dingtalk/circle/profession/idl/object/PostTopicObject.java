/*
 * fromIdl converts the server's PostTopicModel for the topic pages, turning the nullable id and
 * counts into primitives.
 */
package com.alibaba.android.dingtalk.circle.profession.idl.object;

import com.alibaba.android.dingtalk.circle.idl.concircle.PostTopicModel;

import java.util.List;

/** A topic as the topic pages show it: name, description, cover, counts, tabs, cards and style. */
public class PostTopicObject {
    public long topicId;
    public String name;
    public String desc;
    public String albumMediaId;
    public long visitCount;
    public long postCount;
    public String iconSendNavUrl;
    public List<TopicTabObject> topicPostTabList;
    public List<InteractiveCardContentDetailObject> topicDetailCardList;
    public TopicStyleObject topicStyleObject;

    public static PostTopicObject fromIdl(PostTopicModel model) {
        if (model == null) {
            return null;
        }
        PostTopicObject o = new PostTopicObject();
        // A null boxed id or count becomes 0, so a missing visitCount reads as zero visits.
        o.topicId = model.topicId == null ? 0 : model.topicId;
        o.name = model.name;
        o.desc = model.desc;
        o.albumMediaId = model.albumMediaId;
        o.visitCount = model.visitCount == null ? 0 : model.visitCount;
        o.postCount = model.postCount == null ? 0 : model.postCount;
        o.iconSendNavUrl = model.iconSendNavUrl;
        // These are the model's own references, not copies, so a change made through either object
        // shows in both.
        o.topicPostTabList = model.topicPostTabList;
        o.topicDetailCardList = model.topicDetailCardList;
        o.topicStyleObject = model.topicStyleObject;
        return o;
    }
}
