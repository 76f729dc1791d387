package com.alibaba.android.dingtalk.wave.card.durbo;

/**
 * Told the new scroll position (x, y) each time a Durbo scroll container scrolls.
 */
public interface IDurboScrollChangeListener {
    void onDurboScrollChange(int x, int y);
}
