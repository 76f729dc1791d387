package com.alibaba.android.dingtalkim.models.idl.service;

import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

import java.util.List;

/**
 * The remote group-recommendation service: ids of the groups whose pin the user cancelled, and
 * groups that the given users are members of.
 */
@AppName("DD")
public interface GroupRecommendationService extends SRemote {
    void getCancelTopGroups(RequestHandler<List<String>> handler);

    void getSimilarGroups(List<Long> uids, RequestHandler<List<ConversationModel>> handler);
}
