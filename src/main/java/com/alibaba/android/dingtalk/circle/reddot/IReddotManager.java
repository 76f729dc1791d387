package com.alibaba.android.dingtalk.circle.reddot;

import com.alibaba.android.dingtalkbase.utils.ISupplyListener;

import java.util.List;

import unnamed.CircleRedPointInfo;

/** A red dot source of the circle: fetches its red point and notice count and tells its listeners. */
public interface IReddotManager {
    void clearConnectionCircleBadgeObject();

    void fetch(boolean isForce);

    void fetch(boolean isForce, List<String> keys);

    void fetchNoticeCount(ISupplyListener<Integer> callback);

    void fetchNoticeCountResObject(boolean isForce, ISupplyListener listener);

    int getUnreadCount();

    void registerListener(ISupplyListener<CircleRedPointInfo> listener);

    void registerListener(String key, ISupplyListener<CircleRedPointInfo> listener);

    void unregisterListener(ISupplyListener<CircleRedPointInfo> listener);

    void unregisterListener(String key, ISupplyListener<CircleRedPointInfo> listener);

    void onLogout();
}
