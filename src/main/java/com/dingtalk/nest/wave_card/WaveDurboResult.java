package com.dingtalk.nest.wave_card;

/** A cached Durbo page, when the cache holds one. */
public final class WaveDurboResult {
    public WaveDurboModel model;
}
