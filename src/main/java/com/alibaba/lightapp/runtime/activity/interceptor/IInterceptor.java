package com.alibaba.lightapp.runtime.activity.interceptor;

import androidx.annotation.Nullable;

/** Looks at a link before the light-app container opens it; true means it took the link. */
public interface IInterceptor {
    String getName();

    boolean intercept(@Nullable String data, @Nullable String referrer);
}
