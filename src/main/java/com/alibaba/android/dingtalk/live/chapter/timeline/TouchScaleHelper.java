/*
 * Turns the distance between the first two pointers of move events into pinch-zoom callbacks.
 * onTouchMove latches into scaling once the span reaches touchSlop, reports a begin on the first
 * scaling move and then reports each later span as a whole-pixel delta from that first span. reset
 * clears the latch and the recorded span so the next gesture starts fresh.
 */
package com.alibaba.android.dingtalk.live.chapter.timeline;

import android.view.MotionEvent;

import unnamed.TouchConstants;

/**
 * 双指缩放辅助类
 */
public class TouchScaleHelper {

    public interface OnScaleListener{
        /**
         * 开始缩放
         */
        void onGestureScaleBegin();

        /**
         * 缩放中
         * @param delta > 0 放大 < 0 缩小
         */
        void onGestureScale(int delta);
    }

    public TouchScaleHelper(OnScaleListener l){
        this.listener = l;
    }

    public final int touchSlop = TouchConstants.SCALE_TOUCH_SLOP;
    public final int minScaleSpan = TouchConstants.MIN_SCALE_SPAN;
    public boolean scaling;
    public float lastSpan;
    public OnScaleListener listener;

    /**
     * 计算两个触点距离
     * @param event {@link MotionEvent}
     * @return 两触点距离
     */
    public final float calculateSpan(MotionEvent event) {
        // The event must carry at least two pointers, since indexes 0 and 1 are read as they are.
        final float x = event.getX(0) - event.getX(1);
        final float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    public void onTouchMove(MotionEvent ev){
        float span = calculateSpan(ev);
        if (!scaling && span >= touchSlop){
            scaling = true;
        }
        if (!scaling){
            return ;
        }
        // 开始缩放
        if (lastSpan == 0) {
            lastSpan = span;
            if (listener != null) {
                listener.onGestureScaleBegin();
            }
        } else if (lastSpan != span) {
            // 相对起始距离的变化量
            int delta = (int) (span - lastSpan);
            if (listener != null){
                listener.onGestureScale(delta);
            }
        }
    }

    /**
     * 重置数据
     */
    public void reset() {
        lastSpan = 0;
        scaling = false;
    }

    /**
     * 是否正在缩放
     * @return true is scaling
     */
    public boolean isScaling(){
        return scaling;
    }
    /**
     * 解除回调
     */
    public void clearListener(){
        listener = null;
    }
}
