/*
 * Finds the chapter the play position is in from the replay data's chapters and the page's
 * position, and shows its title when the inflated chapter view is a TextView. A seeking flag is
 * set by the seek-start methods and cleared by onSeekStop or reset; while it is set, regular
 * progress ticks do not refresh the view. onLiveInfoUpdated hands the chapter list to the page.
 */
package com.alibaba.android.dingtalk.live.ui.replay.chapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import java.util.List;

import unnamed.ChapterDetail;
import unnamed.ChapterPoint;
import unnamed.ReplayData;

/** A replay's chapters: the chapter of the play position, and the list the user seeks with. */
public class ChapterManager {
    private final Activity activity;
    private final ReplayData data;
    private final ChapterCallback callback;
    private View chapterView;
    private int listWidth;
    private boolean seeking;

    public ChapterManager(Activity activity, ReplayData data, ChapterCallback callback) {
        this.activity = activity;
        this.data = data;
        this.callback = callback;
    }

    public void initView(ViewStub stub) {
        // A ViewStub inflates only once, so later calls keep the first view.
        if (chapterView == null) {
            chapterView = stub.inflate();
        }
    }

    public View getChapterView() {
        return chapterView;
    }

    public void setListWidth(int width) {
        listWidth = width;
        // Before initView the width is only stored.
        if (chapterView != null && chapterView.getLayoutParams() != null) {
            chapterView.getLayoutParams().width = width;
            chapterView.requestLayout();
        }
    }

    /** The chapter the play position is in, or null. */
    public ChapterPoint getCurrentChapter() {
        List<ChapterPoint> chapters = data.getChapters();
        ChapterPoint current = null;
        if (chapters != null) {
            int pos = callback.getCurrentPlayPos();
            // Takes the last chapter in list order that starts at or before the position: with
            // starts 0, 60000 and 180000 and position 90000 it picks the second; before the first
            // start it gives null.
            for (ChapterPoint p : chapters) {
                if (p.startTime <= pos) {
                    current = p;
                }
            }
        }
        return current;
    }

    public void refreshView() {
        if (chapterView instanceof TextView) {
            ChapterPoint current = getCurrentChapter();
            ((TextView) chapterView).setText(current != null ? current.title : null);
        }
    }

    public void refreshProgress() {
        // Progress ticks are dropped while seeking; onSeekProgressUpdated and onSeekStop still
        // refresh.
        if (!seeking) {
            refreshView();
        }
    }

    public void refreshChapter() {
        refreshView();
    }

    public void onUserSeek() {
        seeking = true;
    }

    public void onFastSeekStart() {
        seeking = true;
    }

    public void onSeekProgressUpdated() {
        refreshView();
    }

    public void onSeekStop() {
        seeking = false;
        refreshView();
    }

    public void reset() {
        seeking = false;
    }

    /** The live's chapters came (or changed): the page lays its chapter marks. */
    public void onLiveInfoUpdated() {
        // Nothing is sent when chapters are off or absent.
        if (data.isChapterEnabled() && data.getChapters() != null) {
            ChapterDetail detail = new ChapterDetail();
            detail.chapters = data.getChapters();
            callback.onGetChapterDetail(detail);
        }
    }
}
