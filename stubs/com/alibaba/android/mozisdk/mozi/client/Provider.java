// Stand-in for the mozi RTC SDK's provider type (an engine): makes a value when asked.
package com.alibaba.android.mozisdk.mozi.client;

public interface Provider<T> {
    T provide();
}
