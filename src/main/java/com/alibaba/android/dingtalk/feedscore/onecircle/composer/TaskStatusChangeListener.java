package com.alibaba.android.dingtalk.feedscore.onecircle.composer;

import com.alibaba.android.dingtalk.feedscore.onecircle.model.ComposedPostObject;

/** Told when a post task changes status or fails. */
public interface TaskStatusChangeListener {
    void onTaskChange(ComposedPostObject task);

    void onTaskError(ComposedPostObject task, String code, String msg);
}
