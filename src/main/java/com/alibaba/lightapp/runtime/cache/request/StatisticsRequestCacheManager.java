/*
 * Wraps the request cache with timing and outcome reporting. Each clear, load and save runs
 * against the shared RequestCacheManager, measures elapsed milliseconds, and passes the outcome to
 * the statistics helper along with the current used size and usage ratio. Errors never reach
 * callers: a SnapshotException is reported as is, and any other Throwable is wrapped with code 4
 * first. Each report carries an operation code (0 save, 1 load, 3 clear) and, for load and save,
 * the ReqType string.
 */
package com.alibaba.lightapp.runtime.cache.request;

import com.alibaba.lightapp.runtime.snapshot.impl.internal.SnapshotException;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.RequestCacheStatistics;
import unnamed.RequestCacheUtils;

public class StatisticsRequestCacheManager {
    private static transient IpChange $ipChange;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object.
     */
    public static volatile StatisticsRequestCacheManager instance;
    public final RequestCacheManager cacheManager;
    public final RequestCacheStatistics statisticsHelper;

    /**
     * The string given by getType is what reaches the statistics helper as the request type;
     * constant names are not reported.
     */
    public static enum ReqType {
        LWP("lwp"),
        HTTPREQUEST("httpRequest"),
        REQUEST("request");
        
        private String name;

        private ReqType(String name) {
            this.name = name;
        }

        public String getType() {
            return this.name;
        }
    }

    public static StatisticsRequestCacheManager getInstance() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "232979208")) {
            return (StatisticsRequestCacheManager) ipChange.ipc$dispatch("232979208", new Object[0]);
        }
        if (instance == null) {
            synchronized (StatisticsRequestCacheManager.class) {
                if (instance == null) {
                    instance = new StatisticsRequestCacheManager();
                }
            }
        }
        return instance;
    }

    private StatisticsRequestCacheManager() {
        // Binds to the shared cache manager once, so both singletons work on the same storage.
        this.cacheManager = RequestCacheManager.getInstance();
        this.statisticsHelper = new RequestCacheStatistics();
    }

    public void clearAll() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1520411454")) {
            ipChange.ipc$dispatch("1520411454", new Object[]{this});
            return;
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheManager.clearAll();
            // No app, key, type or size is recorded for a clear. Arguments are evaluated left to
            // right, so the elapsed time is taken last and also covers the two usage queries.
            this.statisticsHelper.recordSuccess(null, null, 3, null, 0, this.cacheManager.getUsedSize(), this.cacheManager.getUsageRatio(), System.currentTimeMillis() - currentTimeMillis);
        } catch (SnapshotException e) {
            // A failure in getUsedSize or getUsageRatio after a successful clear also ends up here
            // and is reported as a failed clear.
            this.statisticsHelper.recordFailure(e, null, null, 3, null);
        } catch (Throwable th) {
            this.statisticsHelper.recordFailure(SnapshotException.newException(4, th, "StatisticsRequestCacheHelper.clearAll throwable", th.getMessage()), null, null, 3, null);
        }
    }

    @Nullable
    public RequestCacheManager.CacheEntry load(@NotNull ReqType reqType, String appId, String key) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1842567594")) {
            return (RequestCacheManager.CacheEntry) ipChange.ipc$dispatch("1842567594", new Object[]{this, reqType, appId, key});
        }
        try {
            long currentTimeMillis = System.currentTimeMillis();
            RequestCacheManager.CacheEntry load = this.cacheManager.load(appId, key);
            // cacheManager.load already throws when data is missing, so this catches only a null
            // from parsing, which is reported as 70003 like a missing entry.
            if (load == null) {
                throw SnapshotException.newException(70003, "StatisticsRequestCacheHelper.load null, key =", key);
            }
            // Timed before the size and usage queries, unlike save and clear, whose elapsed time
            // also covers them.
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            int size = RequestCacheUtils.calculateSize(load.key, load.value);
            this.statisticsHelper.recordSuccess(appId, key, 1, reqType.getType(), size, this.cacheManager.getUsedSize(), this.cacheManager.getUsageRatio(), costTime);
            return load;
        } catch (SnapshotException e) {
            this.statisticsHelper.recordFailure(e, appId, key, 1, reqType.getType());
        } catch (Throwable th) {
            this.statisticsHelper.recordFailure(SnapshotException.newException(4, th, "StatisticsRequestCacheHelper.load throwable", th.getMessage()), appId, key, 1, reqType.getType());
        }
        // Returns null after any reported failure, so a caller cannot tell a miss from a storage
        // or decryption error.
        return null;
    }

    public void save(@NotNull ReqType reqType, String appId, String key, String value) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "1500305406")) {
            ipChange.ipc$dispatch("1500305406", new Object[]{this, reqType, appId, key, value});
            return;
        }
        // Built outside the try, so an exception from fingerprint generation is neither caught nor
        // reported.
        RequestCacheManager.CacheEntry cacheEntry = new RequestCacheManager.CacheEntry(appId, key, value);
        try {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheManager.save(cacheEntry);
            // The size comes from the arguments, and the elapsed time, as the last argument, is
            // measured after the usage queries.
            this.statisticsHelper.recordSuccess(appId, key, 0, reqType.getType(), RequestCacheUtils.calculateSize(key, value), this.cacheManager.getUsedSize(), this.cacheManager.getUsageRatio(), System.currentTimeMillis() - currentTimeMillis);
        } catch (SnapshotException e) {
            this.statisticsHelper.recordFailure(e, appId, key, 0, reqType.getType());
        } catch (Throwable th) {
            this.statisticsHelper.recordFailure(SnapshotException.newException(4, th, "StatisticsRequestCacheHelper.save throwable", th.getMessage()), appId, key, 0, reqType.getType());
        }
    }
}
