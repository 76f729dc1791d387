/*
 * Keeps a process-wide string map that is backed by a database table. The first getInstance call
 * loads every stored KeyValueEntity row into the static map, but only when the analytics context
 * exists. putValue updates the map and schedules storeTask for 10,000 ms later, handing the
 * previous future to TaskScheduler along with the task. storeTask copies the map while holding its
 * lock, then clears the table and inserts the copy, so the whole table is rewritten on each store.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.analytics.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledFuture;

/**
 * 提供全局的kv值缓存与读写
 */
public class KeyValueCache {
    public static KeyValueCache instance;
    /**
     * Static and wrapped in synchronizedMap: single get and put calls lock the map, but iterating
     * it needs an explicit lock on the map.
     */
    public static Map<String, String> cache = Collections.synchronizedMap(new HashMap<String, String>());
    public ScheduledFuture scheduledFuture;

    private KeyValueCache() {
        if (AnalyticsEnv.getInstance().getContext() != null) {
            List<KeyValueEntity> list = AnalyticsEnv.getInstance().getDbManager().query(KeyValueEntity.class, null, null, -1);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    cache.put(list.get(i).key, list.get(i).value);
                }
            }
        }
    }

    /**
     * Synchronized on the class, so concurrent first calls build only one instance.
     */
    public synchronized static KeyValueCache getInstance() {
        if (instance == null) {
            instance = new KeyValueCache();
        }
        return instance;
    }

    public String getValue(String key) {
        String value = cache.get(key);
        // A missing, null or empty value reads as "0"; e.g. a key never put returns "0".
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    public void putValue(String key, String value) {
        cache.put(key, value);
        scheduledFuture = TaskScheduler.getInstance().schedule(scheduledFuture, storeTask, 10 * 1000l);
    }

    public static Map getCache() {
        return cache;
    }

    public Runnable storeTask = new Runnable() {
        @Override
        public void run() {
            Context context = AnalyticsEnv.getInstance().getContext();
            if (context != null) {
                List<KeyValueEntity> modelList = new ArrayList<KeyValueEntity>(getCache().size());
                // Iterating a synchronizedMap's key set must hold the map's lock, or a concurrent
                // put could throw ConcurrentModificationException.
                synchronized (getCache()) {
                    for (Object key : getCache().keySet()) {
                        modelList.add(new KeyValueEntity((String) key, (String) getCache().get(key)));
                    }
                }
                // Clearing before the insert leaves the table holding exactly the copied entries.
                AnalyticsEnv.getInstance().getDbManager().clear(KeyValueEntity.class);
                AnalyticsEnv.getInstance().getDbManager().insert(modelList);
            } else {
                // Without a context nothing is written, and the null context is logged.
                Logger.t("storeTask.run()", "context", context);
            }

        }
    };
}
