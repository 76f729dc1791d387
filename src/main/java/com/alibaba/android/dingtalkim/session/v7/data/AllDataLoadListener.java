package com.alibaba.android.dingtalkim.session.v7.data;

/** Told when the session list's first load is done, and of efficient mode's window (hours) for its tip. */
public interface AllDataLoadListener {
    void loadDataDone();

    void OnUpdateRefreshTips(float scale);
}
