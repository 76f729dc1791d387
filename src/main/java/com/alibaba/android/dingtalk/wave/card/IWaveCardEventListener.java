package com.alibaba.android.dingtalk.wave.card;

/** Hears a card's size (dp), its render errors and taps on its error view. */
public interface IWaveCardEventListener {
    void onSizeChanged(String uniqueId, float width, float height);

    void onException(String uniqueId, int code, String msg, boolean canRetry);

    void onErrorViewClicked();
}
