package com.alibaba.android.avbase.data;

import com.alibaba.android.dingtalk.livebase.model.LiveInfoObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The detail of one live as a live page shows it: the live itself, whether it is only announced
 * (a notice, not started yet), and extra parts of the detail keyed by their type (for example the
 * punch-in source), filled by the converter that builds the detail from the server's answer.
 */
public class LiveDetailObject {
    public LiveInfoObject liveInfo;
    public boolean isNotice;
    public final Map<Class<?>, Object> ext = new HashMap<>();

    /**
     * The extra part of the given type, or null when the detail carries none.
     */
    public <T> T getExt(Class<T> type) {
        Object value = ext.get(type);
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
