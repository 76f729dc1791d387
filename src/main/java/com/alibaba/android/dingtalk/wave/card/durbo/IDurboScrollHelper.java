/*
 * Contract for registering a scroll-change listener and setting an initial scroll offset.
 */
package com.alibaba.android.dingtalk.wave.card.durbo;

public interface IDurboScrollHelper {

    /**
     * 设置滚动位置监听器
     */
    void setScrollChangeListener(IDurboScrollChangeListener listener);

    /**
     * 设置滚动的初始位置
     */
    void setInitScrollValue(int x, int y);
}
