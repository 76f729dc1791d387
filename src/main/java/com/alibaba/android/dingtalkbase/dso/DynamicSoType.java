package com.alibaba.android.dingtalkbase.dso;

/** How a native library is provided: shipped in the package and loaded as usual (IGNORE), delivered later and loadable (AVAILABLE), or not offered on this device (UNAVAILABLE). */
public enum DynamicSoType {
    IGNORE,
    AVAILABLE,
    UNAVAILABLE
}
