package unnamed;

import android.content.Context;

import com.alibaba.android.dingtalk.live.clip.view.ClipView;
import com.alibaba.android.dingtalk.live.clip.view.IClipCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The clip timeline's model, shared by the views of a ClipView: the video's length, the time at
 * the timeline's left edge (its scroll position), the blank padding before the video's start or
 * after its end, how far the timeline was dragged past its start (offset), the play time and the
 * clip's length limits. The timeline shows UNIT_TIME ms per unit width (10 dp); the range view is
 * inset by the start padding on both sides. Changes reach the callbacks (the bound views first).
 */
public class ClipController {
    private static final int UNIT_TIME = 1000;
    private static final int TICK_INTERVAL = 5000;
    private static final int MIN_CLIP_DURATION = 1000;
    private static final int MAX_CLIP_DURATION = 10 * 60 * 1000;

    private final ClipView clipView;
    private final int unitWidth;
    private final int handleWidth;
    private final int paddingStart;
    private final List<IClipCallback> callbacks = new ArrayList<>();

    private int totalTime;
    private int scrollPosition;
    private int startTime;
    private int currentTime;
    private float offset;
    private float maxOffset;
    private float autoPadding;
    private float targetPadding;

    public ClipController(Context context, ClipView clipView) {
        this.clipView = clipView;
        unitWidth = DisplayUtils2.dp2px(context, 10f);
        handleWidth = DisplayUtils2.dp2px(context, 12f);
        paddingStart = DisplayUtils2.dp2px(context, 20f);
    }

    // Scale

    public int getTimelineDuration() {
        return UNIT_TIME;
    }

    public int getTimelineWidth() {
        return unitWidth;
    }

    public int unitTime() {
        return UNIT_TIME;
    }

    public int unitWidth() {
        return unitWidth;
    }

    public int getTotalTimeMs() {
        return totalTime;
    }

    /** The video's length in px; at least 1, since callers divide by it. */
    public int getTotalPx() {
        return Math.max(1, toPx(totalTime));
    }

    public int getTotalWidth() {
        return toPx(totalTime);
    }

    private int toPx(int time) {
        return (int) ((long) time * unitWidth / UNIT_TIME);
    }

    private int toTime(float px) {
        return (int) (px * UNIT_TIME / unitWidth);
    }

    public int tickInterval() {
        return TICK_INTERVAL;
    }

    public float tickSpacing() {
        return (float) TICK_INTERVAL * unitWidth / UNIT_TIME;
    }

    // The video and the clip

    public void setTotalTime(int totalTime) {
        this.totalTime = Math.max(0, totalTime);
        setScrollPosition(scrollPosition);
        currentTime = MathUtil.limit(currentTime, this.totalTime);
    }

    public int duration() {
        return totalTime;
    }

    public int getEndTime() {
        return totalTime;
    }

    public int timeLimit() {
        return totalTime;
    }

    public int minClipDuration() {
        return MIN_CLIP_DURATION;
    }

    public int maxClipDuration() {
        return MAX_CLIP_DURATION;
    }

    public int handleWidth() {
        return handleWidth;
    }

    public int clipStartTime() {
        return clipView.getClipStartTime();
    }

    public int clipDuration() {
        return clipView.getClipedDuration();
    }

    // Scrolling: the time at the timeline's left edge, from which the clip's times are counted

    public int getScrollPosition() {
        return scrollPosition;
    }

    /** Scrolls the timeline; the time its ticks and pictures start from goes along. */
    public void setScrollPosition(int position) {
        scrollPosition = Math.max(0, Math.min(position, getMaxScrollPosition()));
        startTime = scrollPosition;
    }

    /** The time the ticks, pictures and play line are drawn from. */
    public int startTime() {
        return startTime;
    }

    public int getStartTime() {
        return startTime;
    }

    /** Moves what is drawn; the range view moves it back before 0 with padding. */
    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /** The time shown at x = 0, the padding before the start included. */
    public int visibleStartTime() {
        return startTime - toTime(autoPadding);
    }

