/*
 * Punch event callbacks: the events of one changeType, or every event set keyed by integer type.
 */
package com.alibaba.android.dingtalk.smartwork;

import java.util.Map;
import java.util.Set;

import unnamed.PunchEvent;

public interface PunchEventChangeListener {
    void onIncrementChange(int changeType, Set<PunchEvent> events);

    void onTotalChange(Map<Integer, Set<PunchEvent>> eventsByType);
}
