/*
 * Passes each cache outcome to AppMonitor.Counter.commit in module "lightapp" with a count of 1,
 * under "request_cache_success" or "request_cache_fail", packing the details into one
 * pipe-separated argument string.
 */
package unnamed;

import com.alibaba.lightapp.runtime.snapshot.impl.internal.SnapshotException;
import com.alibaba.mtl.appmonitor.AppMonitor;

/** Counts each request-cache operation (0 save, 1 load, 3 clear) as a success or a failure with its code. */
public class RequestCacheStatistics {
    public void recordSuccess(String appId, String key, int operation, String reqType, int size, long usedSize,
                              double usageRatio, long costTime) {
        // For example, operation 0, reqType "get", appId "a1" and size 2 give
        // "0|get|a1|size=2|used=…|ratio=…|cost=…".
        AppMonitor.Counter.commit("lightapp", "request_cache_success",
                operation + "|" + reqType + "|" + appId + "|size=" + size + "|used=" + usedSize
                        + "|ratio=" + usageRatio + "|cost=" + costTime, 1);
    }

    public void recordFailure(SnapshotException e, String appId, String key, int operation, String reqType) {
        // The code and message come from e, so e must not be null.
        AppMonitor.Counter.commit("lightapp", "request_cache_fail",
                operation + "|" + reqType + "|" + appId + "|" + e.getCode() + "|" + e.getMessage(), 1);
    }
}
