/*
 * Each call looks up PostTopicIService through ServiceLocator at call time and forwards its
 * arguments. It wraps the listener in a ModelConvertCallback whose convertDo passes the server's
 * object through unchanged. The singleton holds no state.
 */
package unnamed;

import com.alibaba.android.dingtalk.circle.idl.concircle.PostTopicIService;
import com.alibaba.android.dingtalk.circle.idl.concircle.PostTopicModel;
import com.alibaba.android.dingtalk.circle.idl.concircle.object.FetchTopicContentsResponseObject;
import com.alibaba.android.dingtalk.circle.profession.idl.model.FetchTopicContentsRequestModel;
import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;

/** The circle's calls to its server, answered to an ApiEventListener. */
public final class CircleApi {
    private static final CircleApi INSTANCE = new CircleApi();

    public static CircleApi getInstance() {
        return INSTANCE;
    }

    /**
     * The service is looked up on each call rather than cached, so each request uses whatever
     * service the locator holds at that moment.
     */
    private static PostTopicIService topics() {
        return ServiceLocator.getService(PostTopicIService.class);
    }

    public void getTopicDetailById(int bizType, String bizId, long topicId, ApiEventListener<PostTopicModel> listener) {
        topics().getTopicDetailById(bizType, bizId, topicId, new ModelConvertCallback<PostTopicModel, PostTopicModel>(listener) {
            @Override
            public PostTopicModel convertDo(PostTopicModel model) {
                // Identity conversion: the listener receives the same PostTopicModel the service
                // returned.
                return model;
            }
        });
    }

    public void fetchContentsForTopic(FetchTopicContentsRequestModel request, ApiEventListener<FetchTopicContentsResponseObject> listener) {
        topics().fetchTopicContents(request, new ModelConvertCallback<FetchTopicContentsResponseObject, FetchTopicContentsResponseObject>(listener) {
            @Override
            public FetchTopicContentsResponseObject convertDo(FetchTopicContentsResponseObject res) {
                // Also returned as is, because the response type is the same for the service and
                // the listener.
                return res;
            }
        });
    }
}
