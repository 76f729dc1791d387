/*
 * Adapts group-recommendation requests to GroupRecommendationService, fetched from ServiceLocator.
 * Each raw result goes through a ModelConvertCallback subclass whose convertDo turns it into the
 * listener's type. A single lazily created instance is shared through getInstance.
 * getSimilarGroups checks its id list and the service before calling out, and reports a failed
 * check through notifyError with code "0" and the localized unknown-error string.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.models.idl.service.GroupRecommendationService;
import com.alibaba.android.dingtalkim.rpc.GroupRecommendationApi;
import com.alibaba.wukong.idl.im.models.ConversationModel;
import com.alibaba.wukong.im.Conversation;
import com.alibaba.wukong.im.ConversationService;
import com.alibaba.wukong.im.IMEngine;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

public class GroupRecommendationManager implements GroupRecommendationApi {
    private static transient IpChange $ipChange;
    /**
     * volatile is what lets the double-checked locking in getInstance hand other threads a fully
     * constructed object.
     */
    public static volatile GroupRecommendationManager instance;

    public static GroupRecommendationApi getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "404692109")) {
            return (GroupRecommendationApi) ipChange.ipc$dispatch("404692109", new Object[0]);
        }
        // Double-checked locking: the outer check keeps later calls lock-free, and the inner check
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (GroupRecommendationManager.class) {
                if (instance == null) {
                    instance = new GroupRecommendationManager();
                }
            }
        }
        return instance;
    }

    @Override // com.alibaba.android.dingtalkim.rpc.GroupRecommendationApi
    public void getCancelTopGroups(ApiEventListener<List<String>> apiEventListener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-368392686")) {
            ipChange.ipc$dispatch("-368392686", new Object[]{this, apiEventListener});
            return;
        }
        // The conversion is identity, returning the same list the service delivered without
        // copying or filtering it.
        ServiceLocator.get(GroupRecommendationService.class).getCancelTopGroups(new ModelConvertCallback<List<String>, List<String>>(apiEventListener) {
            private static transient IpChange $ipChange;

            @Override
            public List<String> convertDo(List<String> list) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "1331871731")) {
                    return (List) ipChange.ipc$dispatch("1331871731", new Object[]{this, list});
                }
                return list;
            }
        });
    }

    @Override // com.alibaba.android.dingtalkim.rpc.GroupRecommendationApi
    public void getSimilarGroups(List<Long> list, ApiEventListener<List<Conversation>> apiEventListener) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-305507983")) {
            ipChange.ipc$dispatch("-305507983", new Object[]{this, list, apiEventListener});
            return;
        }
        // A null or empty id list fails at once, without any service call.
        if (list == null || list.isEmpty()) {
            notifyError(apiEventListener, "0", AppContextHolder.getInstance().getContext().getString(AppStrings.unknown_error));
            return;
        }
        GroupRecommendationService groupRecommendationService = ServiceLocator.get(GroupRecommendationService.class);
        // ServiceLocator can return no service here. The listener then gets the same "0" error as
        // for bad input.
        if (groupRecommendationService == null) {
            notifyError(apiEventListener, "0", AppContextHolder.getInstance().getContext().getString(AppStrings.unknown_error));
        } else {
            groupRecommendationService.getSimilarGroups(list, new ModelConvertCallback<List<ConversationModel>, List<Conversation>>(apiEventListener) {
                private static transient IpChange $ipChange;

                @Override
                public List<Conversation> convertDo(List<ConversationModel> list) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "-1779748268")) {
                        return (List) ipChange.ipc$dispatch("-1779748268", new Object[]{this, list});
                    }
                    // A null or empty response converts to null rather than an empty list.
                    if (list == null || list.isEmpty()) {
                        return null;
                    }
                    ConversationService iMService = IMEngine.getIMService(ConversationService.class);
                    ArrayList arrayList = new ArrayList();
                    for (ConversationModel conversationModel : list) {
                        // Models the conversation service cannot build are dropped. For example,
                        // three models with one unbuildable give a two-element list.
                        Conversation buildConversation = iMService.buildConversation(conversationModel);
                        if (buildConversation != null) {
                            arrayList.add(buildConversation);
                        }
                    }
                    return arrayList;
                }
            });
        }
    }

    /**
     * With a null listener the error is discarded without notice.
     */
    public final void notifyError(ApiEventListener apiEventListener, String code, String reason) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1401602695")) {
            ipChange.ipc$dispatch("-1401602695", new Object[]{this, apiEventListener, code, reason});
            return;
        }
        if (apiEventListener != null) {
            apiEventListener.onException(code, reason);
        }
    }
}
