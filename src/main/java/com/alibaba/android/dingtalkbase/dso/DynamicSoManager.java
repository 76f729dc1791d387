package com.alibaba.android.dingtalkbase.dso;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SoDownloadInfo;

/**
 * The registry of native libraries that features load on demand: each library's type and the
 * libraries it needs first. No library is fetched: the module and download info that
 * DynamicSoRegister hands over are not kept, and a library loads only where the device has it. loadSo
 * loads a library after its dependencies and reports the outcome on the main thread; a library
 * marked UNAVAILABLE, or one the system cannot load, fails with a code and message.
 */
public final class DynamicSoManager {

    static final String ERROR_UNAVAILABLE = "so_unavailable";
    static final String ERROR_LOAD_FAILED = "so_load_failed";

    public interface OnDynamicSoLoadCallback {
        default void onStart() {
        }

        default void onProgress(Void result, int progress) {
        }

        void onSuccess(Void result);

        void onException(String code, String message);
    }

    public static class DependencyInfo {
        public final String soName;
        public final String[] dependencies;

        public DependencyInfo(String soName, String[] dependencies) {
            this.soName = soName;
            this.dependencies = dependencies;
        }
    }

    /** Loads a library by its name; tests and devices without the library get an UnsatisfiedLinkError. */
    interface Loader {
        void load(String soName);
    }

    private static final DynamicSoManager INSTANCE = new DynamicSoManager();

    private final Map<String, DynamicSoType> types = new HashMap<>();
    private final Map<String, String[]> dependencies = new HashMap<>();
    private final Set<String> loaded = new LinkedHashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    Loader loader = System::loadLibrary;

    private DynamicSoManager() {
    }

    public static DynamicSoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setSoType(String soName, DynamicSoType type) {
        types.put(soName, type == null ? DynamicSoType.AVAILABLE : type);
    }

    public void setModuleName(String soName, String moduleName) {
    }

    public void addDownloadInfo(Context context, SoDownloadInfo info) {
    }

    public synchronized void addDependencies(DependencyInfo info) {
        if (info != null && info.soName != null) {
            dependencies.put(info.soName, info.dependencies);
        }
    }

    public void loadSo(String soName, OnDynamicSoLoadCallback callback) {
        loadSo(Collections.singletonList(soName), callback);
    }

    public void loadSo(final List<String> soNames, final OnDynamicSoLoadCallback callback) {
        post(() -> {
            if (callback != null) {
                callback.onStart();
            }
        });
        List<String> order = new ArrayList<>();
        synchronized (this) {
            for (String name : soNames) {
                collect(name, order, new LinkedHashSet<>());
            }
        }
        for (int i = 0; i < order.size(); i++) {
            String name = order.get(i);
            String error = loadOne(name);
            if (error != null) {
                final String code = error;
                final String message = name;
                post(() -> {
                    if (callback != null) {
                        callback.onException(code, message);
                    }
                });
                return;
            }
            final int progress = (i + 1) * 100 / order.size();
            post(() -> {
                if (callback != null) {
                    callback.onProgress(null, progress);
                }
            });
        }
        post(() -> {
            if (callback != null) {
                callback.onSuccess(null);
            }
        });
    }

    /** Dependencies first, each name once; a dependency cycle is cut where it closes. */
    private void collect(String name, List<String> order, Set<String> visiting) {
        if (name == null || order.contains(name) || !visiting.add(name)) {
            return;
        }
        String[] deps = dependencies.get(name);
        if (deps != null) {
            for (String dep : deps) {
                collect(dep, order, visiting);
            }
        }
        order.add(name);
    }

    private String loadOne(String name) {
        DynamicSoType type;
        synchronized (this) {
            if (loaded.contains(name)) {
                return null;
            }
            type = types.get(name);
        }
        if (type == DynamicSoType.UNAVAILABLE) {
            return ERROR_UNAVAILABLE;
        }
        try {
            loader.load(name);
        } catch (UnsatisfiedLinkError | SecurityException e) {
            return ERROR_LOAD_FAILED;
        }
        synchronized (this) {
            loaded.add(name);
        }
        return null;
    }

    private void post(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}
