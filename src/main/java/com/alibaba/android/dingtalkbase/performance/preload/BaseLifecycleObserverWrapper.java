package com.alibaba.android.dingtalkbase.performance.preload;

import androidx.lifecycle.DefaultLifecycleObserver;

/** A base for helpers that follow a screen's lifecycle: override only the events needed. */
public abstract class BaseLifecycleObserverWrapper implements DefaultLifecycleObserver {
}
