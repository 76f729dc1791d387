package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.globaltag.base.idl.GlobalTagIService;

/** Asks the tag server for all the global tags. */
public final class TagSyncApi {
    private TagSyncApi() {
    }

    public static void fetchAllTags(final ApiEventListener<TagSyncResult> listener) {
        ServiceLocator.get(GlobalTagIService.class).getAllTags(new LoadCallback<TagSyncResult>() {
            @Override
            public void onLoadSuccess(TagSyncResult data) {
                listener.onDataReceived(data);
            }

            @Override
            public void onException(String code, String reason, Throwable throwable) {
                listener.onException(code, reason);
            }
        });
    }
}
