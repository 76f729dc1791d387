package unnamed;

import com.alibaba.android.avbase.idl.model.QuickCommentModel;
import com.alibaba.android.dingtalk.live.idl.client.InteractionMsgControlService;
import com.alibaba.wukong.Callback;

import java.util.List;

/** A live's quick comments, from the live server; the answer comes on the UI thread. */
public final class QuickCommentApi {
    private QuickCommentApi() {
    }

    public static void fetch(String liveUuid, Callback<List<QuickCommentModel>> callback) {
        ServiceLocator.get(InteractionMsgControlService.class).getQuickComments(liveUuid, LiveRpcCalls.toUiCallback(callback));
    }
}
