/*
 * A singleton whose methods answer through the given listener before they return, each calling one
 * of onDataReceived or onException, so the listener must not be null. The two lookups fail at once
 * with code "404" and a message naming the ids; only reportEmotion reaches EmotionServer.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.android.dingtalkim.models.DynamicEmotionObject;
import com.alibaba.android.dingtalkim.models.TopicEmotionObject;
import com.alibaba.android.dingtalkim.models.idl.ReportEmotionRequestModel;
import com.selrovel.idl.service.ResultError;
import com.selrovel.protocol.android.server.EmotionServer;

/**
 * The emotion calls to the emotion server. Topics and third parties' emotions are not in this
 * build, so their lookups answer 404.
 */
public final class EmotionApi {
    private static final EmotionApi INSTANCE = new EmotionApi();

    public static EmotionApi getInstance() {
        return INSTANCE;
    }

    public void getTopicEmotionDetail(long topicId, long emotionId, ApiEventListener<TopicEmotionObject> listener) {
        listener.onException("404", "no topic emotion " + topicId + "/" + emotionId);
    }

    public void getDynamicEmotionMediaId(String emotionId, ApiEventListener<DynamicEmotionObject> listener) {
        listener.onException("404", "no dynamic emotion " + emotionId);
    }

    public void reportEmotion(ReportEmotionRequestModel model, ApiEventListener<Void> listener) {
        // A null error means the report went through; otherwise the error's code and reason go to
        // the listener unchanged.
        ResultError error = EmotionServer.get().report(model);
        if (error == null) {
            listener.onDataReceived(null);
        } else {
            listener.onException(error.code, error.reason);
        }
    }
}
