/*
 * Every call returns nothing; its result comes back through the RequestHandler passed last.
 * getAvatarExtConfig reports how many makings were used and allowed.
 */
package com.alibaba.android.user.idl.services;

import com.alibaba.android.user.idl.models.GetAiAvatarPromptRequest;
import com.alibaba.android.user.idl.models.GetAiAvatarPromptResponse;
import com.alibaba.android.user.idl.models.GetAvatarExtConfigResponse;
import com.alibaba.android.user.idl.models.TrainSumbitRequest;
import com.alibaba.android.user.idl.models.TrainSumbitResponse;
import com.selrovel.idl.AppName;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.SRemote;

/** The remote service that makes the signed-in user's AI motion avatars. */
@AppName("DD")
public interface AiAvatarIService extends SRemote {
    void getAvatarExtConfig(RequestHandler<GetAvatarExtConfigResponse> handler);

    void getAiAvatarPrompt(GetAiAvatarPromptRequest request, RequestHandler<GetAiAvatarPromptResponse> handler);

    /**
     * The response's batchId names the making; cancelTrain takes it, and the push about the making
     * carries it.
     */
    void trainSubmit(TrainSumbitRequest request, RequestHandler<TrainSumbitResponse> handler);

    void cancelTrain(String batchId, RequestHandler<Boolean> handler);

    void followService(RequestHandler<Boolean> handler);

    void updateMotionAvatar(String imageMediaId, String gifMediaId, Boolean dynamic, RequestHandler<Boolean> handler);
}
