// Stand-in for the AI motion-avatar server (AiAvatarIService): keeps each user's making tasks,
// quota (MAX_COUNT makings), official-account follow and set motion avatar in-process, and answers
// from them. A making past the quota is refused as ExceedsLimit. The generation engine is not
// here: tests play it (finishTask), and a finished task is pushed to the app as the push channel
// would. The prompt writer is not here either: a picture gets no suggested prompt.
package com.selrovel.protocol.android.server;

import com.alibaba.android.user.idl.models.AiAvatarPushModel;
import com.alibaba.android.user.idl.models.GetAiAvatarPromptRequest;
import com.alibaba.android.user.idl.models.GetAiAvatarPromptResponse;
import com.alibaba.android.user.idl.models.GetAvatarExtConfigResponse;
import com.alibaba.android.user.idl.models.TrainSumbitRequest;
import com.alibaba.android.user.idl.models.TrainSumbitResponse;
import com.alibaba.android.user.idl.services.AiAvatarIService;
import com.alibaba.android.user.vip365.avatar.MakingStatusPushNotifier;
import com.alibaba.wukong.auth.AuthService;
import com.selrovel.idl.client.RequestHandler;
import com.selrovel.idl.service.ResultError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class AiAvatarServer implements AiAvatarIService {

    public static final int MAX_COUNT = 3;
    public static final String SERVICE_NAME = "AI Avatar Assistant";

    private static final class User {
        final Map<String, TrainSumbitResponse> tasks = new ConcurrentHashMap<>();
        int used;
        boolean follows;
        String[] avatar;
    }

    private static final Map<Long, User> USERS = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();

    private static User user() {
        long uid = AuthService.getInstance().getOpenId();
        User u = USERS.get(uid);
        if (u == null) {
            u = new User();
            USERS.put(uid, u);
        }
        return u;
    }

    /** The engine finishes a making of the signed-in user: the task is done and pushed. */
    public static boolean finishTask(String batchId, String video, String cover, String image) {
        TrainSumbitResponse task = user().tasks.get(batchId);
        if (task == null || task.status != 1) {
            return false;
        }
        task.status = 2;
        AiAvatarPushModel push = new AiAvatarPushModel();
        push.batchId = batchId;
        push.status = 2;
        push.resultVideo = video;
        push.resultCover = cover;
        push.resultImage = image;
        MakingStatusPushNotifier.INSTANCE.dispatchPush(new ArrayList<>(Collections.singletonList(push)));
        return true;
    }

    @Override
    public void getAvatarExtConfig(RequestHandler<GetAvatarExtConfigResponse> handler) {
        User u = user();
        GetAvatarExtConfigResponse r = new GetAvatarExtConfigResponse();
        r.usedCount = u.used;
        r.maxCount = MAX_COUNT;
        r.serviceName = SERVICE_NAME;
        r.followService = u.follows;
        handler.onSuccess(r);
    }

    @Override
    public void getAiAvatarPrompt(GetAiAvatarPromptRequest request, RequestHandler<GetAiAvatarPromptResponse> handler) {
        if (request == null || request.mediaId == null || request.mediaId.isEmpty()) {
            handler.caught(new ResultError("400", "mediaId is required"), null);
            return;
        }
        GetAiAvatarPromptResponse r = new GetAiAvatarPromptResponse();
        handler.onSuccess(r);
    }

    @Override
    public void trainSubmit(TrainSumbitRequest request, RequestHandler<TrainSumbitResponse> handler) {
        if (request == null || request.uploadImgs == null || request.uploadImgs.isEmpty()
                || request.prompt == null || request.prompt.trim().isEmpty()) {
            handler.caught(new ResultError("400", "a picture and a prompt are required"), null);
            return;
        }
        User u = user();
        synchronized (u) {
            if (u.used >= MAX_COUNT) {
                handler.caught(new ResultError("ExceedsLimit", "no makings left (" + MAX_COUNT + " used)"), null);
                return;
            }
            u.used++;
            TrainSumbitResponse task = new TrainSumbitResponse();
            task.batchId = "batch-" + IDS.incrementAndGet();
            task.status = 1;
            u.tasks.put(task.batchId, task);
            TrainSumbitResponse r = new TrainSumbitResponse();
            r.batchId = task.batchId;
            r.status = task.status;
            handler.onSuccess(r);
        }
    }

    @Override
    public void cancelTrain(String batchId, RequestHandler<Boolean> handler) {
        TrainSumbitResponse task = batchId == null ? null : user().tasks.get(batchId);
        if (task == null || task.status != 1) {
            handler.caught(new ResultError("404", "no making " + batchId + " under way"), null);
            return;
        }
        task.status = 3;
        handler.onSuccess(true);
    }

    @Override
    public void followService(RequestHandler<Boolean> handler) {
        user().follows = true;
        handler.onSuccess(true);
    }

    @Override
    public void updateMotionAvatar(String imageMediaId, String gifMediaId, Boolean dynamic, RequestHandler<Boolean> handler) {
        if (imageMediaId == null || gifMediaId == null) {
            handler.caught(new ResultError("400", "a picture and a gif are required"), null);
            return;
        }
        user().avatar = new String[]{imageMediaId, gifMediaId};
        handler.onSuccess(true);
    }
}
