/*
 * Declares two remote calls whose results arrive asynchronously through the RequestHandler: a
 * topic's detail, looked up by business type, business id and topic id, and one page of a tab's
 * feed.
 */
package com.alibaba.android.dingtalk.circle.idl.concircle;

import com.alibaba.android.dingtalk.circle.idl.concircle.object.FetchTopicContentsResponseObject;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchTopicContentsRequestModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service of circle topics: a topic's detail and its tabs' feeds. */
@AppName("DD")
public interface PostTopicIService extends SRemote {
    void getTopicDetailById(Integer bizType, String bizId, Long topicId, RequestHandler<PostTopicModel> handler);

    void fetchTopicContents(FetchTopicContentsRequestModel request, RequestHandler<FetchTopicContentsResponseObject> handler);
}
