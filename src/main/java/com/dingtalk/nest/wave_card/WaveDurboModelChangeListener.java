package com.dingtalk.nest.wave_card;

/** Told of the changes the engine pushes for Durbo pages. */
public interface WaveDurboModelChangeListener {
    void durboDataChanged(WaveDurboChangeModel changeModel);
}
