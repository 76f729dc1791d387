/*
 * Extends the platform SeekBar with a copy of the chapter start points, a play-state flag the page
 * sets, and thumb hiding.
 */
package com.alibaba.android.dingtalk.live.ui.replay.chapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

/** The replay's seek bar (in thousandths of the replay) with its chapters' marks. */
public class ChapterSeekBar extends SeekBar {
    public ChapterSeekBar(Context context) {
        super(context);
    }

    public ChapterSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private final List<Long> chapterPoints = new ArrayList<>();
    private boolean playing;
    private boolean thumbShown = true;

    /**
     * Copies the points so later changes to the caller's list do not show, then redraws; a null
     * list throws.
     */
    public void setChapterPoints(List<Long> points) {
        chapterPoints.clear();
        chapterPoints.addAll(points);
        invalidate();
    }

    public void onPlayStarted() {
        playing = true;
    }

    public void onPlayPaused() {
        playing = false;
    }

    public void showPlayingState() {
        playing = true;
    }

    public void showPausedState() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void showThumb() {
        thumbShown = true;
        if (getThumb() != null) {
            getThumb().setAlpha(255);
        }
    }

    /**
     * Alpha 0 hides the thumb while leaving it in the layout, so the bar keeps its size and stays
     * draggable.
     */
    public void hideThumb() {
        thumbShown = false;
        if (getThumb() != null) {
            getThumb().setAlpha(0);
        }
    }
}
