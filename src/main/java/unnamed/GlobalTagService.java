/*
 * Keeps the local store of global tags in step with the server and answers tag lookups from it.
 * syncAllTags is the entry point. Once a persisted flag records a complete sync, it reads straight
 * from TagRepository. Otherwise it fetches all tags over the network, and saveTagsToDb wipes the
 * local tags, clears the cache, stores the fetched tags and reads them back. The volatile syncing
 * field is claimed through tryStartSync and cleared in the fetch's callbacks, so only one fetch
 * runs at a time. getTags filters the synced list down to the requested codes.
 */
package unnamed;

import com.alibaba.android.dingtalkbase.rpc.ApiEventListener;
import com.alibaba.wukong.Callback;
import com.alibaba.wukong.CallbackUtils;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.util.ArrayList;
import java.util.List;

public class GlobalTagService {

    /**
     * When AndroidInstantRuntime.support reports a method's key, that method hands its arguments
     * to this object and skips its own body; most methods below open with this check.
     */
    private static transient IpChange $ipChange;
    /**
     * True while a server fetch and its save are in flight. It is volatile, so a reset to false
     * written by one callback thread is seen by the next caller on another thread.
     */
    public volatile boolean syncing;

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, which the JVM
     * does lazily and thread-safely on the first get().
     */
    public static final class InstanceHolder {
        public static final GlobalTagService INSTANCE = new GlobalTagService();

        private InstanceHolder() {
        }

        public static GlobalTagService get() {
            return INSTANCE;
        }
    }

