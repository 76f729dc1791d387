package com.alibaba.android.dingtalkbase.amap;

import com.amap.api.location.AMapLocation;

/** The answer of one location request. */
public interface LocationCallback {
    void onSuccess(AMapLocation location);

    void onError(AMapLocation location);
}
