// Stand-in for the mozi RTC SDK's item filter: whether an item is kept.
package com.alibaba.android.mozisdk.utils;

public interface Filter<T> {
    boolean accept(T item);
}
