package com.alibaba.android.dingtalk.livebase.listener;

import com.alibaba.android.dingtalk.livebase.model.LiveSession;

import java.util.List;

/** Hears that the lives being played in the app changed (one began or ended). */
public interface ILiveSessionChangedListener {
    void onLiveSessionChanged(List<LiveSession> sessions);
}
