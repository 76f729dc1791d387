package com.alibaba.android.dingtalk.live.ui.replay.chapter;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.dingtalk.videokit.base.IVideoKit;

import unnamed.ChapterDetail;

/** What the chapter list reads of its replay page and tells it. */
public interface ChapterCallback {
    void onGetChapterDetail(ChapterDetail chapterDetail);

    int getCurrentPlayPos();

    int getPlayOperateLayoutTop();

    View getMaskView();

    ViewGroup getRootView();

    IVideoKit getVideoKit();

    ViewGroup.LayoutParams getSeekingViewLayoutParams();
}
