// Stand-in for the server behind GroupRecommendationService. It answers from the IM server's
// store (IMStore): the groups whose pin the user cancelled, and the groups the given users are
// members of, those sharing the most of them first.
package com.selrovel.protocol.android.server;

import com.alibaba.android.dingtalkim.models.idl.service.GroupRecommendationService;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.IMStore;
import com.alibaba.wukong.im.conversation.ConversationImpl;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupRecommendationServer implements GroupRecommendationService {

    @Override
    public void getCancelTopGroups(RequestHandler<List<String>> handler) {
        IMStore store = IMStore.get();
        List<String> out = new ArrayList<>();
        for (String cid : store.cancelledTops()) {
            ConversationImpl c = store.conversation(cid);
            if (c != null && c.isGroupChat() && store.members(cid).contains(IMStore.me())) {
                out.add(cid);
            }
        }
        handler.onSuccess(out);
    }

    @Override
    public void getSimilarGroups(List<Long> uids, RequestHandler<List<ConversationModel>> handler) {
        if (uids == null || uids.isEmpty()) {
            handler.caught(new ResultError("400", "no users given"), null);
            return;
        }
        IMStore store = IMStore.get();
        final Map<ConversationImpl, Integer> shared = new HashMap<>();
        for (ConversationImpl c : store.allConversations()) {
            if (!c.isGroupChat() || c.status() != Conversation.ConversationStatus.NORMAL) {
                continue;
            }
            List<Long> members = store.members(c.conversationId());
            int n = 0;
            for (Long u : uids) {
                if (members.contains(u)) {
                    n++;
                }
            }
            if (n > 0) {
                shared.put(c, n);
            }
        }
        List<ConversationImpl> groups = new ArrayList<>(shared.keySet());
        Collections.sort(groups, (a, b) -> {
            int d = shared.get(b) - shared.get(a);
            return d != 0 ? d : Long.compare(b.getLastModify(), a.getLastModify());
        });
        List<ConversationModel> out = new ArrayList<>();
        for (ConversationImpl c : groups) {
            ConversationModel m = new ConversationModel();
            m.conversationId = c.conversationId();
            m.title = c.title();
            m.type = c.type();
            m.ownerId = c.getOwnerId();
            m.lastModify = c.getLastModify();
            m.extension = c.extension();
            out.add(m);
        }
        handler.onSuccess(out);
    }
}