    /** The furthest the left edge goes: the video's end at the view's end. */
    public int getMaxScrollPosition() {
        return Math.max(0, totalTime - toTime(getVisibleWidth()));
    }

    /** Scrolls by px, within the video. */
    public void scrollBy(int px) {
        setScrollPosition(scrollPosition + toTime(px));
    }

    public int getVisibleWidth() {
        return Math.max(0, clipView.getWidth() - 2 * paddingStart);
    }

    /** The range view's shift against the timeline: its start padding. */
    public int scrollOffset() {
        return paddingStart;
    }

    /** Where the timeline's left-edge time stands, in px from the view's left. */
    public float getScrollOffset() {
        return autoPadding + offset;
    }

    /** The part of the view left of the range view. */
    public int getViewportWidth() {
        return paddingStart;
    }

    public int getPaddingStart() {
        return paddingStart;
    }

    /**
     * Where the clip's start time is counted from, against the range view's start: the range view
     * places its window after the padding and at the timeline's drag offset.
     */
    public float getBaseOffset() {
        return offset + autoPadding;
    }

    // Padding and offset

    public float autoPadding() {
        return autoPadding;
    }

    public void setAutoPadding(float autoPadding) {
        this.autoPadding = autoPadding;
    }

    public float targetPadding() {
        return targetPadding;
    }

    public void setTargetPadding(float targetPadding) {
        this.targetPadding = targetPadding;
    }

    public int maxPadding() {
        return getVisibleWidth() / 2;
    }

    public float getOffset() {
        return offset;
    }

    public void setOffset(float offset) {
        this.offset = offset;
    }

    public float getMaxOffset() {
        return maxOffset;
    }

    public void setMaxOffset(float maxOffset) {
        this.maxOffset = maxOffset;
    }

    /** The timeline goes no further past its start than the start padding. */
    public float getMaxOffsetLimit() {
        return paddingStart;
    }

    public void onOffsetChanged(float oldOffset, float newOffset) {
        if (oldOffset != newOffset) {
            for (IClipCallback callback : snapshot()) {
                callback.onPaddingStartChanged(newOffset, newOffset - oldOffset);
            }
        }
    }

    // Play time

    public int currentTime() {
        return currentTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public int getPlayTime() {
        return currentTime;
    }

    public void updateCurrentTime(int time) {
        currentTime = MathUtil.limit(time, totalTime);
        notifyDataChange();
    }

    // Callbacks

    public void bindView(IClipCallback view) {
        addCallback(view);
    }

    public void addCallback(IClipCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(IClipCallback callback) {
        callbacks.remove(callback);
    }

    private List<IClipCallback> snapshot() {
        return new ArrayList<>(callbacks);
    }

    public void refresh() {
        notifyDataChange();
    }

    public void notifyDataChange() {
        for (IClipCallback callback : snapshot()) {
            callback.onViewDataChange();
        }
    }

    public void notifyRangeChangeStart() {
        for (IClipCallback callback : snapshot()) {
            callback.onClipRangeChangeStart();
        }
    }

    /** A new range plays from its start. */
    public void notifyRangeChangeEnd() {
        currentTime = MathUtil.limit(clipStartTime(), totalTime);
        for (IClipCallback callback : snapshot()) {
            callback.onClipRangeChangeEnd();
        }
        notifyDataChange();
    }

    /** The timeline is dragged. */
    public void beginDrag() {
        for (IClipCallback callback : snapshot()) {
            callback.onTimelineDragStart();
        }
    }

    public void endDrag() {
        for (IClipCallback callback : snapshot()) {
            callback.onTimelineDragEnd();
        }
    }

    /** The play line is dragged: as the timeline's drag, redrawn at each move. */
    public void onDragStart() {
        beginDrag();
    }

    public void onDragMove() {
        notifyDataChange();
    }

    public void onDragEnd() {
        endDrag();
    }
}