    /**
     * Returns the shared service. The syncing mark lives on this instance, so the
     * one-fetch-at-a-time rule holds only for callers that go through here.
     */
    public static GlobalTagService getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "453905323")) {
            return (GlobalTagService) ipChange.ipc$dispatch("453905323", new Object[0]);
        }
        return InstanceHolder.get();
    }

    /**
     * Only the repository cache and the in-progress mark are cleared. The persisted synced flag is
     * left as is, so a set flag still sends the next syncAllTags straight to a local read.
     */
    public void reset() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1777612924")) {
            ipChange.ipc$dispatch("1777612924", new Object[]{this});
            return;
        }
        TagRepository.getInstance().clearCache();
        this.syncing = false;
    }

    public final boolean isGlobalTagSynced() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "291103761")) {
            return ((Boolean) ipChange.ipc$dispatch("291103761", new Object[]{this})).booleanValue();
        }
        // Defaults to false when never written, so the first syncAllTags after the preference is
        // empty always goes to the network.
        return PrefStore.getBoolean("key_global_tag_sync_status", false);
    }

    public void setGlobalTagSynced(boolean needSynced) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1984658250")) {
            ipChange.ipc$dispatch("1984658250", new Object[]{this, Boolean.valueOf(needSynced)});
            return;
        }
        // Persisted through PrefStore, so the value outlives this object. Within this class it is
        // only ever written as true, after a complete sync.
        PrefStore.putBoolean("key_global_tag_sync_status", needSynced);
    }

    /**
     * Test-and-set under the instance lock: of two concurrent callers, only the first sees syncing
     * false and gets true. Release happens through plain writes of false in the callbacks, made
     * visible by volatile.
     */
    private synchronized boolean tryStartSync() {
        if (this.syncing) {
            return false;
        }
        this.syncing = true;
        return true;
    }

    /**
     * Replaces the local tag set in three chained async steps: delete all, save the fetched tags,
     * then reload through getAllTags. Each step starts only from the previous step's success
     * callback. A failing step logs, forwards its code and reason to callback, and ends the chain.
     */
    public void saveTagsToDb(final TagSyncResult tagSyncResult, final Callback<List<GlobalTag>> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-686123733")) {
            ipChange.ipc$dispatch("-686123733", new Object[]{this, tagSyncResult, callback});
            return;
        }
        TagRepository.getInstance().deleteAllTags(new ResultCallback<Void>() {
            private static transient IpChange $ipChange;

            @Override
            public void onSuccess(Void unused) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-215950998")) {
                    ipChange.ipc$dispatch("-215950998", new Object[]{this, unused});
                    return;
                }
                // The cache is cleared right after the delete, so cached entries cannot outlive
                // the rows that were just removed.
                TagRepository.getInstance().clearCache();
                // A null result or an empty tag list stops here with success and a null list,
                // leaving the db empty; for example, a server reply with zero tags wipes every
                // local tag.
                if (tagSyncResult == null || CollectionUtils.isEmpty(tagSyncResult.tags)) {
                    LogHub.INSTANCE.log("GlobalTagService", "only clear local db when syncAllTagsToDB");
                    CallbackUtils.onSuccess(callback, null);
                    return;
                }
                TagRepository.getInstance().saveOrUpdateTags(tagSyncResult.tags, new ResultCallback<Void>() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onSuccess(Void saved) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "781343991")) {
                            ipChange.ipc$dispatch("781343991", new Object[]{this, saved});
                            return;
                        }
                        // The caller gets the tags read back from the repository rather than
                        // tagSyncResult.tags itself.
                        TagRepository.getInstance().getAllTags(true, callback);
                    }

                    @Override
                    public void onException(String code, String reason) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "2095672984")) {
                            ipChange.ipc$dispatch("2095672984", new Object[]{this, code, reason});
                            return;
                        }
                        LogHub.INSTANCE.log("GlobalTagService", "saveOrUpdateTags exception when syncAllTagsToDB, code: ", code, ", reason: ", reason);
                        CallbackUtils.onException(callback, code, reason);
                    }
                });
            }

            @Override
            public void onException(String code, String reason) {
                IpChange ipChange = $ipChange;
                if (AndroidInstantRuntime.support(ipChange, "-1652899125")) {
                    ipChange.ipc$dispatch("-1652899125", new Object[]{this, code, reason});
                    return;
                }
                LogHub.INSTANCE.log("GlobalTagService", "deleteAllTags exception when syncAllTagsToDB, code: ", code, ", reason: ", reason);
                CallbackUtils.onException(callback, code, reason);
            }
        });
    }

    /**
     * There are three outcomes. If already synced, tags are read locally with no network call. If
     * a fetch is running, this call fails at once. Otherwise this call claims the syncing mark and
     * starts the fetch. A caller arriving during a fetch is not queued.
     */
    public void syncAllTags(final Callback<List<GlobalTag>> callback) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-1058431281")) {
            ipChange.ipc$dispatch("-1058431281", new Object[]{this, callback});
            return;
        }
        if (isGlobalTagSynced()) {
            TagRepository.getInstance().getAllTags(true, callback);
        } else if (!tryStartSync()) {
            String reason = "is syncing global tags";
            LogHub.INSTANCE.log("GlobalTagService", reason);
            // The error code is the empty string; only the reason text names the busy state.
            CallbackUtils.onException(callback, "", reason);
        } else {
            TagSyncApi.fetchAllTags(new ApiEventListener<TagSyncResult>() {
                private static transient IpChange $ipChange;

                @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
                public void onException(String code, String reason) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "272634186")) {
                        ipChange.ipc$dispatch("272634186", new Object[]{this, code, reason});
                        return;
                    }
                    LogHub.INSTANCE.log("GlobalTagService", "syncAllTags exception, code: ", code, ", reason: ", reason);
                    CallbackUtils.onException(callback, code, reason);
                    // The mark is released after the callback has run. A callback that calls
                    // syncAllTags again synchronously still finds syncing true and is rejected.
                    GlobalTagService.this.syncing = false;
                }

                @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
                public void onDataReceived(final TagSyncResult tagSyncResult) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "934869765")) {
                        ipChange.ipc$dispatch("934869765", new Object[]{this, tagSyncResult});
                        return;
                    }
                    GlobalTagService.this.saveTagsToDb(tagSyncResult, new ResultCallback<List<GlobalTag>>() {
                        private static transient IpChange $ipChange;

                        @Override
                        public void onSuccess(List<GlobalTag> list) {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "137525184")) {
                                ipChange.ipc$dispatch("137525184", new Object[]{this, list});
                                return;
                            }
                            CallbackUtils.onSuccess(callback, list);
                            // Only mark as synced when the server result is complete
                            if (tagSyncResult != null && !tagSyncResult.hasMore) {
                                GlobalTagService.this.setGlobalTagSynced(true);
                            }
                            // The mark is cleared last on both success and failure. When hasMore
                            // was true, the synced flag stays false and the next syncAllTags
                            // fetches again.
                            GlobalTagService.this.syncing = false;
                        }

                        @Override
                        public void onException(String code, String reason) {
                            IpChange ipChange = $ipChange;
                            if (AndroidInstantRuntime.support(ipChange, "1402280279")) {
                                ipChange.ipc$dispatch("1402280279", new Object[]{this, code, reason});
                                return;
                            }
                            CallbackUtils.onException(callback, code, reason);
                            GlobalTagService.this.syncing = false;
                        }
                    });
                }

                @Override // com.alibaba.android.dingtalkbase.rpc.ApiEventListener
                public void onProgress(Object data, int progress) {
                    IpChange ipChange = $ipChange;
                    if (AndroidInstantRuntime.support(ipChange, "368016879")) {
                        ipChange.ipc$dispatch("368016879", new Object[]{this, data, Integer.valueOf(progress)});
                    }
                }
            });
        }
    }

    /**
     * Looks up tags by code by running a full syncAllTags and filtering its result. A null
     * callback returns at once with no work done. A null or empty tagCodes reports an exception
     * instead of syncing.
     */
    public void getTags(final List<String> tagCodes, final Callback<List<GlobalTag>> callback) {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "1241567182")) {
            if (callback != null) {
                if (CollectionUtils.isEmpty(tagCodes)) {
                    String reason = "param: tagCodes is null";
                    LogHub.INSTANCE.log("GlobalTagService", "getTags return, " + reason);
                    CallbackUtils.onException(callback, "", reason);
                    return;
                }
                syncAllTags(new ResultCallback<List<GlobalTag>>() {
                    private static transient IpChange $ipChange;

                    @Override
                    public void onSuccess(List<GlobalTag> list) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1602320501")) {
                            ipChange.ipc$dispatch("1602320501", new Object[]{this, list});
                        } else if (CollectionUtils.isEmpty(list)) {
                            // An empty synced list succeeds with null, but no matching tag gives
                            // an empty list; for example, codes ["a"] against an empty store yield
                            // null, while against a store holding only tag "b" they yield [].
                            CallbackUtils.onSuccess(callback, null);
                        } else {
                            ArrayList arrayList = new ArrayList();
                            for (GlobalTag globalTag : list) {
                                // Result order follows the synced list, not tagCodes. Null entries
                                // are skipped, and a code listed twice in tagCodes still adds each
                                // matching tag once.
                                if (globalTag != null && tagCodes.contains(globalTag.code)) {
                                    arrayList.add(globalTag);
                                }
                            }
                            CallbackUtils.onSuccess(callback, arrayList);
                        }
                    }

                    @Override
                    public void onException(String code, String reason) {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "716534860")) {
                            ipChange.ipc$dispatch("716534860", new Object[]{this, code, reason});
                            return;
                        }
                        LogHub.INSTANCE.log("GlobalTagService", "getTags exception, code: ", code, ", reason: ", reason);
                        CallbackUtils.onException(callback, code, reason);
                    }
                });
                return;
            }
            return;
        }
        // This line is reached only when the runtime claims this method; the body above is skipped
        // in that case.
        ipChange.ipc$dispatch("1241567182", new Object[]{this, tagCodes, callback});
    }
}
