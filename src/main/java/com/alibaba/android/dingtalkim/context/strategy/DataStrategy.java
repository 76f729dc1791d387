package com.alibaba.android.dingtalkim.context.strategy;

import androidx.annotation.NonNull;

import com.alibaba.android.dingtalkim.context.model.SceneContextObject;

/** Decides whether a chat scene's cached context is stale and must be fetched again. */
public interface DataStrategy {
    boolean needUpdate(@NonNull SceneContextObject oldObj);

    String getName();
}
