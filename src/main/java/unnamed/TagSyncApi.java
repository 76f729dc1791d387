/*
 * Makes one call to the GlobalTagIService found through ServiceLocator, and the listener gets what
 * it answers.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.dingtalk.globaltag.base.idl.GlobalTagIService;

/** Asks the tag server for all the global tags. */
public final class TagSyncApi {
    private TagSyncApi() {
    }

    public static void fetchAllTags(ApiEventListener<TagSyncResult> listener) {
        ServiceLocator.get(GlobalTagIService.class).getAllTags(new ModelConvertCallback<TagSyncResult, TagSyncResult>(listener) {
            @Override
            public TagSyncResult convertDo(TagSyncResult result) {
                return result;
            }
        });
    }
}
